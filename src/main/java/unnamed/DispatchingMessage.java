/*
 * Every dynamicMethod call goes unchanged to the subclass's dispatch, and dynamicMethod is final
 * so it cannot be bypassed.
 */
package unnamed;

/** A lite message whose operations are answered by dispatch. */
public abstract class DispatchingMessage extends ProtoMessage {
    public abstract Object dispatch(int method, Object arg);

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        return dispatch(operation, arg);
    }
}
