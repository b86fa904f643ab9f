package unnamed;

/** How work is scheduled. */
public final class ExecutorPolicy {
}
