/*
 * Delivers a payload and a long to whichever listener the dispatcher holds when the task runs.
 */
package unnamed;

// Forwards the value and the long argument to the dispatcher's listener.
public final class TaskRunnable2 implements Runnable {

    public final EventListener.Dispatcher dispatcher;
    public final Object payload;
    public final long longValue;

    public TaskRunnable2(EventListener.Dispatcher dispatcher, Object payload, long longValue) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.longValue = longValue;
    }

    @Override
    public final void run() {
        // The listener is read at run time, not at construction, so a listener replaced in the
        // meantime is the one called.
        EventListener listener = this.dispatcher.listener;
        listener.onEvent(this.payload, this.longValue);
    }
}
