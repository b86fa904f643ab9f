/*
 * Holds a single load task id, fixed at construction.
 */
package unnamed;

/** Information about a load. */
public final class LoadInfo {
    public final long taskId;

    public LoadInfo(long taskId) {
        this.taskId = taskId;
    }
}
