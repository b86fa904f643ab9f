/*
 * Returns the Context it was constructed with on each get; the supplier itself builds nothing.
 */
package unnamed;

import android.content.Context;

/** Supplies a player component made with the app context. */
public final class SourceFactorySupplier implements ComponentSupplier {
    public final Context context;

    public SourceFactorySupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
