package unnamed;

/** The default renderers of a player. */
public final class DefaultRenderers {
}
