package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Leaves every touch to the page.
public final class WebTouchListener implements View.OnTouchListener {
    public final VideoPlayerHolder holder;

    public WebTouchListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
