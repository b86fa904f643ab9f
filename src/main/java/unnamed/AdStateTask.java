/*
 * One deferred state change, run through execute with no arguments and no result.
 */
package unnamed;

/** An ad state change run later. */
public interface AdStateTask {
    void execute();
}
