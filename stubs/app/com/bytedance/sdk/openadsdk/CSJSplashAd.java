// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a splash that shows and closes once its listener is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    /** Close type of a splash whose countdown ran out. */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final View splashView;
    private final MediationSplashManager mediationManager = new MediationSplashManager();

    CSJSplashAd(Context context) {
        splashView = new View(context);
    }

    public void setSplashAdListener(final SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
