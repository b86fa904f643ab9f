/*
 * Checks a player's current track groups for playable media; the first group of a wanted type ends
 * the search.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

public final class PlayerStatus {
    // Whether the player has video or audio tracks to choose from (text tracks too when asked).
    public static boolean isPlayable(Player player, boolean withText) {
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            int type = group.getType();
            // Example: a stream with only text tracks counts as playable only when withText is
            // true.
            if (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || (withText && type == C.TRACK_TYPE_TEXT)) {
                return true;
            }
        }
        return false;
    }
}
