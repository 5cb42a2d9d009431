// Stand-in for the unserved Turbo ad SDK (com.evlavio.main): its log.
package com.evlavio.main;

import android.util.Log;

public final class TurboLog {
    private static final String TAG = "TurboAd";

    private TurboLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
