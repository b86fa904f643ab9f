package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockController {

    public boolean screenOn;
    public boolean held;

    public WakeLockController(Context context) {
        Context app = context.getApplicationContext();
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
    }

    public final void setScreenOn(boolean on) {
        screenOn = on;
    }
}
