package com.evlavio.main.tn;

import com.anythink.splashad.api.ATSplashEyeAd;

/**
 * What a dismissed splash leaves: how it was dismissed and its eye ad, if any.
 */
public class MKSplashEyeAd {
    private final int dismissType;
    private final ATSplashEyeAd atSplashEyeAd;

    public MKSplashEyeAd(int dismissType, ATSplashEyeAd atSplashEyeAd) {
        this.dismissType = dismissType;
        this.atSplashEyeAd = atSplashEyeAd;
    }
}
