/*
 * Lets outside code complete a PendingResult with a value or a failure, and attach Runnable
 * listeners that run on a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A result set from outside, with listeners run when it completes. */
public class ResultFuture extends PendingResult {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public void addListener(Runnable listener, Executor executor) {
        // The lambda ignores both the value and the failure, so the listener runs the same way
        // whatever the outcome.
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
