package unnamed;

import android.content.Context;

public final class PlaybackHelper {
    public final Context context;

    public PlaybackHelper(Context context) {
        this.context = context;
    }
}
