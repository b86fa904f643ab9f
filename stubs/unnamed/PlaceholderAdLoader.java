// Stand-in base for the ad SDK loaders ParcelFieldWriter rotates: serves no ad, keeps shown/hidden state and puts a plain placeholder view in the layout while shown.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class PlaceholderAdLoader {
    public final Context context;
    public View placeholder;

    public PlaceholderAdLoader(Context context) {
        this.context = context;
    }

    public void show(FrameLayout layout) {
        hide();
        placeholder = new View(layout.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        int bannerHeight = (int) (50 * layout.getResources().getDisplayMetrics().density);
        layout.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight));
    }

    public boolean isShowing() {
        return placeholder != null;
    }

    public void hide() {
        if (placeholder != null && placeholder.getParent() instanceof FrameLayout) {
            ((FrameLayout) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    public boolean isHidden() {
        return placeholder == null;
    }
}
