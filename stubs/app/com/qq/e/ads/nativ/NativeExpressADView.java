// Stand-in for the unserved GDT ad SDK (com.qq.e.ads.nativ): a small plain view that renders and is exposed at once.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeExpressAD.NativeExpressADListener l = listener;
            if (l == null) {
                return;
            }
            l.onRenderSuccess(this);
            l.onADExposure(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
