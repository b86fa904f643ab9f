package unnamed;

/** Input of ProviderFactory's first kind. */
public class PrimaryInput {
}
