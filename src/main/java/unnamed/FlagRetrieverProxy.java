/*
 * The descriptor string goes to BaseBinderProxy with the remote binder; asBinder returns that
 * remote, not this object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The flag retriever service's proxy. */
public class FlagRetrieverProxy extends BaseBinderProxy implements IInterface {
    public FlagRetrieverProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
