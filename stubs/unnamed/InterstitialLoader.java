// Stand-in for the ad SDK's interstitial ad loader: see PlaceholderAdLoader (serves no ad).
package unnamed;

import android.content.Context;

public final class InterstitialLoader extends PlaceholderAdLoader {
    private static InterstitialLoader instance;

    private InterstitialLoader(Context context) {
        super(context);
    }

    public static synchronized InterstitialLoader getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new InterstitialLoader(context);
        }
        return instance;
    }
}
