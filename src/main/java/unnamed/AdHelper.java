package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

public class AdHelper {
    public final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void applyStyle(View root) {
    }

    public static void setClickEffect(View view, int color, int radius) {
        view.setClickable(true);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(0x33000000 | color), new ColorDrawable(color), null));
    }
}
