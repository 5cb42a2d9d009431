// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): every load succeeds on the next main-loop turn.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Unlike the SDK, which fetches ads over the network and can report errors, these loads never
     * fail and never call the error callbacks; they also ignore the slot's code id and the splash
     * timeout.
     */
    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        final TTRewardVideoAd ad = new TTRewardVideoAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        final CSJSplashAd ad = new CSJSplashAd(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        final List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTFeedAd(context));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFeedAdLoad(ads));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
