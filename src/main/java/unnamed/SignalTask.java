/*
 * Base for one signal: the constructor resolves the target method once through SignalContext and
 * unwraps the payload's builder, and subclasses implement collect with a fixed index and signal
 * id.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Collects one signal by calling a method found by name, and writes it into the builder. */
public abstract class SignalTask {
    public final SignalContext signalContext;
    public final Method method;
    public final ProtoBuilder builder;
    public final int index;
    public final int signalId;

    public SignalTask(SignalContext signalContext, String className, String methodName, SignalPayload payload, int index, int signalId) {
        this.signalContext = signalContext;
        // Resolved eagerly; method is null when the class or method is missing, so collect has to
        // handle a null method.
        this.method = signalContext.findMethod(className, methodName);
        this.builder = payload.builder;
        this.index = index;
        this.signalId = signalId;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;
}
