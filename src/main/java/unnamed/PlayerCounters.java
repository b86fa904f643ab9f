/*
 * Two counters shared across threads through AtomicInteger; the getters read the current value
 * without changing it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the preload players: active now, and made in all. */
public final class PlayerCounters {
    public static final AtomicInteger active = new AtomicInteger();
    public static final AtomicInteger total = new AtomicInteger();

    private PlayerCounters() {
    }

    public static int activeCount() {
        return active.get();
    }

    public static int totalCount() {
        return total.get();
    }
}
