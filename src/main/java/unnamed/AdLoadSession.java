/*
 * Bundles a load's listener holder, ad provider and context; the holder lets the listener be set
 * after the session exists.
 */
package unnamed;

import android.content.Context;

/** A load whose listener is told once the ad manager is there. */
public final class AdLoadSession {
    public final ListenerHolder listenerHolder;
    public final Provider2 adProvider;
    public final Context context;

    public AdLoadSession(ListenerHolder listenerHolder, Provider2 adProvider, Context context) {
        this.listenerHolder = listenerHolder;
        this.adProvider = adProvider;
        this.context = context;
    }

    /** Holds the listener, which may be unset. */
    public static final class ListenerHolder {
        /**
         * Starts null, so callers must check before calling it.
         */
        public AdLoadListener listener;
    }
}
