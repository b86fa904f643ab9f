package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher.Handle handle;
    public final int code;
    public final long time;

    public DispatchRunnable(Dispatcher.Handle handle, long time, int code) {
        this.handle = handle;
        this.time = time;
        this.code = code;
    }

    @Override
    public final void run() {
        Dispatcher owner = this.handle.owner;
        // reading the field makes sure InitGuard is initialized before the call
        int initialized = InitGuard.value;
        owner.dispatch(this.time, this.code);
    }
}
