/*
 * Builds a new ServiceBundle on every provide call from six suppliers, each read at that moment.
 * The first four suppliers are cast to specific accessor types, and the results of the last two
 * are cast. Mismatched sources therefore fail with ClassCastException only when provide runs, not
 * at construction.
 */
package unnamed;

public final class ServiceFactory2 implements ValueProvider {
	public final ResultSource contextSupplier;
	public final ResultSource settingsSupplier;
	public final ResultSource clockSupplier;
	public final ResultSource utilSupplier;
	public final ResultSource versionSupplier;
	public final ResultSource storeSupplier;

	@Override
	public final Object provide() {
		return new ServiceBundle(
			((ResultSourceAccessor) contextSupplier).get(),
			((SettingsAccessor) settingsSupplier).get(),
			((ClockAccessor) clockSupplier).get(),
			((UtilAccessor) utilSupplier).provide(),
			(VersionInfo) versionSupplier.provide(),
			(ResultSink) storeSupplier.provide());
	}

	public ServiceFactory2(ResultSource contextSupplier, ResultSource settingsSupplier, ResultSource clockSupplier, ResultSource utilSupplier, ResultSource versionSupplier, ResultSource storeSupplier) {
		this.contextSupplier = contextSupplier;
		this.settingsSupplier = settingsSupplier;
		this.clockSupplier = clockSupplier;
		this.utilSupplier = utilSupplier;
		this.versionSupplier = versionSupplier;
		this.storeSupplier = storeSupplier;
	}
}
