/*
 * Pairs an animation with the view whose alpha it changes, fixed at construction.
 */
package unnamed;

import android.view.View;

/** A view whose alpha an animation drives. */
public final class AlphaAnimatedItem {
    public final View view;

    public AlphaAnimatedItem(View view) {
        this.view = view;
    }
}
