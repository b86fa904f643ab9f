package unnamed;

import android.app.Activity;
import android.webkit.WebChromeClient;

public final class WebChromeClientImpl extends WebChromeClient {
    public final Activity activity;

    public WebChromeClientImpl(Activity activity) {
        this.activity = activity;
    }
}
