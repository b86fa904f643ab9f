package unnamed;

/** A provided instance. */
public class ProvidedInstance {
}
