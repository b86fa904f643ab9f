/*
 * Writes up to three entries into a Bundle given as apply's target. The extras string is added
 * only when non-empty, and the two flags are always stored as 1 or 0.
 */
package unnamed;

import android.os.Bundle;

/** Adds the test mode arguments to a bundle. */
public final class TestModeBundle implements Signal {

    public final String extras;
    public final boolean testMode;
    public final boolean linkedDevice;

    public TestModeBundle(String extras, boolean testMode, boolean linkedDevice) {
        this.extras = extras;
        this.testMode = testMode;
        this.linkedDevice = linkedDevice;
    }

    @Override
    public final void apply(Object target) {
        // The target must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) target;
        if (!extras.isEmpty()) {
            bundle.putString("inspector_extras", extras);
        }
        bundle.putInt("test_mode", testMode ? 1 : 0);
        bundle.putInt("linked_device", linkedDevice ? 1 : 0);
    }
}
