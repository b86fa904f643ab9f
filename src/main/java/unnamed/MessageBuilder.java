/*
 * A builder keeps a mutable instance made from the default instance and merges other messages into
 * it; build hands out that instance and marks it, so the next merge works on a copy and the built
 * message stays as it was.
 */
package unnamed;

/**
 * Builds a message of the default instance's class. instance is the message being built; after
 * build() it is shared with the result, so needsCopy is set and writers call copyInstance first.
 */
public class MessageBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    public boolean needsCopy;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Starts from a fresh mutable instance, never the shared default instance itself.
        this.instance = defaultInstance.newMutableInstance();
    }

    /** Kind 2 builds a ConfigMessage. */
    public MessageBuilder(int kind) {
        this(defaultInstanceOf(kind));
    }

    /**
     * Only kind 2 is known; any other kind throws IllegalArgumentException before a builder
     * exists.
     */
    private static ProtoMessage defaultInstanceOf(int kind) {
        if (kind == 2) {
            return ConfigMessage.getDefaultInstance();
        }
        throw new IllegalArgumentException("Unknown builder kind " + kind);
    }

    public final void copyInstance() {
        // The copy is made by merging the current instance into a new mutable one, leaving the old
        // instance as the built message saw it.
        ProtoMessage copy = defaultInstance.newMutableInstance();
        copy.mergeFieldsFrom(instance, null);
        instance = copy;
    }

    public final MessageBuilder mergeFrom(ProtoMessage other) {
        // Example: build(), then mergeFrom(x) copies first, so x's fields land only in the new
        // instance; a second mergeFrom skips the copy.
        if (needsCopy) {
            copyInstance();
            needsCopy = false;
        }
        instance.mergeFieldsFrom(other, defaultInstance);
        return this;
    }

    public final ProtoMessage build() {
        needsCopy = true;
        return instance;
    }
}
