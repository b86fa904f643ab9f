// Stand-in for the AppLovin SDK's bundled ExoPlayer d.h: a DRM session manager; h.a is a session reference, h.a.b the empty one.
package com.applovin.exoplayer2.d;

public interface h {
    interface a {
        a b = () -> {
        };

        void a();
    }
}
