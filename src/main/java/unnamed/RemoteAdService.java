/*
 * Remote ad service that takes one string value; calls can throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** A remote ad service. */
public interface RemoteAdService {
    void applyValue(String value) throws RemoteException;
}
