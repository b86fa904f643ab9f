/*
 * Reports an HttpScrapeTask's playlist result to the task's listener, with the work chosen by
 * kind. Kind 6 delivers the channel list through onLoaded. When the list is null, it passes the
 * task's errorMessage to onFailed instead. Every other kind does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CallbackRunnable implements Runnable {
    public final HttpScrapeTask task;
    public final ArrayList<HashMap<String, Object>> result;
    public final int kind;

    public CallbackRunnable(HttpScrapeTask task, ArrayList<HashMap<String, Object>> result, int kind) {
        this.task = task;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // The task returns null when it stopped before reading the playlist.
                if (result != null) {
                    task.listener.onLoaded(result);
                } else {
                    task.listener.onFailed(task.errorMessage);
                }
                break;
        }
    }
}
