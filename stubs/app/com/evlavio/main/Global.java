// Stand-in for the unserved Turbo ad SDK (com.evlavio.main): the placements and activity the SDK is working with.
package com.evlavio.main;

import android.app.Activity;

public final class Global {
    public static String rewordPlacementId = "";
    public static String splashPlacementId = "";
    public static Activity rewardInterstitialActivity;

    private Global() {
    }
}
