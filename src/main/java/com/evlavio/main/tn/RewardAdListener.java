/*
 * Bridges the platform's rewarded-video callbacks to a parallel set of empty hook methods that
 * receive wrapped errors and ad info, and reports load, show, reward and error events to remote
 * endpoints along the way. Each play start bumps a persisted play counter and, on a background
 * thread, fetches interstitial settings into the static fields of RewardInterstitialParams. When
 * the rewarded video closes, those settings and the counter decide whether an interstitial is
 * shown, either loaded on the spot or taken from the auto-loading API. Every callback uses
 * Global.rewordPlacementId, so it must be set before these callbacks fire.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.CacheUtil;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class RewardAdListener implements ATRewardVideoListener {
    /**
     * The eight public hook methods from here through onRewardAdClosed are empty; the
     * platform-facing handlers below call each one after their own reporting, so a subclass can
     * override them to react without losing that reporting.
     */
    public void onRewardAdLoadSuccess(String placementId) {
    }

    public void onRewardAdLoadError(MKError error, String placementId) {
    }

    public void onRewardAdPlayStart(MKAdInfo adInfo) {
    }

    public void onRewardAdPlayError(MKError error, String placementId) {
    }

    public void onRewardAdPlayEnd(MKAdInfo adInfo) {
    }

    public void onRewardAdClicked(MKAdInfo adInfo) {
    }

    public void onRewardSuccess(MKAdInfo adInfo) {
    }

    public void onRewardAdClosed(MKAdInfo adInfo) {
    }

    public void onRewardedVideoAdLoaded() {
        // The load is reported with the placement id from Global, not one supplied by the
        // platform, and the request POST is sent before the hook runs.
        initRequest(Global.rewordPlacementId);
        onRewardAdLoadSuccess(Global.rewordPlacementId);
    }

    public void onRewardedVideoAdFailed(AdError adError) {
        // Load failures go to collectRewardError together with the user id and custom data held
        // statically on MKRewardAd, and are tagged "onRewardAdLoadError" so they can be told apart
        // from play failures.
        MKError mkError = new MKError(adError);
        Functions.collectRewardError(mkError, Global.rewordPlacementId, "onRewardAdLoadError", MKRewardAd.userId, MKRewardAd.customData);
        onRewardAdLoadError(mkError, Global.rewordPlacementId);
    }

    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // The counter is incremented here, at play start, so when showInterstitialIfDue reads it
        // on close it already includes the current play; for example, with gap 3, the third play
        // makes the counter 3 and its close gives 3 % 3 = 0.
        initShow(Global.rewordPlacementId);
        initParams();
        onRewardAdPlayStart(new MKAdInfo(atAdInfo, Global.rewordPlacementId));
    }

    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        onRewardAdPlayEnd(new MKAdInfo(atAdInfo, Global.rewordPlacementId));
    }

    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        MKError mkError = new MKError(adError);
        Functions.collectRewardError(mkError, Global.rewordPlacementId, "onRewardAdPlayError", MKRewardAd.userId, MKRewardAd.customData);
        onRewardAdPlayError(mkError, Global.rewordPlacementId);
    }

    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        // The interstitial decision is made before the closed hook runs.
        showInterstitialIfDue();
        onRewardAdClosed(new MKAdInfo(atAdInfo, Global.rewordPlacementId));
    }

    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        onRewardAdClicked(new MKAdInfo(atAdInfo, Global.rewordPlacementId));
    }

    public void onReward(ATAdInfo atAdInfo) {
        // Adds the cached user id and custom data (each "0" when nothing is cached), the device
        // OAID and the network firm id to the ad's local extra map, then posts that map to the
        // reward endpoint with the placement id appended.
        Map map = atAdInfo.getLocalExtra();
        map.put("user_id", CacheUtil.getString("userId", "0"));
        map.put("user_custom_data", CacheUtil.getString("userData", "0"));
        map.put("device_id", ATDeviceUtils.getOaid());
        map.put("network_id", atAdInfo.getNetworkFirmId());
        BaseFunction.post(DeviceUtils.sendRewardV2() + Global.rewordPlacementId, map);
        onRewardSuccess(new MKAdInfo(atAdInfo, Global.rewordPlacementId));
    }

    private void initShow(String pid) {
        // Both helpers POST the bare placement id to an endpoint URL taken from DeviceUtils.
        BaseFunction.post(DeviceUtils.getRewardShow(), pid);
    }

    private void initRequest(String pid) {
        BaseFunction.post(DeviceUtils.getRewardRequest(), pid);
    }

    public void loadLazyCp() {
        // Auto mode shows an ad only if the auto-load API already has one ready for the fetched
        // pid, which initPid registered; otherwise this close shows nothing.
        if (ATInterstitialAutoAd.isAdReady(RewardInterstitialParams.pid)) {
            ATInterstitialAutoAd.show(Global.rewardInterstitialActivity, RewardInterstitialParams.pid, "", null);
        }
    }

    public void loadManualCp() {
        // Manual mode builds a new interstitial on every call and shows it as soon as it loads, in
        // the activity stored in Global; a failed load simply shows nothing.
        final ATInterstitial interstitial = new ATInterstitial(Global.rewardInterstitialActivity, RewardInterstitialParams.pid);
        interstitial.setAdListener(new ATInterstitialListener() {
            public void onInterstitialAdLoaded() {
                interstitial.show(Global.rewardInterstitialActivity);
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

    private void initParams() {
        // Read-then-write on the cached counter; a first play with nothing stored gives 0 + 1 = 1.
        int times = CacheUtil.getInt(RewardInterstitialParams.rewardTimes, 0);
        Integer num = Integer.valueOf(times);
        CacheUtil.putInt(RewardInterstitialParams.rewardTimes, num + 1);
        // The fetch runs off the calling thread and writes static fields when it finishes, so a
        // close that comes first sees values from an earlier fetch or the fields' starting values.
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(DeviceUtils.getRewardInterstitial() + Global.rewordPlacementId).openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(3000);
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        // The response must hold a "data" object with init, way and pid; if one is
                        // missing, the exception is swallowed below and the fields after that
                        // point keep their earlier values, while gap is only replaced when
                        // present.
                        JSONObject data = new JSONObject(BaseFunction.getStringByInputStream(connection.getInputStream())).getJSONObject("data");
                        RewardInterstitialParams.init = Integer.valueOf(data.getInt("init"));
                        RewardInterstitialParams.way = Integer.valueOf(data.getInt("way"));
                        RewardInterstitialParams.pid = data.getString("pid");
                        if (data.has("gap")) {
                            RewardInterstitialParams.gap = Integer.valueOf(data.getInt("gap"));
                        }
                        // Runs on the background thread right after pid is updated, so auto-load
                        // registration uses the freshly fetched pid.
                        RewardAdListener.this.initPid();
                    }
                } catch (Exception unused) {
                }
            }
        }).start();
    }

    private void initPid() {
        // Registers the pid with auto-load only when interstitials are enabled (init 1) and way 2
        // is selected, which is the mode whose loadLazyCp expects an ad to be ready.
        if (RewardInterstitialParams.init.intValue() == 1 && RewardInterstitialParams.way.intValue() == 2) {
            ATInterstitialAutoAd.addPlacementId(RewardInterstitialParams.pid);
        }
    }

    // Shows an interstitial every "gap" rewarded plays; a gap of 0 disables it.
    private void showInterstitialIfDue() {
        // num starts at 2 so neither zero check can pass when gap is 0; with gap 2, a counter of 4
        // gives 0 and shows an ad while 5 gives 1 and skips, way 1 loads manually, way 2 uses
        // auto-load, and any other way shows nothing.
        if (RewardInterstitialParams.init.intValue() == 1) {
            int times = CacheUtil.getInt(RewardInterstitialParams.rewardTimes, 0);
            Integer num = 2;
            if (RewardInterstitialParams.gap.intValue() != 0) {
                num = Integer.valueOf(times % RewardInterstitialParams.gap.intValue());
            }
            if (RewardInterstitialParams.way.intValue() == 1 && num.intValue() == 0) {
                loadManualCp();
            }
            if (RewardInterstitialParams.way.intValue() == 2 && num.intValue() == 0) {
                loadLazyCp();
            }
        }
    }
}
