/*
 * Holds static interstitial settings filled in by SplashAdListener's background fetch, and decides
 * on request whether to load and show an interstitial after a splash. Its defaults keep
 * interstitials off until init becomes 1.
 */
package com.evlavio.main.tn;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.evlavio.main.CacheUtil;

public class SplashInterstitialParams {
    public static String activityName = "HomeActivity";
    /**
     * The default gap of 1 means every splash qualifies once init is 1.
     */
    public static Integer gap = 1;
    /**
     * Interstitials stay off until a fetch sets this to 1.
     */
    public static Integer init = 0;
    public static String pid = "";
    public static Boolean splashMark = false;
    /**
     * A cache key under which the splash counter is stored, not a count itself.
     */
    public static String splashTimes = "splashTimes";

    // Shows an interstitial every "gap" splash shows; a gap of 0 disables it.
    public static void loadIn(Activity activity) {
        // Example: with gap 3, a counter of 3 gives 0 and loads an ad, while 4 gives 1 and skips;
        // with gap 1, every count gives 0.
        if (init.intValue() == 1) {
            int times = CacheUtil.getInt(splashTimes, 0);
            Integer num = 2;
            if (gap.intValue() != 0) {
                num = Integer.valueOf(times % gap.intValue());
            }
            if (num.intValue() == 0) {
                loadManualCp(activity);
            }
        }
    }

    private static void loadManualCp(final Activity activity) {
        // Uses whatever pid the last fetch stored, shows the ad in the given activity once loaded,
        // and does nothing when loading fails.
        final ATInterstitial interstitial = new ATInterstitial(activity, pid);
        interstitial.setAdListener(new ATInterstitialListener() {
            public void onInterstitialAdLoaded() {
                interstitial.show(activity);
            }

            public void onInterstitialAdLoadFail(AdError adError) {
            }

            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        interstitial.load();
    }
}
