/*
 * A Supplier that builds one of two result types from the value of a Provider2, choosing by the
 * kind given at construction.
 */
package unnamed;

public final class ProviderFactory implements Supplier {
    public final int kind;
    public final Object arg;
    public final Provider2 provider;

    public ProviderFactory(Object arg, Provider2 provider, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps the provider's value as a PrimaryResult. Any other kind wraps it as a
        // SecondaryResult with SharedDefaults.DEFAULT. arg is stored but not read here.
        switch (kind) {
            case 0:
                PrimaryInput primary = (PrimaryInput) provider.get();
                return new PrimaryResult(primary);
            default:
                SecondaryInput secondary = (SecondaryInput) provider.get();
                return new SecondaryResult(secondary, SharedDefaults.DEFAULT);
        }
    }
}
