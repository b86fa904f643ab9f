/*
 * Resolves public no-argument methods by class and method name through a fixed class loader.
 */
package unnamed;

import java.lang.reflect.Method;

/** Finds the methods signal tasks call. */
public class SignalContext {
    public final ClassLoader classLoader;

    public SignalContext(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The named no-argument method, or null when the class or method is not there. */
    public Method findMethod(String className, String methodName) {
        try {
            // Passing false for initialize means finding the method does not run the class's
            // static initializers.
            return Class.forName(className, false, classLoader).getMethod(methodName);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
