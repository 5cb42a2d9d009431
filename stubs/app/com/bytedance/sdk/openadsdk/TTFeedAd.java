// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): an express feed ad whose render gives a small plain view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final View adView;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context) {
        adView = new View(context);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    /** Reports on the next main-loop turn, so a render listener set just after this call still hears it. */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MediationExpressRenderListener l = renderListener;
            if (l == null) {
                return;
            }
            l.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), true);
            l.onAdShow();
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        renderListener = null;
    }
}
