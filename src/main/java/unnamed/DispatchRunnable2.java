package unnamed;

import java.io.IOException;

public final class DispatchRunnable2 implements Runnable {
    public final LoadEventListener.EventTarget target;
    public final LoadEventListener dispatcher;
    public final LoadInfo callbackHolder;
    public final LoadData metadata;
    public final IOException failure;
    public final boolean retryable;

    public DispatchRunnable2(LoadEventListener.EventTarget target, LoadEventListener dispatcher, LoadInfo callbackHolder, LoadData metadata, IOException failure, boolean retryable) {
        this.target = target;
        this.dispatcher = dispatcher;
        this.callbackHolder = callbackHolder;
        this.metadata = metadata;
        this.failure = failure;
        this.retryable = retryable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadEventListener.EventTarget target = this.target;
        LoadEventListener dispatcher = this.dispatcher;
        LoadInfo callbackHolder = this.callbackHolder;
        LoadData metadata = this.metadata;
        IOException failure = this.failure;
        boolean retryable = this.retryable;
        dispatcher.onLoadError(target.windowIndex, target.periodId, callbackHolder, metadata, failure, retryable);
    }
}
