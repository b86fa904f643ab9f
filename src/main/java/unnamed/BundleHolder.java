/*
 * Starts with an empty Bundle; the field is public and can be replaced.
 */
package unnamed;

import android.os.Bundle;

/** Holds a bundle; callers lock on the holder. */
public final class BundleHolder {
    public Bundle bundle = new Bundle();
}
