/*
 * Reports every broadcast it receives to the listener as state 3, ignoring the intent's action and
 * extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final StateListener listener;

    public ScreenStateReceiver(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.onStateChanged(3);
    }
}
