/*
 * Captures everything needed to report one load error so that the report can run later as a
 * Runnable. run forwards the stored values, plus the target's window index and period id, to the
 * dispatcher's onLoadError.
 */
package unnamed;

import java.io.IOException;

public final class DispatchRunnable2 implements Runnable {
    public final LoadEventListener.EventTarget target;
    public final LoadEventListener dispatcher;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException failure;
    public final boolean wasCanceled;

    public DispatchRunnable2(LoadEventListener.EventTarget target, LoadEventListener dispatcher, LoadInfo loadInfo, LoadData loadData, IOException failure, boolean wasCanceled) {
        this.target = target;
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.failure = failure;
        this.wasCanceled = wasCanceled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The window index and period id are read from the target when run executes, not when this
        // object is constructed.
        this.dispatcher.onLoadError(this.target.windowIndex, this.target.periodId, this.loadInfo, this.loadData, this.failure, this.wasCanceled);
    }
}
