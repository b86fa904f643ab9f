// Stand-in for the SafeDK SDK's Logger: the SDK's instrumentation log; this stand-in writes nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
