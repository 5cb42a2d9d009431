// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): an ad request; only the ad count matters here.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final int adCount;

    private AdSlot(int adCount) {
        this.adCount = adCount;
    }

    public static class Builder {
        private int adCount = 1;

        /**
         * Unlike the SDK's AdSlot, every setter here except setAdCount ignores its argument, so a
         * built slot carries only the ad count.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(adCount);
        }
    }
}
