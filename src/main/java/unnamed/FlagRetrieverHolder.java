/*
 * Keeps a final Context reference for reading flags; it does no work itself.
 */
package unnamed;

import android.content.Context;

/** The context flags are read in. */
public final class FlagRetrieverHolder {
    public final Context context;

    public FlagRetrieverHolder(Context context) {
        this.context = context;
    }
}
