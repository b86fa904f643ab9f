/*
 * get returns the stored context itself, the same object on every call.
 */
package unnamed;

import android.content.Context;

/** Supplies a player component made with the app context. */
public final class AnalyticsSupplier implements ComponentSupplier {
    public final Context context;

    public AnalyticsSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
