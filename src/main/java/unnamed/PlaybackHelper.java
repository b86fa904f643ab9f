/*
 * Builds a track selection dialog for a player with the stored context, shows it at once and
 * returns it so the caller can dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

// Opens the track selection dialog of a player.
public final class PlaybackHelper {
    public final Context context;

    public PlaybackHelper(Context context) {
        this.context = context;
    }

    public Dialog showTrackSelection(Player player, CharSequence title) {
        // Video is chosen when any current track is video, else audio; e.g. an audio-only stream
        // opens the audio list.
        int type = player.getCurrentTracks().containsType(C.TRACK_TYPE_VIDEO) ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO;
        Dialog dialog = new TrackSelectionDialogBuilder(context, title, player, type).setAllowAdaptiveSelections(true).build();
        dialog.show();
        return dialog;
    }
}
