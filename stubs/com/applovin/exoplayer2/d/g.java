// Stand-in for the AppLovin SDK's bundled ExoPlayer d.g: DRM session events; g.a dispatches them.
package com.applovin.exoplayer2.d;

public interface g {
    class a {
    }
}
