// Stand-in for the unserved Kuaishou ad SDK (com.kwad.sdk.api): every load succeeds on the next main-loop turn.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    KsLoadManager() {
    }

    /**
     * Requests nothing over the network and never calls onError, unlike the real SDK, which loads
     * ads remotely and reports failed loads through onError.
     */
    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        final List<KsRewardVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsRewardVideoAd());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, final DrawAdListener listener) {
        final List<KsDrawAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsDrawAd());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDrawAdLoad(ads));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }
}
