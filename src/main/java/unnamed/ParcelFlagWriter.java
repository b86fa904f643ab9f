/*
 * writeStrongInterface writes a null binder for a null interface, otherwise the interface's
 * asBinder().
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Writes binder values into parcels. */
public final class ParcelFlagWriter {
    private ParcelFlagWriter() {
    }

    public static void writeStrongInterface(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
