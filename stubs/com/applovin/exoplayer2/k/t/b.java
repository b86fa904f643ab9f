// Stand-in for the AppLovin ad SDK's bundled player copy (com.applovin.exoplayer2, obfuscated names): only the members this project names; plays nothing.
package com.applovin.exoplayer2.k.t;

import com.applovin.exoplayer2.k.i;

/** A player that knows its track info. */
public class b {
    private final i trackInfo;

    public b(i trackInfo) {
        this.trackInfo = trackInfo;
    }

    public i c() {
        return trackInfo;
    }
}
