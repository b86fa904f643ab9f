/*
 * Handles a long press on a row of Main's list: a two-item dialog then either starts AddLink for
 * that entry or deletes it from both the shown items and the saved history, rewriting the stored
 * JSON.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.torribex.player.Activities.AddLink;
import com.torribex.player.Activities.Main;
import com.torribex.player.R;

import java.util.HashMap;

// A long press on a saved link offers to edit it in AddLink (by its index in the saved list) or to remove it.
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Main main;
    public final Main.ItemHolder holder;
    public final int position;

    public ItemLongClickListener(Main main, Main.ItemHolder holder, int position) {
        this.main = main;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // A stale position outside items returns false, leaving the press unconsumed.
        if (position < 0 || position >= main.items.size()) {
            return false;
        }
        // Captured now, so the dialog acts on this entry even if the list changes before a choice.
        HashMap<String, Object> item = main.items.get(position);
        String[] actions = {main.getString(R.string.edit), main.getString(R.string.remove)};
        main.dialog = new AlertDialog.Builder(main)
                .setItems(actions, (dialog, which) -> {
                    // Choice 0 edits; any other choice removes.
                    if (which == 0) {
                        edit(item);
                    } else {
                        remove(item);
                    }
                })
                .create();
        main.dialog.show();
        return true;
    }

    public void edit(HashMap<String, Object> item) {
        // The index passed on is the entry's place in history, found by map equality, and is -1 if
        // history lacks it.
        int index = main.history.indexOf(item);
        main.startActivity(new Intent(main, AddLink.class)
                .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                .putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), index));
        TransitionAnimator.overrideTransition(main, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
    }

    public void remove(HashMap<String, Object> item) {
        main.history.remove(item);
        main.items.remove(item);
        // history is saved after both removals so storage and screen agree before refreshList
        // redraws.
        main.prefs.putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), new Gson().toJson(main.history));
        main.refreshList();
    }
}
