/*
 * Forwards getTrackInfo to a single call on the passed player and returns its result unchanged.
 */
package unnamed;

public final class MediaInfoHelper {

    public static com.applovin.exoplayer2.k.i getTrackInfo(com.applovin.exoplayer2.k.t.b player) {
        return player.c();
    }

}
