/*
 * Runs an M3Pg setup step chosen by kind; only kind 6 does anything, attaching the playlist pager
 * adapter and linking the tab strip to the pager.
 */
package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;
import com.torribex.player.Activities.M3Pg;

public final class M3PgInitRunnable implements Runnable {
    public final M3Pg m3pg;
    public final int kind;

    public M3PgInitRunnable(M3Pg m3pg, int kind) {
        this.m3pg = m3pg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // binds the pager and its tabs once; pages come when the playlist is loaded
                if (m3pg.pagerAdapter != null) return;
                m3pg.pagerAdapter = new PlaylistPagerAdapter(m3pg);
                m3pg.pager.setAdapter(m3pg.pagerAdapter);
                // Each tab's text is String.valueOf of a value from the pageData entry at the
                // tab's position, so a null value shows as "null"; the mediator reads pageData
                // whenever it configures tabs.
                new TabLayoutMediator(m3pg.tabLayout, m3pg.pager, (tab, position) ->
                        tab.setText(String.valueOf(m3pg.pageData.get(position)
                                .get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))))).attach();
                break;
        }
    }
}
