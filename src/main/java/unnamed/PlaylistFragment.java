/*
 * Page of the playlist pager: the view is inflated with its list, then the activity fills this
 * page through populateFragment, which finds it by its index, and showItems sets the channels.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.player.Activities.M3Pg;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class PlaylistFragment extends Fragment {
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    public RecyclerView list;

    public PlaylistFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as a fragment view must be; the parent adds it.
        View view = inflater.inflate(R.layout.playlist_page, container, false);
        list = view.findViewById(R.id.playlist_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after the view exists, so populateFragment can reach list; indexOf gives -1 if this
        // fragment is not in that manager.
        super.onViewCreated(view, savedInstanceState);
        // M3Pg finds this page by its place in the fragment manager
        M3Pg.populateFragment((M3Pg) requireActivity(), getParentFragmentManager().getFragments().indexOf(this));
    }

    /**
     * Does nothing before onCreateView has set list; each call replaces the adapter with one over
     * the given channels.
     */
    public void showItems(ArrayList<HashMap<String, Object>> channels) {
        if (list == null) return;
        list.setAdapter(new ChannelListAdapter((M3Pg) requireActivity(), channels, null));
    }
}
