/*
 * Holds four player buffering durations in milliseconds; DEFAULT takes ExoPlayer's
 * DefaultLoadControl default values.
 */
package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;

/** Buffering limits of a player. */
public final class LoadControls {
    public static final LoadControls DEFAULT = new LoadControls(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);

    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;

    /**
     * No ordering between the four values is checked here, such as minimum below maximum.
     */
    public LoadControls(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }
}
