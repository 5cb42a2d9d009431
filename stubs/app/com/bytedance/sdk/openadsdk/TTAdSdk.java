// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the entry point to the ad manager.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
