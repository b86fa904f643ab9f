/*
 * Click handler for Main's add card: it opens the AddLink screen with an intent carrying no
 * extras, then applies a transition through TransitionAnimator.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.torribex.player.Activities.AddLink;
import com.torribex.player.Activities.Main;

// Main's add card: opens AddLink for a new link.
public final class AddLinkClickListener implements View.OnClickListener {
    public final Main main;
    /**
     * Stored only; onClick doesn't read it.
     */
    public final int kind;

    public AddLinkClickListener(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        main.startActivity(new Intent(main, AddLink.class));
        TransitionAnimator.overrideTransition(main, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
    }
}
