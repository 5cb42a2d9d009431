// Stand-in for the unserved Turbo ad SDK (com.evlavio.main): the SDK's report and config URLs; no report server exists here, so all are empty and nothing is reached.
package com.evlavio.main;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String sendRewardV2() {
        return "";
    }

    public static String getRewardShow() {
        return "";
    }

    public static String getRewardRequest() {
        return "";
    }

    public static String getRewardInterstitial() {
        return "";
    }

    public static String getSplashRequest() {
        return "";
    }

    public static String getSplashShow() {
        return "";
    }

    public static String getSplashInterstitial() {
        return "";
    }
}
