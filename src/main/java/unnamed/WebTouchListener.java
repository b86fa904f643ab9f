/*
 * Touch handler whose owner is either an Activity or a VideoPlayerHolder. When a finger goes down,
 * it makes that owner's top bar visible; for any other owner type it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.torribex.player.R;

// A touch on a web player brings back its screen's (or grid player's) top bar; the page still gets the touch.
public final class WebTouchListener implements View.OnTouchListener {
    public final Object owner;

    public WebTouchListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && owner instanceof Activity) {
            View topBar = ((Activity) owner).findViewById(R.id.playerview_top_bar);
            // The activity's layout may have no such bar, so a null lookup is skipped.
            if (topBar != null) topBar.setVisibility(View.VISIBLE);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && owner instanceof VideoPlayerHolder) {
            ((VideoPlayerHolder) owner).topBar.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and clicks as
        // usual.
        return false;
    }
}
