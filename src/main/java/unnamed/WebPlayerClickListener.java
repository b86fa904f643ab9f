/*
 * Click handler that ticks AddLink's web player box, unticks its Exo player box and sets
 * webPlayerSelected, so only one of the two boxes is left checked.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.AddLink;

// The web player box: selects the web player and clears the Exo player box.
public final class WebPlayerClickListener implements View.OnClickListener {
    public final AddLink addLink;

    public WebPlayerClickListener(AddLink addLink) {
        this.addLink = addLink;
    }

    @Override
    public void onClick(View v) {
        addLink.webPlayerCheck.setChecked(true);
        addLink.exoPlayerCheck.setChecked(false);
        addLink.webPlayerSelected = true;
    }
}
