package unnamed;

public final class BuilderProvider implements InstanceProvider {
	public final AppModule.AppProvider appProvider;
	public final ClientModule.ClientProvider clientProvider;

	@Override
	public final Object get() {
		AppModule.AppProvider appBuilderProvider      = this.appProvider;
		ClientModule.ClientProvider ClientBuilderProvider = this.clientProvider;
		return new ProviderGraph.Builder(ClientBuilderProvider, appBuilderProvider.app);
	}

	public BuilderProvider(AppModule.AppProvider appProvider, ClientModule.ClientProvider clientProvider) {
		this.appProvider    = appProvider;
		this.clientProvider = clientProvider;
	}
}
