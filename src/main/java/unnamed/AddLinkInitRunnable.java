/*
 * Runs after AddLink's setup and sets the screen's title text from the intent that launched it.
 */
package unnamed;

import android.widget.TextView;

import com.torribex.player.Activities.AddLink;
import com.torribex.player.R;

// Posted once AddLink is set up: titles the screen as an edit when started with an index, else as an add.
public final class AddLinkInitRunnable implements Runnable {
    public final AddLink addLink;
    public final int kind;

    public AddLinkInitRunnable(AddLink addLink, int kind) {
        this.addLink = addLink;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextView title = addLink.findViewById(R.id.addlinks_item_name);
        // An index extra of 0 or more means edit and anything below 0 means add; when the extra is
        // absent, the fallback AddLink.DEFAULT_VALUE - 1 is tested instead.
        boolean edit = addLink.intent.getIntExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), AddLink.DEFAULT_VALUE - 1) > -1;
        title.setText(edit ? R.string.edit_link : R.string.add_link);
    }
}
