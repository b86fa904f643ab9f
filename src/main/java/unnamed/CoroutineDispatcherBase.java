package unnamed;

/** A dispatcher of work. */
public class CoroutineDispatcherBase {
}
