/*
 * Makes the Exo and web player boxes act as a pair: a click checks Exo, unchecks web and clears
 * AddLink's webPlayerSelected so the stored choice matches the boxes.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.AddLink;

// The Exo player box: selects the Exo player and clears the web player box.
public final class ExoPlayerClickListener implements View.OnClickListener {
    public final AddLink addLink;

    public ExoPlayerClickListener(AddLink addLink) {
        this.addLink = addLink;
    }

    @Override
    public void onClick(View v) {
        addLink.exoPlayerCheck.setChecked(true);
        addLink.webPlayerCheck.setChecked(false);
        addLink.webPlayerSelected = false;
    }
}
