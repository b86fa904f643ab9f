/*
 * Gets the playlist loader's result on behalf of M3Pg: on success it fills the pager with one page
 * per group, on failure it shows the error in the activity's dialog.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.M3Pg;

import java.util.ArrayList;
import java.util.HashMap;

public final class PlaylistLoadCallback implements HttpScrapeTask.Callback {
    public final M3Pg m3pg;

    public PlaylistLoadCallback(M3Pg m3pg) {
        this.m3pg = m3pg;
    }

    @Override
    public void onLoaded(ArrayList<HashMap<String, Object>> groups) {
        // A result arriving after the screen closed does nothing, so no dead views are touched.
        if (m3pg.isFinishing() || m3pg.isDestroyed()) return;
        m3pg.progressBar.setVisibility(View.GONE);
        // The first result builds the pager adapter; later results reuse it.
        if (m3pg.pagerAdapter == null) new M3PgInitRunnable(m3pg, 6).run();
        // pageData is set before notifyDataSetChanged so the adapter counts the new groups;
        // Math.max keeps the limit at least 1, as ViewPager2 requires, e.g. 0 groups gives 1 and 5
        // groups give 5.
        m3pg.pageData = groups;
        // one page per group; every page is kept so the fragment manager holds them in page order
        m3pg.pager.setOffscreenPageLimit(Math.max(1, groups.size()));
        m3pg.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String errorMessage) {
        // Failure hides the progress bar and shows the error message in the dialog.
        if (m3pg.isFinishing() || m3pg.isDestroyed()) return;
        m3pg.progressBar.setVisibility(View.GONE);
        m3pg.dialog.setMessage(errorMessage);
        m3pg.dialog.show();
    }
}
