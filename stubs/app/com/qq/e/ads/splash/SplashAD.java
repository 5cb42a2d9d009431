// Stand-in for the unserved GDT ad SDK (com.qq.e.ads.splash): a splash that loads, presents a plain view in the container, then dismisses.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Unlike the GDT SDK, nothing is fetched, fetchDelay is ignored and onADTick never fires: a
     * blank view shows for one main-loop turn.
     */
    public void showFullScreenAd(final ViewGroup container) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onADLoaded(System.currentTimeMillis());
            final View splash = new View(context);
            if (container != null) {
                container.addView(splash);
            }
            listener.onADPresent();
            listener.onADExposure();
            handler.post(() -> {
                if (container != null) {
                    container.removeView(splash);
                }
                listener.onADDismissed();
            });
        });
    }
}
