package unnamed;

/** A lite message answering dynamicMethod itself. */
public abstract class BaseLiteMessage extends ProtoMessage {
}
