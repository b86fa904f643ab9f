package unnamed;

/** The client a worker task uses. */
public class WorkerClient {
}
