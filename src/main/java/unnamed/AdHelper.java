/*
 * Screen helpers built around one Context: instance methods restyle text, show toasts, download
 * images on a worker thread and fade layouts in, while the static ones turn dp sizes into pixels
 * for rounded backgrounds, padding and ripples, pull extensions from URLs, sort lists of maps and
 * set up the video player's renderers. The dp-based helpers read the density from the given view's
 * own resources. Nothing here keeps state beyond the context.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// The screens' view helper: styling, click effects, rounded backgrounds, images, messages and small value helpers.
public class AdHelper {
    /**
     * Used for toasts; showMessage takes its application context so a toast doesn't keep an
     * activity alive.
     */
    public final Context context;

    public AdHelper(Context context) {
        this.context = context;
    }

    // Gives the view tree the app's text style.
    public void applyStyle(View view) {
        // Recurses through groups; views that are neither text nor group are left as they are.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Keeps the current style (bold, italic) and swaps only the family to sans serif; a
            // missing typeface counts as normal.
            text.setTypeface(Typeface.create(Typeface.SANS_SERIF, text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle()));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(group.getChildAt(i));
            }
        }
    }

    public void showMessage(String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    // Loads the image at the URL off the main thread and shows it in the view.
    public void loadImage(String url, ImageView view) {
        // Created on the calling thread but bound to the main looper, so posted work runs on the
        // UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        // One new thread per call with no cache, so each call downloads the image again.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data it can't decode, and then the view is
                    // left unchanged.
                    if (bitmap != null) {
                        // Views may only be touched on the main thread, hence the post.
                        main.post(() -> view.setImageBitmap(bitmap));
                    }
                } finally {
                    // Runs whether the read succeeds or throws.
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any failure (bad URL, network, HTTP error) is only printed; the caller is not
                // told.
                e.printStackTrace();
            }
        }).start();
    }

    // A ripple in the pressed colour over the view (grey when the colour is 0 or the same as the view's).
    public static void setClickEffect(View view, int color, int pressedColor) {
        // E.g. setClickEffect(v, red, 0) or setClickEffect(v, red, red) uses 0x33888888, a faint
        // grey, so the press still shows.
        int ripple = pressedColor == 0 || pressedColor == color ? 0x33888888 : pressedColor;
        // The white mask only marks the ripple's area as the view's bounds; as a foreground the
        // ripple draws above the content.
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(ripple), null, new ColorDrawable(Color.WHITE)));
        view.setClickable(true);
    }

    // A background of the colour with rounded corners of the radius (dp).
    public static void setRoundedBackground(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Radius is in dp: 8 at density 2.0 gives 16 px.
        drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    // The same with a stroke of the width (dp) and colour.
    public static void setRoundedBackground(View view, int radius, int strokeWidth, int strokeColor, int color) {
        GradientDrawable drawable = new GradientDrawable();
        float density = view.getResources().getDisplayMetrics().density;
        drawable.setCornerRadius(radius * density);
        // The stroke width is cut to whole pixels: 3 dp at density 1.5 is 4.5, set as 4.
        drawable.setStroke((int) (strokeWidth * density), strokeColor);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    // Horizontal and vertical padding (dp).
    public static void applyPadding(View view, int horizontal, int vertical) {
        float density = view.getResources().getDisplayMetrics().density;
        // E.g. 10 dp at density 1.5 adds 15 px on each side; the amounts add to the current
        // padding, so calling twice doubles them.
        int horizontalPx = (int) (horizontal * density);
        int verticalPx = (int) (vertical * density);
        view.setPadding(view.getPaddingLeft() + horizontalPx, view.getPaddingTop() + verticalPx, view.getPaddingRight() + horizontalPx, view.getPaddingBottom() + verticalPx);
    }

    // The file extension of the URL's last path segment, without query or fragment ("" when it has none).
    public static String getFileExtension(String url) {
        // A null URL gives "" rather than throwing.
        if (url == null) {
            return "";
        }
        String path = url;
        // The fragment is cut before the query, so "v/a.mp4?x=1#t" becomes "v/a.mp4" and yields
        // "mp4".
        int cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        // With no slash lastIndexOf gives -1, so the whole remaining string is the name.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Uses the last dot: "a.tar.gz" gives "gz"; a name ending in a dot gives "".
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public static boolean isBlank(String value) {
        // Null, empty and whitespace-only strings all count as blank.
        return value == null || value.trim().isEmpty();
    }

    public static Object nonNull(Object value) {
        // Fails fast with a plain NullPointerException, else returns the value as given.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    // Sorts the maps by the value at the key (as numbers when both are numbers, else as text).
    public static void sortByKey(List<? extends Map> list, String key, boolean ascending) {
        // Sorts the list in place; Collections.sort is stable, so maps with equal keys keep their
        // order.
        Collections.sort(list, (a, b) -> {
            Object x = a.get(key);
            Object y = b.get(key);
            int order;
            try {
                // Both values must parse for a numeric order: "9" sorts before "10" here, where
                // text order would put "10" first.
                order = Double.compare(Double.parseDouble(String.valueOf(x)), Double.parseDouble(String.valueOf(y)));
            } catch (NumberFormatException e) {
                // If either fails to parse, including a missing key read as "null", both are
                // compared as text ignoring case.
                order = String.valueOf(x).compareToIgnoreCase(String.valueOf(y));
            }
            // Descending simply flips the sign of each comparison.
            return ascending ? order : -order;
        });
    }

    // The player's renderers: the device's decoders, with fall-back to the next decoder when one fails to start.
    public static RenderersFactory createRenderersFactory(Context context) {
        // Uses the application context so the factory holds no activity; prefer mode ranks
        // extension renderers ahead of the built-in ones.
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                .setEnableDecoderFallback(true);
    }


    // A server button: white, round, with a press effect, inside its item view.
    public static void applyServerStyle(TextView button, View item) {
        // A 360 dp radius rounds the ends fully for any usual button height; the stroke is 3 dp
        // and white.
        setRoundedBackground(button, 360, 3, Color.WHITE, -710235478);
        button.setClickable(true);
        button.setFocusable(true);
        // The enclosing item is made non-clickable, leaving the button as the tap target; a null
        // item is skipped.
        if (item != null) item.setClickable(false);
    }

    // Fades the screen's layout in.
    public void animateLayout(View view) {
        // A null view is ignored.
        if (view == null) return;
        // Starts invisible and fades to full opacity over 300 ms.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }

    public void reportError(String message) {
        // Errors reach the user only as a short toast; nothing is logged.
        showMessage(message);
    }
}
