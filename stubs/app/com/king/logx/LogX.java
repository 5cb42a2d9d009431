// Stand-in for com.github.jenly1314:logx (camera-scan's logger), which no registry here serves: logs through android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "CameraScan";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
