// Stand-in for the AppLovin ad SDK's bundled player copy (com.applovin.exoplayer2, obfuscated names): only the members this project names; plays nothing.
package com.applovin.exoplayer2.l.p;

/** An event sent to each listener. */
public interface a {
    void invoke(Object listener);
}
