// Stand-in for the push SDK's log.
package com.drataro.sdk.common.util;

import android.util.Log;

public final class CLog {
    private static final String TAG = "PMS";

    private CLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
