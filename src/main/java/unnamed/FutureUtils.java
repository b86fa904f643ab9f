/*
 * Thin helpers over PendingResult: immediate wraps a known value, addCallback reports the outcome
 * on an executor, and whenAll(...).callAsync runs a step after a list of results, passing the
 * step's result or any failure into a fresh PendingResult.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Helpers for pending results. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** A result that is already complete with the value. */
    public static PendingResult immediate(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }

    /** Calls the callback with the future's outcome, on the executor. */
    public static void addCallback(PendingResult future, ResultCallback callback, Executor executor) {
        future.whenCompleteAsync((value, failure) -> {
            if (failure == null) {
                callback.onSuccess(value);
            } else {
                // Failures of dependent stages arrive wrapped in CompletionException; the cause is
                // unwrapped so the callback sees the original throwable.
                callback.onFailure(failure instanceof CompletionException && failure.getCause() != null ? failure.getCause() : failure);
            }
        }, executor);
    }

    /** Waits for all the results before a follow-up step. */
    public static Combiner whenAll(List results) {
        return new Combiner(results);
    }

    /** Runs a follow-up step once all of its results are complete. */
    public static final class Combiner {
        public final List results;

        public Combiner(List results) {
            this.results = results;
        }

        public PendingResult callAsync(AsyncCallable step, Executor executor) {
            PendingResult out = new PendingResult();
            java.util.concurrent.CompletableFuture<?>[] all = new java.util.concurrent.CompletableFuture<?>[results.size()];
            for (int i = 0; i < all.length; i++) {
                // Each element is cast here, so a list holding anything but CompletableFutures
                // throws ClassCastException from callAsync itself.
                all[i] = (java.util.concurrent.CompletableFuture<?>) results.get(i);
            }
            // allOf fails if any input fails, and with an empty list it is already complete, so
            // the step runs on executor at once.
            java.util.concurrent.CompletableFuture.allOf(all).whenCompleteAsync((ignored, failure) -> {
                if (failure != null) {
                    out.completeExceptionally(failure);
                    return;
                }
                try {
                    // The step's result is piped into out; this whenComplete runs on whichever
                    // thread completes that result, not necessarily executor.
                    step.call().whenComplete((value, error) -> {
                        if (error != null) {
                            out.completeExceptionally(error);
                        } else {
                            out.complete(value);
                        }
                    });
                } catch (Exception e) {
                    // A step that throws, or returns null so whenComplete throws, fails out
                    // instead of leaving it pending.
                    out.completeExceptionally(e);
                }
            }, executor);
            return out;
        }
    }
}
