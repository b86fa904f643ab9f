/*
 * Pushes each animation frame's float value to a target chosen by `kind`. Kind 0 passes it to an
 * `AnimatedValueTarget`, and any other kind sets it as the alpha of an item's view.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                AnimatedValueTarget valueTarget = (AnimatedValueTarget) this.target;
                // `requireNonNull` fails fast on a null target. The animated value must be a
                // `Float`, or the cast throws.
                Objects.requireNonNull(valueTarget);
                valueTarget.update(((Float) animation.getAnimatedValue()).floatValue());
                return;
            default:
                AlphaAnimatedItem item = (AlphaAnimatedItem) this.target;
                Objects.requireNonNull(item);
                item.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
        }
    }
}
