/*
 * Binds a SettingsHolder to a reason code so a deliver call can be queued as a Runnable; each run
 * delivers again with the same reason.
 */
package unnamed;

/** Delivers a holder's settings with a reason. */
public final class SettingsTask implements Runnable {
    public final SettingsHolder holder;
    public final int reason;

    public SettingsTask(SettingsHolder holder, int reason) {
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public void run() {
        holder.deliver(reason);
    }
}
