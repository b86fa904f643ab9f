/*
 * One shared instance carries the player and its playback state from the player screen to the
 * overlay, so the overlay can take over the same player; its fields are public and written without
 * locking.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.HashMap;

// The player handed between ePlayer and the mini player overlay.
public final class PipSession {
    private static final PipSession INSTANCE = new PipSession();
    public ExoPlayer player;
    /**
     * These start empty rather than null, so they can be read before the first hand-over.
     */
    public String[] sources = new String[0];
    public String userAgent = "";
    public PlaybackHelper playbackHelper;
    public TrackSelectionParameters trackSelectionParameters;
    public ArrayList<HashMap<String, Object>> serverList = new ArrayList<>();
    public int serverIndex = 0;
    public String videoUrl = "";
    /**
     * These stay null until an overlay opens; a null container after showOverlay means the overlay
     * did not open.
     */
    public WindowManager container;
    public View overlayView;

    public static PipSession getInstance() {
        return INSTANCE;
    }
}
