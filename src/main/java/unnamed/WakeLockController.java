/*
 * Holds two flags, screenOn and held. setScreenOn sets only screenOn, and the constructor looks up
 * PowerManager but keeps no reference to it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockController {

    public boolean screenOn;
    public boolean held;

    public WakeLockController(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    public final void setScreenOn(boolean on) {
        screenOn = on;
    }
}
