// Stand-in for the payment SDKs (Alipay, WeChat Pay), which can't be had here: how a payment ends.
package com.teltavik.pmbook.ui.newpage.utils.pay;

/** The end of one payment: success or failure, each with a message to show. */
public interface IPayResult {
    void paySuccess(String successMsg);

    void payFail(String failMsg);
}
