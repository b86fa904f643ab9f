/*
 * Picks the DelayScheduler stored in mainDispatcher once, at class load. It uses the default
 * scheduler unless the kotlinx.coroutines.main.delay property is true; then the main dispatcher is
 * used if it implements DelayScheduler.
 */
package unnamed;

public final class MainDispatcherHolder {
    public static final DelayScheduler mainDispatcher;

    static {
        DelayScheduler delay;
        if (!SystemProps.getBoolean("kotlinx.coroutines.main.delay", false)) {
            delay = DefaultDelayScheduler.INSTANCE;
        } else {
            CoroutineDispatcherBase defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            MainThreadDispatcher main = MainDispatcherSource.dispatcher;
            main.isMissing();
            delay = !(main instanceof DelayScheduler) ? DefaultDelayScheduler.INSTANCE : (DelayScheduler) main;
        }
        mainDispatcher = delay;
    }

}
