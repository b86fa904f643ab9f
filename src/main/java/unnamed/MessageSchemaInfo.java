/*
 * Plain holder of a message schema; the constructor stores the objects array itself, so later
 * changes to that array show through.
 */
package unnamed;

/** Schema of a message: its default instance, field info string and field objects. */
public class MessageSchemaInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
