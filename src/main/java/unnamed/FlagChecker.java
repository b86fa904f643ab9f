/*
 * Static helpers: two null-tolerant equality checks backed by Objects.equals, a looper lookup and
 * a millisecond-to-microsecond conversion.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.C;

import java.util.Objects;

/** Equality checks and small player helpers. */
public final class FlagChecker {
    private FlagChecker() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The current thread's looper, else the main looper. */
    public static Looper currentLooper() {
        Looper looper = Looper.myLooper();
        // Threads without a looper fall back to the main looper, so the result is never null.
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Milliseconds as microseconds; the unset time (C.TIME_UNSET) and the end of source stay as they are. */
    public static long msToUs(long timeMs) {
        // E.g. 2500 ms gives 2,500,000 µs; inputs above Long.MAX_VALUE / 1000 overflow and wrap.
        return (timeMs == C.TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
