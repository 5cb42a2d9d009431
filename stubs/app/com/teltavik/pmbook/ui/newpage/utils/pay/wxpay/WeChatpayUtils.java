// Stand-in for the WeChat Pay SDK, which can't be had here: a WeChat payment that answers unpaid (see PayStandIn).
package com.teltavik.pmbook.ui.newpage.utils.pay.wxpay;

import android.content.Context;
import com.teltavik.pmbook.ui.newpage.utils.pay.IPayResult;
import com.teltavik.pmbook.ui.newpage.utils.pay.PayStandIn;

/** Starts a WeChat payment with the pay request (JSON) the backend made. */
public final class WeChatpayUtils {
    private static WeChatpayUtils instance;

    private WeChatpayUtils() {
    }

    public static synchronized WeChatpayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatpayUtils();
        }
        return instance;
    }

    public void weChatPay(String payData, IPayResult result) {
        PayStandIn.answer(payData, result);
    }

    public void weChatPay(String payData, PayStandIn.PayCallback callback) {
        PayStandIn.answer(payData, PayStandIn.of(callback));
    }
}
