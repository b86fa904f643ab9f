/*
 * Treats submit and each text change the same way: it rebuilds Main's displayed items from the
 * full history and asks Main to refresh. Returning true marks the event as handled.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.torribex.player.Activities.Main;

import java.util.ArrayList;
import java.util.HashMap;

// Main's search: shows the saved links whose name holds the query (all of them for an empty query).
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Main main;

    public SearchQueryListener(Main main) {
        this.main = main;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        filter(query);
        return true;
    }

    public void filter(String query) {
        // A null query counts as empty; lowercasing uses the default locale.
        String needle = query == null ? "" : query.trim().toLowerCase();
        ArrayList<HashMap<String, Object>> found = new ArrayList<>();
        for (HashMap<String, Object> item : main.history) {
            Object name = item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            // Items without a name show up only for an empty query.
            if (needle.isEmpty() || (name != null && name.toString().toLowerCase().contains(needle))) {
                found.add(item);
            }
        }
        // Assigns a new list instead of changing history, so history stays complete for the next
        // query.
        main.items = found;
        main.refreshList();
    }
}
