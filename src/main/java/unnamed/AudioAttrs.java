/*
 * An immutable triple of player audio attributes using ExoPlayer's C constants; DEFAULT is unknown
 * content, no flags and media usage.
 */
package unnamed;

import com.google.android.exoplayer2.C;

/** Audio attributes of a player: content type, flags and usage. */
public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs(C.AUDIO_CONTENT_TYPE_UNKNOWN, 0, C.USAGE_MEDIA);

    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttrs(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
