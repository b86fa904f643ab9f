/*
 * Builds the entries of a navigation drawer shown in a RecyclerView. The adapter's constructor
 * reads stored preferences and, for each of eight links in a fixed order, adds a map only when
 * that preference is non-empty. Each map holds decoded keys mapped to a title, an icon drawable
 * id, further strings and a Boolean. onCreateViewHolder inflates the row layout into an
 * ItemHolder, and onBindViewHolder copies a map's title and icon into it and attaches a click
 * listener that gets the map. Holders and adapter share the outer viewHelper, which the adapter
 * constructor creates before it makes any holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class DrawerMenu {
    /**
     * Assigned in DrawerAdapter's constructor and read by ItemHolder, so a holder needs an adapter
     * built first.
     */
    public AdHelper viewHelper;
    public Context context;

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconView;
        public LinearLayout dividerView;
        public LinearLayout parentLayout;

        public ItemHolder(View view) {
            super(view);

            try {
                parentLayout = view.findViewById(R.id.drawer_list_par);
                titleText = view.findViewById(R.id.drawer_list_text);
                iconView = view.findViewById(R.id.drawer_list_icon);
                dividerView = view.findViewById(R.id.drawer_list_divider);
                // Styling runs after the four lookups; a lookup that returns null is not caught
                // here but surfaces later, when binding uses that view.
                viewHelper.applyStyle(view);

            } catch (Exception e) {
                // Any exception during lookup or styling is shown as a message, and the holder is
                // still created, possibly with some views left null.
                viewHelper.showMessage(e.getMessage());
            }
        }
    }

    public final class DrawerAdapter extends RecyclerView.Adapter {
        public final ArrayList<HashMap<String, Object>> items;
        public final Context context;
        /**
         * The enclosing menu, the same object whose viewHelper the constructor sets.
         */
        public final DrawerMenu drawerMenu = DrawerMenu.this;

        public DrawerAdapter(Context context) {
            this.context = context;
            DrawerMenu.this.viewHelper = new AdHelper(context);

            new PreferenceWriter(context);
            ArrayList<HashMap<String, Object>> items = new ArrayList<>();
            // Each check below reads a preference with an empty default, so a missing preference
            // and an empty one both skip the entry; equalsIgnoreCase against the empty literal is
            // only an emptiness test.
            PreferenceWriter preferences = new PreferenceWriter(context);

            // An entry is added only when its preference holds a value.
            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                // Entries follow the order of the checks. Example: if only the second and sixth
                // preferences are set, items holds two maps, the second check's at index 0 and the
                // sixth's at index 1, and getItemCount returns 2.
                HashMap<String, Object> item = new HashMap<>();
                // The title comes from a string resource, and the icon is stored as an Integer
                // drawable id that onBindViewHolder later casts back.
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.website));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_web);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.facebook));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_facebook);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.youtube));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_tube);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.telegram));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_telegram);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.whatsapp));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_whatsapp);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.contact));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_email);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                // This entry's value is a decoded prefix joined to the preference string, while
                // the earlier entries store the preference as read.
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}) + preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.share));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_share);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                // The share entry stores no preference value; it holds the title, icon, one
                // decoded string and the Boolean.
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            if (!preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equalsIgnoreCase("")) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), context.getString(R.string.privacy));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), R.drawable.ic_privacy);
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                // The privacy entry puts one more decoded string than most entries before its
                // preference value.
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), preferences.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
                item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), false);
                items.add(item);
            }

            // The list is built once at construction; this adapter does not read preference
            // changes made afterwards.
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderRaw, int position) {
            ItemHolder viewHolder = (ItemHolder) viewHolderRaw;

            try {
                // The divider is hidden first because a recycled holder may still show it from an
                // earlier row; it becomes visible again only when the item's flag is present and
                // true.
                viewHolder.dividerView.setVisibility(View.GONE);
                HashMap<String, Object> item = items.get(position);

                if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    viewHolder.titleText.setText(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).toString());
                }

                if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    // The stored Integer is cast back; a value of another type throws and is
                    // caught below, leaving the row partly bound.
                    viewHolder.iconView.setImageResource((Integer) item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
                    // Every icon is tinted white whatever its drawable.
                    viewHolder.iconView.setColorFilter(Color.WHITE);
                }

                if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && (boolean) item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    viewHolder.dividerView.setVisibility(View.VISIBLE);
                }

                AdHelper.applyPadding(
                        viewHolder.parentLayout,
                        0,
                        0
                );

                // The listener receives the whole map and the value 1, so click handling reads the
                // same entry the row shows.
                viewHolder.parentLayout.setOnClickListener(new ClickActionListener(DrawerAdapter.this, item, 1));

            } catch (Exception e) {
                // Errors are only printed, and the row keeps whatever was set before the failure.
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            // Inflated with a null parent, so attributes that need a parent, such as the root's
            // layout_ values, are not applied at inflation.
            return new ItemHolder(inflater.inflate(R.layout.drawer_list, null));
        }
    }
}
