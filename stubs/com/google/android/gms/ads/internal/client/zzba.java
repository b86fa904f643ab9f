// Stand-in for the Google Mobile Ads SDK's zzba: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

import java.util.function.Supplier;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    /** The flag reader. */
    public static zzba zzc() {
        return INSTANCE;
    }

    /** A flag's value: no server config here, so the flag's own default. */
    public Object a(Object flag) {
        return flag instanceof Supplier ? ((Supplier<?>) flag).get() : null;
    }

    public Object get(Object flag) {
        return a(flag);
    }

    public Object read(Object flag) {
        return a(flag);
    }
}
