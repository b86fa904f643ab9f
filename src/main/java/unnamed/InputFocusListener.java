/*
 * Restyles an AddLink input on each focus change: the rounded background is redrawn with the same
 * arguments except the fourth, which is a fixed colour when focused and transparent when not.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.torribex.player.Activities.AddLink;

// AddLink's inputs: the focused one gets a lighter rounded background.
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final AddLink addLink;
    public final int kind;

    public InputFocusListener(AddLink addLink, int kind) {
        this.addLink = addLink;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AdHelper.setRoundedBackground(v, 10, 2, hasFocus ? 0xFF4A90E2 : Color.TRANSPARENT, 0xFFF2F4F8);
    }
}
