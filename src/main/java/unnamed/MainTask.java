/*
 * When run, calls loadData on the held Main activity; this happens the same way for every kind.
 */
package unnamed;

import com.torribex.player.Activities.Main;

// Posted once Main's views are set up: shows the saved links.
public final class MainTask implements Runnable {
    public final Main main;
    public final int kind;

    public MainTask(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public void run() {
        main.loadData();
    }
}
