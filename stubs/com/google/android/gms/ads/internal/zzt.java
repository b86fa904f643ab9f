// Stand-in for the Google Mobile Ads SDK's zzt: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal;

import unnamed.CacheRegistry;

/** The SDK's shared services. */
public final class zzt {
    private static final Clock CLOCK = new Clock();
    private static final ErrorReporter ERRORS = new ErrorReporter();
    private static final CacheRegistry CACHE = new CacheRegistry();

    private zzt() {
    }

    /** The SDK's utilities (nothing to set up here). */
    public static Object zzp() {
        return null;
    }

    /** The clock. */
    public static Clock zzB() {
        return CLOCK;
    }

    /** The error reporter. */
    public static ErrorReporter zzo() {
        return ERRORS;
    }

    /** The video cache registry. */
    public static CacheRegistry zzy() {
        return CACHE;
    }

    public static final class Clock {
        /** Wall-clock time in milliseconds. */
        public long b() {
            return System.currentTimeMillis();
        }
    }

    public static final class ErrorReporter {
        /** Reports an exception: logged only, nothing is sent. */
        public void f(Throwable throwable, String where) {
            android.util.Log.w("Ads", where, throwable);
        }
    }
}
