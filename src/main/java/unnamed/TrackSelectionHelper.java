/*
 * Answers whether the player's current tracks include a video, audio or text group, optionally
 * counting only groups the device supports.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

public final class TrackSelectionHelper {
    // True if the player has a video, audio or text track to choose (only supported ones if supportedOnly).
    public static boolean hasTracks(Player player, boolean supportedOnly) {
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            int type = group.getType();
            // Other group types, such as metadata, never count; with supportedOnly false, support
            // is not checked.
            if ((type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT)
                    && (!supportedOnly || group.isSupported())) return true;
        }
        return false;
    }
}
