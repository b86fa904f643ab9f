package unnamed;

/** A link in a chain. */
public interface ChainItem {
}
