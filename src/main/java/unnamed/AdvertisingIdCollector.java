/*
 * Writes a process-wide cached long into this task's message builder. The long is obtained once by
 * reflectively invoking a static method. The first `collect` call fills the cache, and later calls
 * on any instance reuse it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdCollector extends SignalTask {
    /**
     * Volatile so the unlocked first check in `collect` sees a fully published value.
     */
    public static volatile Long cachedIdentifier;
    public static final Object cacheLock = new Object();

    public AdvertisingIdCollector(SignalContext signalContext, SignalPayload payload, int index) {
        super(signalContext, "", "", payload, index, 22);
    }

    @Override // unnamed.SignalTask
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the outer check skips the lock once the cache is filled, and the
        // inner check keeps two threads from both invoking.
        if (cachedIdentifier == null) {
            synchronized (cacheLock) {
                if (cachedIdentifier == null) {
                    cachedIdentifier = (Long) method.invoke(null, new Object[0]);
                }
            }
        }
        // Under the builder lock, a builder still marked `copyOnWrite` copies its instance first,
        // so the write lands on its own copy.
        synchronized (this.builder) {
            ProtoBuilder protoBuilder = this.builder;
            long identifier = cachedIdentifier.longValue();
            if (protoBuilder.copyOnWrite) {
                protoBuilder.copyOnWriteInstance();
                protoBuilder.copyOnWrite = false;
            }
            SignalMessage.setLongValue((SignalMessage) protoBuilder.instance, identifier);
        }
    }
}
