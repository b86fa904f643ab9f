// Stand-in for the AppLovin ad SDK's bundled player copy (com.applovin.exoplayer2, obfuscated names): only the members this project names; plays nothing.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m;

/** The analytics collector's event senders; the stand-in sends nothing. */
public final class a {
    private a() {
    }

    public static void T(b.a eventTime, Exception error, b listener) {
    }

    public static void E(b.a eventTime, String name, b listener) {
    }

    public static void h0(b.a eventTime, m loadData, b listener) {
    }

    public static void d0(b.a eventTime, com.applovin.exoplayer2.g.a metadata, b listener) {
    }
}
