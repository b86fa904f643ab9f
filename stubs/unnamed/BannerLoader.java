// Stand-in for the ad SDK's banner ad loader: see PlaceholderAdLoader (serves no ad).
package unnamed;

import android.content.Context;

public final class BannerLoader extends PlaceholderAdLoader {
    private static BannerLoader instance;

    private BannerLoader(Context context) {
        super(context);
    }

    public static synchronized BannerLoader getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new BannerLoader(context);
        }
        return instance;
    }
}
