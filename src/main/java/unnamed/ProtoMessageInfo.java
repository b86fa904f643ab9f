/*
 * A MessageSchemaInfo subclass with no state of its own; it passes all three arguments to the
 * superclass.
 */
package unnamed;

/** See MessageSchemaInfo. */
public final class ProtoMessageInfo extends MessageSchemaInfo {
    public ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
