/*
 * Puts a WebView's full-screen custom view into the activity's decor view and takes it out again.
 * The shown view and its callback are kept in fields between the show call and the hide call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

// Lets a page's video go full screen over the activity.
public final class WebChromeClientImpl extends WebChromeClient {
    public final Activity activity;
    public View customView;
    public CustomViewCallback customViewCallback;

    public WebChromeClientImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Hides any view still shown first, so the decor never holds two custom views and the old
        // callback is still told it was hidden.
        if (customView != null) onHideCustomView();
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        // With nothing shown, a hide does nothing, so repeated hides are harmless.
        if (customView == null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        // The WebView is told only after the view is removed and the field is cleared; clearing
        // the callback next stops it from being told twice.
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
