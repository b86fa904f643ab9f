// Stand-in for the AppLovin SDK's bundled ExoPlayer v: a media format.
package com.applovin.exoplayer2;

public class v {
}
