/*
 * Opens a bottom sheet to search one playlist's channels. The channels are parsed from JSON stored
 * in the first entry of M3Pg's pageData, shown in a RecyclerView, and filtered again after every
 * text change. filter is a static, case-insensitive substring match on one channel field. Each
 * adapter gets the sheet's dismiss as its callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torribex.player.Activities.M3Pg;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds the activity and the sheet to fill; every click builds the sheet's content again from the
 * stored JSON.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final M3Pg m3pg;
    public final BottomSheetDialog bottomSheet;

    public SearchClickListener(M3Pg m3pg, BottomSheetDialog bottomSheet) {
        this.m3pg = m3pg;
        this.bottomSheet = bottomSheet;
    }

    public static ArrayList<HashMap<String, Object>> filter(ArrayList<HashMap<String, Object>> channels, String query) {
        ArrayList<HashMap<String, Object>> found = new ArrayList<>();
        // The query is trimmed and lowercased once with Locale.ROOT; for example " News " matches
        // a channel value "World NEWS", and an empty query matches every channel.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (HashMap<String, Object> channel : channels) {
            // Matching channels keep their original order.
            if (ChannelListAdapter.value(channel, MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    .toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(channel);
            }
        }
        return found;
    }

    @Override
    public void onClick(View view) {
        // the first page holds every channel of the playlist
        if (m3pg.pageData.isEmpty()) return;
        // Gson turns the stored value's string form back into a list of maps.
        ArrayList<HashMap<String, Object>> channels = new Gson().fromJson(
                String.valueOf(m3pg.pageData.get(0).get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        View sheet = View.inflate(m3pg, R.layout.playlist_search, null);
        EditText input = sheet.findViewById(R.id.playlist_search_input);
        RecyclerView results = sheet.findViewById(R.id.playlist_search_list);
        results.setLayoutManager(new LinearLayoutManager(m3pg));
        // The full list is shown before anything is typed.
        results.setAdapter(new ChannelListAdapter(m3pg, channels, bottomSheet::dismiss));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change builds a new adapter over a fresh filter of the full parsed list, so
                // deleting characters widens the results again.
                results.setAdapter(new ChannelListAdapter(m3pg, filter(channels, s.toString()), bottomSheet::dismiss));
            }
        });
        bottomSheet.setContentView(sheet);
        bottomSheet.show();
    }
}
