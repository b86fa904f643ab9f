/*
 * Pairs the FrameLayout the ad goes in with an int of flags, both fixed at construction.
 */
package unnamed;

import android.widget.FrameLayout;

/** The view a component's ad goes in. */
public final class ContainerModule {
    public final FrameLayout container;
    public final int flags;

    public ContainerModule(FrameLayout container, int flags) {
        this.container = container;
        this.flags = flags;
    }
}
