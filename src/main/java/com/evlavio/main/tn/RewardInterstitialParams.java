package com.evlavio.main.tn;

/**
 * Static config for the interstitial shown after rewarded plays, filled from the server by
 * RewardAdListener. With init at 0 it stays off until the server sends 1.
 */
public class RewardInterstitialParams {
    /**
     * The default gap of 1 shows an interstitial after every rewarded play once enabled.
     */
    public static Integer gap = 1;
    public static Integer init = 0;
    /**
     * 1 loads an interstitial on demand, 2 shows the auto-loaded placement.
     */
    public static Integer way = 1;
    public static String pid = "";
    /**
     * This is the key of the stored rewarded-play counter, not the count itself.
     */
    public static String rewardTimes = "rewardTimes";
}
