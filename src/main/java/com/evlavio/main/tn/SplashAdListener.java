/*
 * Connects the platform's splash ad callbacks to empty hook methods, reporting loads and shows by
 * POST and logging load errors. On each splash show it sets splashMark, bumps a persisted splash
 * counter, and fetches interstitial settings in the background into SplashInterstitialParams.
 * SplashInterstitialParams.loadIn later reads those settings and the counter. All callbacks use
 * Global.splashPlacementId.
 */
package com.evlavio.main.tn;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.CacheUtil;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class SplashAdListener implements ATSplashExListener {
    /**
     * The four hook methods are empty and are called after the platform-facing handlers have done
     * their reporting.
     */
    public void onSplashAdLoad(String placementId) {
    }

    public void onSplashAdError(MKError error, String placementId) {
    }

    public void onSplashAdShow(MKAdInfo adInfo) {
    }

    public void onSplashAdDismiss(MKAdInfo adInfo, MKSplashEyeAd splashEyeAd) {
    }

    public void onAdLoaded(boolean isTimeout) {
        // isTimeout is ignored, so a load is reported the same way whether or not it came in late.
        String pid = Global.splashPlacementId;
        initSplashRequest(pid);
        onSplashAdLoad(pid);
    }

    public void onAdLoadTimeout() {
        // A timeout passes a null error to the hook and, unlike onNoAdError, is not sent to
        // collectError.
        onSplashAdError((MKError) null, Global.splashPlacementId);
    }

    public void onNoAdError(AdError adError) {
        String pid = Global.splashPlacementId;
        MKError mkError = new MKError(adError);
        Functions.collectError(mkError, pid, "onSplashAdError", 1);
        onSplashAdError(mkError, pid);
    }

    public void onAdShow(ATAdInfo atAdInfo) {
        initSplashShow(Global.splashPlacementId);
        initParams();
        onSplashAdShow(new MKAdInfo(atAdInfo, Global.splashPlacementId));
    }

    public void onAdClick(ATAdInfo atAdInfo) {
    }

    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo) {
        // The dismiss type and splash-eye ad from the platform's extra info are wrapped together
        // for the hook.
        onSplashAdDismiss(new MKAdInfo(atAdInfo, Global.splashPlacementId), new MKSplashEyeAd(extraInfo.getDismissType(), extraInfo.getAtSplashEyeAd()));
    }

    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
    }

    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
    }

    private void initSplashRequest(String pid) {
        BaseFunction.post(DeviceUtils.getSplashRequest(), pid);
    }

    private void initSplashShow(String pid) {
        BaseFunction.post(DeviceUtils.getSplashShow(), pid);
    }

    private void initParams() {
        int times = CacheUtil.getInt(SplashInterstitialParams.splashTimes, 0);
        Integer num = Integer.valueOf(times);
        // splashMark is set before the fetch starts, and the counter is incremented so that it
        // already includes this show when loadIn reads it.
        SplashInterstitialParams.splashMark = true;
        CacheUtil.putInt(SplashInterstitialParams.splashTimes, num + 1);
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(DeviceUtils.getSplashInterstitial() + Global.splashPlacementId).openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(3000);
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        // Requires init, pid and activity inside "data", with gap optional and no
                        // "way" field; a failure leaves the later fields with their earlier
                        // values.
                        JSONObject data = new JSONObject(BaseFunction.getStringByInputStream(connection.getInputStream())).getJSONObject("data");
                        SplashInterstitialParams.init = Integer.valueOf(data.getInt("init"));
                        SplashInterstitialParams.pid = data.getString("pid");
                        SplashInterstitialParams.activityName = data.getString("activity");
                        if (data.has("gap")) {
                            SplashInterstitialParams.gap = Integer.valueOf(data.getInt("gap"));
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }).start();
    }
}
