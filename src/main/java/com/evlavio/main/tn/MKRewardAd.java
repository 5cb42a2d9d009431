package com.evlavio.main.tn;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

/**
 * A rewarded ad on an AnyThink placement. The user id and custom data of the latest ad are kept
 * statically, because RewardAdListener reports errors with them.
 */
public class MKRewardAd {
    public static String userId = "";
    public static String customData = "";

    private final ATRewardVideoAd rewardVideoAd;

    public MKRewardAd(Activity activity, String placementId, String userId, String customData) {
        MKRewardAd.userId = userId;
        MKRewardAd.customData = customData;
        rewardVideoAd = new ATRewardVideoAd(activity, placementId);
    }

    public void setAdListener(RewardAdListener listener) {
        rewardVideoAd.setAdListener(listener);
    }

    public boolean isAdReady() {
        return rewardVideoAd.isAdReady();
    }

    public void show(Activity activity) {
        rewardVideoAd.show(activity);
    }

    public void load() {
        rewardVideoAd.load();
    }
}
