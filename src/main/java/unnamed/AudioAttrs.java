package unnamed;

/** Audio attributes of a player: content type, flags and usage. */
public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs(0, 0, 1);

    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttrs(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
