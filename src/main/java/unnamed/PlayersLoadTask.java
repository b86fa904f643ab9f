/*
 * run hands the activity's content view to appState.showAd; any exception is printed and
 * swallowed, so a failing ad cannot crash the posted task.
 */
package unnamed;

import com.torribex.player.Activities.ePlayers;

// Posted once the players load: shows the next ad loader of the rotation over the screen's content.
public final class PlayersLoadTask implements Runnable {
    public final ePlayers players;

    public PlayersLoadTask(ePlayers players) {
        this.players = players;
    }

    @Override
    public final void run() {
        try {
            this.players.appState.showAd(this.players.findViewById(android.R.id.content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
