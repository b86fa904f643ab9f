/*
 * Reports a finished or failed download as a long toast whose text is a string resource filled
 * with the title, a space, then the file's absolute path or the error message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.torribex.player.R;

import java.io.File;

// Tells the user, on the main thread, where the drawer's download went or why it failed.
public final class DownloadCallback {
    public final DrawerMenu menu;
    public final String title;

    public DownloadCallback(DrawerMenu menu, String title) {
        this.menu = menu;
        this.title = title;
    }

    public void onDownloaded(File file) {
        show(menu.context.getString(R.string.downloaded, title + " " + file.getAbsolutePath()));
    }

    public void onFailed(String message) {
        show(menu.context.getString(R.string.download_failed, title + " " + message));
    }

    private void show(String text) {
        // Posting through a main-looper handler lets the download thread call either method; the
        // toast uses the application context.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(menu.context.getApplicationContext(), text, Toast.LENGTH_LONG).show());
    }
}
