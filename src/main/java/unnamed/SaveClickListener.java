/*
 * Reads the name, link, user agent and referer inputs, plus AddLink's forceM3u and
 * webPlayerSelected flags, into a string map. It then writes all of AddLink's links as Gson JSON
 * under one preferences key.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.torribex.player.Activities.AddLink;
import com.torribex.player.R;

import java.util.HashMap;
import java.util.Map;

// AddLink's save: stores the link's fields in the saved list (replacing the entry when editing one by index),
// writes the list back to the preferences AddLink read it from, and closes. A blank link is not saved.
public final class SaveClickListener implements View.OnClickListener {
    public final AddLink addLink;

    public SaveClickListener(AddLink addLink) {
        this.addLink = addLink;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so a link of only spaces counts as blank: the field shows an error
        // and AddLink stays open.
        String link = text(addLink.linkInput);
        if (link.isEmpty()) {
            addLink.linkInput.setError(addLink.getString(R.string.link_required));
            return;
        }
        Map<String, String> item = new HashMap<>();
        item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), text(addLink.nameInput));
        item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), link);
        // Each flag is stored as one of two decoded strings, not as a boolean.
        item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), addLink.forceM3u ? MediaUtil.xorDecode(new byte[]{}, new byte[]{}) : MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), text(addLink.userAgentInput));
        item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), addLink.webPlayerSelected ? MediaUtil.xorDecode(new byte[]{}, new byte[]{}) : MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        item.put(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), text(addLink.refererInput));

        // Any index outside 0 to size minus 1 makes the save append instead of replace; this
        // includes the fallback value when the intent has no index extra and that value lies
        // outside the range.
        int index = addLink.intent.getIntExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), AddLink.DEFAULT_VALUE - 1);
        if (index > -1 && index < addLink.links.size()) {
            addLink.links.set(index, item);
        } else {
            addLink.links.add(item);
        }
        // The whole list is encoded again on every save, so the stored JSON matches addLink.links
        // after this change.
        addLink.prefs.putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), new Gson().toJson(addLink.links));
        addLink.finish();
    }

    private static String text(android.widget.EditText input) {
        // A null Editable gives an empty string instead of throwing.
        return input.getText() == null ? "" : input.getText().toString().trim();
    }
}
