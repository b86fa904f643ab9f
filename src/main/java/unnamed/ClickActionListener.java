/*
 * Handles clicks in two ways, chosen by kind. Kind 0 treats target as an ePlayer and payload as
 * the tapped server TextView. Any other kind treats target as a drawer adapter and payload as the
 * drawer item's HashMap. For a drawer item, the map value under a key decoded at run time picks
 * one of three actions: open a URI through an intent, start a file download on a background
 * thread, or show an intent chooser carrying a value from the map. All intents go through
 * startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.safedk.android.utils.Logger;
import com.torribex.player.Activities.ePlayer;
import com.torribex.player.R;

import java.util.HashMap;
import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Only 0 gets its own branch; every other value, negative ones included, runs the drawer
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
	public final void onClick(View v) {
		switch (this.kind) {
            case 0: {
                final ePlayer player = (ePlayer) this.target;
                TextView serverButton = (TextView) this.payload;
                player.decodeTypeText.setText(R.string.decode_text_smd);
                // Cleared before selectServer runs, so that call already sees it false.
                player.advancedMode        = false;
                player.selectServer(serverButton);
				break;
            }

            default: {
                final DrawerMenu.DrawerAdapter adapter = (DrawerMenu.DrawerAdapter) this.target;
                final HashMap item = (HashMap) this.payload;
				Objects.requireNonNull(adapter);
				AdHelper.setClickEffect(v, 0, 0);
				// An exception inside this block is printed and the click is otherwise dropped,
				// for example a NullPointerException when a looked-up map value is absent.
				try {
					// Nothing happens when the item lacks the selector key. Otherwise its value,
					// compared ignoring case, picks the branch, and a value matching none of the
					// three does nothing.
					if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
						if (item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
							Intent intent = new Intent();
							intent.setData(Uri.parse(Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString()))
								.setAction(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
							startActivity(adapter.context, intent);
							TransitionAnimator.overrideTransition(adapter.context, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

						} else if (item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
							DrawerMenu menu = adapter.drawerMenu;
							String title = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
							String path = item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).toString();
							FileDownloader downloader = new FileDownloader(menu.context);
							downloader.listener = new DownloadCallback(menu, title);
							downloader.path = path;
							// The download runs on a new plain thread, not the thread handling the
							// click; DownloadCallback is given the menu and the title.
							new Thread(new DownloadTask(downloader, path)).start();
						} else if (item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
							Intent mailIntent = new Intent(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
							mailIntent.setType(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
							mailIntent.putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})).toString());
							startActivity(adapter.context, Intent.createChooser(mailIntent, MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
                
				break;
            }
        }
    }

	public ClickActionListener(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Writes a debug log line, then launches the intent from the given context. A null intent is
	 * skipped silently, but the context must not be null.
	 */
	public static void startActivity(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null)
			return;
		context.startActivity(intent);
	}
}
