/*
 * Each position gets a new empty PlaylistFragment, which is filled later by its index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torribex.player.Activities.M3Pg;

public final class PlaylistPagerAdapter extends FragmentStateAdapter {
    public final M3Pg m3pg;

    public PlaylistPagerAdapter(M3Pg m3pg) {
        super(m3pg);
        this.m3pg = m3pg;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new PlaylistFragment();
    }

    @Override
    public int getItemCount() {
        // pageData must be set before the pager asks for the count, or this throws
        // NullPointerException.
        return m3pg.pageData.size();
    }
}
