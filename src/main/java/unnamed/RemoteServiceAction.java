/*
 * Action run against a connected RemoteAdService; its RemoteException passes to the caller.
 */
package unnamed;

import android.os.RemoteException;

/** An action run against a remote ad service. */
public interface RemoteServiceAction {
    void execute(RemoteAdService service) throws RemoteException;
}
