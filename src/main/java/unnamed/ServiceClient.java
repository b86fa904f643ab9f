/*
 * Cannot be instantiated; it holds ConnectionCallbacks, which report a connection with an optional
 * hint bundle and a disconnection with an int cause.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** A client of a remote service. */
public final class ServiceClient {
    private ServiceClient() {
    }

    /** Told when the service connects and disconnects. */
    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle connectionHint);

        void onDisconnected(int cause);
    }
}
