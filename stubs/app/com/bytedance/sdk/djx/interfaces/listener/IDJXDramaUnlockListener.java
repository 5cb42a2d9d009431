// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.interfaces.listener): the app's part in unlocking episodes.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public abstract class IDJXDramaUnlockListener {
    public abstract void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    public abstract void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errCode, Map<String, Object> map);

    /** Called only when the app shows the unlock ad itself, which MODE_COMMON never asks for. */
    public void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
    }

    public interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    public interface CustomAdCallback {
        void onShow(String adId);

        void onError();

        void onRewardVerify(DJXRewardAdResult result);
    }

    public enum UnlockErrorStatus {
        USER_CANCEL
    }
}
