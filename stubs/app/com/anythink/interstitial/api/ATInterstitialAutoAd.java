// Stand-in for the unserved TopOn ad SDK (com.anythink.interstitial.api): auto-loaded placements are ready as soon as they are added.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.HashSet;
import java.util.Set;

public final class ATInterstitialAutoAd {
    private static final Set<String> PLACEMENTS = new HashSet<>();

    private ATInterstitialAutoAd() {
    }

    public static synchronized void addPlacementId(String placementId) {
        PLACEMENTS.add(placementId);
    }

    public static synchronized boolean isAdReady(String placementId) {
        return PLACEMENTS.contains(placementId);
    }

    /**
     * Ignores the activity, placement and scenario, and calls the listener's show and close back
     * to back with no ad on screen, where the SDK shows a real ad first.
     */
    public static void show(Activity activity, String placementId, String scenario, final ATInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> showNow(listener));
    }

    static void showNow(ATInterstitialListener listener) {
        if (listener == null) {
            return;
        }
        ATAdInfo info = new ATAdInfo();
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
