package unnamed;

/**
 * Implements a Supplier using a Provider2, checking that the provided value is not null.
 */
public final class ProviderSupplier2 implements Supplier {
  public final Provider2 provider;

  public ProviderSupplier2(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ProvidedInstance instance = (ProvidedInstance) provider.get();
    NullChecks.checkNotNull(instance);
    return instance;
  }
}
