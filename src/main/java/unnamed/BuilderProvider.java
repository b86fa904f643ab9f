/*
 * Supplies a new ProviderGraph.Builder on every get() call, pairing the stored client provider
 * with whatever app the app provider holds at that moment.
 */
package unnamed;

public final class BuilderProvider implements InstanceProvider {
	public final AppModule.AppProvider appProvider;
	public final ClientModule.ClientProvider clientProvider;

	@Override
	public final Object get() {
		return new ProviderGraph.Builder(this.clientProvider, this.appProvider.app);
	}

	public BuilderProvider(AppModule.AppProvider appProvider, ClientModule.ClientProvider clientProvider) {
		this.appProvider    = appProvider;
		this.clientProvider = clientProvider;
	}
}
