// Stand-in for the Alipay SDK, which can't be had here: an Alipay payment that answers unpaid (see PayStandIn).
package com.teltavik.pmbook.ui.newpage.utils.pay;

import android.app.Activity;

/** Starts an Alipay payment with the order string the backend signed. */
public final class PayUtils {
    private static final PayUtils INSTANCE = new PayUtils();

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        return INSTANCE;
    }

    public void aliPay(Activity activity, String orderInfo, IPayResult result) {
        PayStandIn.answer(orderInfo, result);
    }

    public void aliPay(Activity activity, String orderInfo, PayStandIn.PayCallback callback) {
        PayStandIn.answer(orderInfo, PayStandIn.of(callback));
    }
}
