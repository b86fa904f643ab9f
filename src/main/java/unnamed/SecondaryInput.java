package unnamed;

/** Input of ProviderFactory's second kind. */
public class SecondaryInput {
}
