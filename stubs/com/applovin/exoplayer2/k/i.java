// Stand-in for the AppLovin ad SDK's bundled player copy (com.applovin.exoplayer2, obfuscated names): only the members this project names; plays nothing.
package com.applovin.exoplayer2.k;

/** Track info. */
public class i {
}
