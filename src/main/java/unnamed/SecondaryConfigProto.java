package unnamed;

/** A sub-message of a config message; it carries no fields the app reads. */
public final class SecondaryConfigProto {
}
