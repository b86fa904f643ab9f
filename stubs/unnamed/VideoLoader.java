// Stand-in for the ad SDK's video ad loader: see PlaceholderAdLoader (serves no ad).
package unnamed;

import android.content.Context;

public final class VideoLoader extends PlaceholderAdLoader {
    private static VideoLoader instance;

    private VideoLoader(Context context) {
        super(context);
    }

    public static synchronized VideoLoader getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new VideoLoader(context);
        }
        return instance;
    }
}
