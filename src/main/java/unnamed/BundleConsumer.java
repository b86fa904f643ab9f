/*
 * Writes one stored value into an Android Bundle that is passed in, choosing the key by a type
 * code fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleConsumer implements Signal {
    public final int type;
    public final Object value;

    public BundleConsumer(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        Bundle bundle = (Bundle) target;
        // Type 0 stores the value as a string list under "ad_types". Any other type stores it as a
        // nested Bundle under "content_info", so the value must match the cast for its type.
        if (this.type == 0) {
            bundle.putStringArrayList("ad_types", (ArrayList) this.value);
        } else {
            bundle.putBundle("content_info", (Bundle) this.value);
        }
    }
}
