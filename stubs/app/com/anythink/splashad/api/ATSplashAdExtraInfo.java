// Stand-in for the unserved TopOn ad SDK (com.anythink.splashad.api): how a splash was dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final int dismissType;
    private final ATSplashEyeAd atSplashEyeAd;

    public ATSplashAdExtraInfo(int dismissType, ATSplashEyeAd atSplashEyeAd) {
        this.dismissType = dismissType;
        this.atSplashEyeAd = atSplashEyeAd;
    }

    public int getDismissType() {
        return dismissType;
    }

    public ATSplashEyeAd getAtSplashEyeAd() {
        return atSplashEyeAd;
    }
}
