/*
 * Immutable pairing of a handler object with the TaskSource its work runs on.
 */
package unnamed;

/** A handler bound to the task source it runs on. */
public final class ExecutorBinding {
    public final Object handler;
    public final TaskSource taskSource;

    public ExecutorBinding(Object handler, TaskSource taskSource) {
        this.handler = handler;
        this.taskSource = taskSource;
    }
}
