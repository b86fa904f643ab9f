/*
 * Each click first sets menuButton's tag and only then toggles Main's start-edge drawer, so the
 * tag is already in place when the drawer starts to move.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.torribex.player.Activities.Main;

// Main's menu button: opens the drawer, or closes it when open; its tag lets the drawer listener swap the icon.
public final class MenuButtonClickListener implements View.OnClickListener {
    public final Main main;
    public final int kind;

    public MenuButtonClickListener(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        main.menuButton.setTag(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        // GravityCompat.START follows the layout direction, so in a right-to-left layout this
        // checks and moves the drawer on the right side.
        if (main.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            main.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            main.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
