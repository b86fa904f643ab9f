/*
 * Click handler bound to one server button; it clears retryPending first, so selectServer always
 * sees it false.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

// A tapped server button plays that server in standard mode.
public final class ServerClickListener implements View.OnClickListener {
    public final VideoPlayerHolder holder;
    public final TextView button;

    public ServerClickListener(VideoPlayerHolder holder, TextView button) {
        this.holder = holder;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        this.holder.retryPending = false;
        this.holder.selectServer(this.button);
    }
}
