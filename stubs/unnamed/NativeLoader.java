// Stand-in for the ad SDK's native ad loader: see PlaceholderAdLoader (serves no ad).
package unnamed;

import android.content.Context;

public final class NativeLoader extends PlaceholderAdLoader {
    private static NativeLoader instance;

    private NativeLoader(Context context) {
        super(context);
    }

    public static synchronized NativeLoader getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new NativeLoader(context);
        }
        return instance;
    }
}
