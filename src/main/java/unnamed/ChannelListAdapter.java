/*
 * Shows a list of channels, each a map from string keys to values, as playlist_item rows with the
 * name in one TextView. A tap on a row starts ePlayer through play() with the channel's fields and
 * m3pg's headers, then runs the optional onPlay. value() turns any missing field into an empty
 * string, so neither the row text nor the intent gets a null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.player.Activities.M3Pg;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of channels; a tap plays the channel in ePlayer. */
public final class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.Holder> {
    public final M3Pg m3pg;
    public final ArrayList<HashMap<String, Object>> channels;
    public final Runnable onPlay;

    public ChannelListAdapter(M3Pg m3pg, ArrayList<HashMap<String, Object>> channels, Runnable onPlay) {
        this.m3pg = m3pg;
        this.channels = channels;
        this.onPlay = onPlay;
    }

    /**
     * Uses toString of the stored value, so non-string values such as numbers still give text. A
     * missing key or a null value gives an empty string.
     */
    public static String value(HashMap<String, Object> channel, String key) {
        Object value = channel.get(key);
        return value == null ? "" : value.toString();
    }

    /**
     * Names the activity by class name, so the intent is explicit and resolved in m3pg's own
     * package. One channel field, parsed as a URI, becomes the intent data, two more fields go in
     * as extras, and m3pg.headers is passed along.
     */
    public static void play(M3Pg m3pg, HashMap<String, Object> channel) {
        Intent intent = new Intent();
        intent.setClassName(m3pg, "com.torribex.player.Activities.ePlayer");
        intent.setData(Uri.parse(value(channel, MediaUtil.xorDecode(new byte[]{}, new byte[]{}))));
        intent.putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), value(channel, MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
        intent.putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), value(channel, MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
        intent.putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), m3pg.headers);
        m3pg.startActivity(intent);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HashMap<String, Object> channel = channels.get(position);
        holder.name.setText(value(channel, MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
        // The listener captures this position's channel map, so a tap plays the channel bound
        // here; onPlay runs after the activity has been started.
        holder.itemView.setOnClickListener(v -> {
            play(m3pg, channel);
            if (onPlay != null) onPlay.run();
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return channels == null ? 0 : channels.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.playlist_item_name);
        }
    }
}
