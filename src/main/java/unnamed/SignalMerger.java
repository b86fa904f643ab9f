/*
 * Waits on every pending signal in list order and applies each result that is a Signal to the one
 * shared bundle, then returns that bundle as a result.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/** Writes the collected signals into a bundle once all of them are there. */
public final class SignalMerger implements AsyncCallable {
    public final List signals;
    public final Bundle bundle;
    public final int kind;

    public SignalMerger(List signals, Bundle bundle, int kind) {
        this.signals = signals;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public PendingResult call() {
        for (Object pending : signals) {
            Object signal = ((PendingResult) pending).join();
            // Results that are not Signal instances, including null, are skipped.
            if (signal instanceof Signal) {
                ((Signal) signal).apply(bundle);
            }
        }
        return FutureUtils.immediate(bundle);
    }
}
