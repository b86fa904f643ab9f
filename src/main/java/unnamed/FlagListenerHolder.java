/*
 * The object is its own local Binder, so asBinder hands back this.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The listener sent to the flag service. */
public final class FlagListenerHolder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
