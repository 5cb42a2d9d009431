// Stand-in for the payment SDKs (Alipay, WeChat Pay), which can't be had here: what every payment answers.
package com.teltavik.pmbook.ui.newpage.utils.pay;

import android.os.Handler;
import android.os.Looper;

/**
 * No payment can be made here, so every payment ends unpaid ("支付未完成"). Only a test may make
 * the next payment answer paid, through {@link #payNextForTest()}; the backend's order is never
 * touched either way.
 */
public final class PayStandIn {
    private static volatile boolean payNext;

    private PayStandIn() {
    }

    /** For tests only: the next payment answers paid. */
    public static void payNextForTest() {
        payNext = true;
    }

    /** Answers on the main thread, as the SDKs do: unpaid unless a test asked otherwise. */
    public static void answer(String orderInfo, IPayResult result) {
        boolean paid = payNext && orderInfo != null && !orderInfo.isEmpty();
        payNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                return;
            }
            if (paid) {
                result.paySuccess("支付成功");
            } else {
                result.payFail("支付未完成");
            }
        });
    }

    /** A payment answer as one callback: true when paid. */
    public interface PayCallback {
        void onResult(boolean paid);
    }

    public static IPayResult of(PayCallback callback) {
        return new IPayResult() {
            @Override
            public void paySuccess(String successMsg) {
                callback.onResult(true);
            }

            @Override
            public void payFail(String failMsg) {
                callback.onResult(false);
            }
        };
    }
}
