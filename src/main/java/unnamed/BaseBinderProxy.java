/*
 * Sends binder transactions to one remote interface. obtainData() starts a parcel with the
 * interface token, the caller writes the arguments, and sendTransaction() sends it and then
 * recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends transactions to a remote binder. */
public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Flags 0 makes this a blocking call. readException rethrows an error the remote side wrote
     * into the reply. The finally block recycles the data parcel, so the caller must not use it
     * afterwards.
     */
    public void sendTransaction(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
