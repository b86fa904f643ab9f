/*
 * Sends every dynamicMethod call straight to handleOperation, which subclasses implement;
 * dynamicMethod is final so it cannot be overridden.
 */
package unnamed;

/** A lite message whose operations are answered by handleOperation. */
public abstract class ProtoMessageBase extends ProtoMessage {
    public abstract Object handleOperation(int operation, Object argument);

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        return handleOperation(operation, arg);
    }
}
