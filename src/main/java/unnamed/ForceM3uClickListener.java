/*
 * Keeps AddLink's forceM3u flag in step with its checkbox: each click reads the box after it has
 * toggled and copies that state into the field.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.AddLink;

// The force-m3u box: the link is saved as a playlist when checked.
public final class ForceM3uClickListener implements View.OnClickListener {
    public final AddLink addLink;
    public final int kind;

    public ForceM3uClickListener(AddLink addLink, int kind) {
        this.addLink = addLink;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        addLink.forceM3u = addLink.forceM3uCheck.isChecked();
    }
}
