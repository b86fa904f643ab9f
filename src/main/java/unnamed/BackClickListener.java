/*
 * Closes AddLink when its back button is tapped, returning to whichever screen started it; kind is
 * stored but not read.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.AddLink;

// AddLink's back button.
public final class BackClickListener implements View.OnClickListener {
    public final AddLink addLink;
    public final int kind;

    public BackClickListener(AddLink addLink, int kind) {
        this.addLink = addLink;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        addLink.finish();
    }
}
