// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx): whether a custom unlock ad earned its reward.
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    private final boolean verified;

    public DJXRewardAdResult(boolean verified) {
        this.verified = verified;
    }
}
