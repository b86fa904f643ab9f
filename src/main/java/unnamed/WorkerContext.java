package unnamed;

/** The context a worker task runs in. */
public class WorkerContext {
}
