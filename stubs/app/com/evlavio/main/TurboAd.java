// Stand-in for the unserved Turbo ad SDK (com.evlavio.main): makes reward ads, which run on the TopOn stand-in.
package com.evlavio.main;

import android.app.Activity;

import com.evlavio.main.tn.MKRewardAd;

public final class TurboAd {
    private TurboAd() {
    }

    public static MKRewardAd createRewardAd(Activity activity, String placementId, String userId, String customData) {
        Global.rewordPlacementId = placementId;
        Global.rewardInterstitialActivity = activity;
        return new MKRewardAd(activity, placementId, userId, customData);
    }
}
