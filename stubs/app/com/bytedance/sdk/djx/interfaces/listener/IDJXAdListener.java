// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.interfaces.listener): events of the ads the SDK shows.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXAdListener {
    public void onDJXAdFillFail(Map<String, Object> map) {
    }

    public void onDJXAdRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDJXAdPlayComplete(Map<String, Object> map) {
    }

    public void onRewardVerify(Map<String, Object> map) {
    }
}
