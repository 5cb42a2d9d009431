/*
 * Turns an MKError and its context into one error-level log line; nothing is stored or sent, and
 * the caller names the place in where.
 */
package com.evlavio.main.tn;

import com.evlavio.main.TurboLog;

/**
 * Error collection for the listeners: each error is logged with where it happened.
 */
public class Functions {
    public static void collectRewardError(MKError error, String pid, String where, String userId, String customData) {
        // A null userId or customData is concatenated as the text null.
        TurboLog.e(where + " pid=" + pid + " code=" + error.getErrorCode() + " msg=" + error.getMessage()
                + " userId=" + userId + " customData=" + customData);
    }

    public static void collectError(MKError error, String pid, String where, int adType) {
        TurboLog.e(where + " pid=" + pid + " code=" + error.getErrorCode() + " msg=" + error.getMessage()
                + " adType=" + adType);
    }
}
