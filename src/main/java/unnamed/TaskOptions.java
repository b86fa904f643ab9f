/*
 * Immutable holder of a task's name, set at construction.
 */
package unnamed;

/** Options of a task built by TaskSourceHolder. */
public final class TaskOptions {
    public final String name;

    public TaskOptions(String name) {
        this.name = name;
    }
}
