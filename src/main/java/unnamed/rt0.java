package unnamed;

/** A resource handed between conversion steps. */
public interface rt0 {
}
