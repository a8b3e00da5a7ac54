package com.dalnovio.dalnovio.Utils;

/**
 * Ad ids. The app's own ids are not known: the Audience Network ones are placeholders, the AdMob
 * ones are AdMob's published test units.
 */
public class CommonUtilities {
    public static final String BG_BANNER_ON_HOME = "PLACEHOLDER_BANNER_PLACEMENT_ID";
    public static final String BG_Intertitial_KEY = "PLACEHOLDER_INTERSTITIAL_PLACEMENT_ID";
    public static final String AM_BANNER_ON_HOME = "ca-app-pub-3940256099942544/6300978111";
    public static final String AM_INTERTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String TestDeviceID = "PLACEHOLDER_ADMOB_TEST_DEVICE";
    public static final String TestDeviceFB = "PLACEHOLDER_FB_TEST_DEVICE";
}
