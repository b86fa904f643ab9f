/*
 * Lifecycle callbacks whose onStart, onStop and onDestroy all do nothing.
 */
package unnamed;

public final class NoOpLifecycleListener implements LifecycleCallbacks {

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onStop() {
	}
}
