/*
 * Mutable static settings that the main screen reads: version codes for the update prompt, ad unit
 * ids and the ad layout choice, the menu choice, and the screen's texts and links. Tests overwrite
 * these fields and then restore them.
 */
package com.telrozo.rere.ui;

/**
 * The app's settings. Replace the placeholder ids and links with the real ones before release.
 */
public class AppConfig {
    public static String updateMessage = "A new version of this app is available.";
    public static String updateUrl = "https://play.google.com/store/apps/details?id=com.rezkers.pspdownloader";
    /** The update prompt shows only when appVersionCode is lower than latestVersionCode. */
    public static int appVersionCode = 1;
    /**
     * It equals appVersionCode by default, so no prompt shows. A pair of 1 against 2 would show
     * it.
     */
    public static int latestVersionCode = 1;
    public static String infoText = "Pick a sticker pack below.";
    public static String tabTitle = "Stickers";
    /** "1" Google native template, "2" Facebook native banner, "3" Google banner, "4" AppLovin banner. */
    public static String nativeAdMode = "1";
    /** "1" inflates menu_main4, "0" menu_main. */
    public static String menuMode = "1";
    public static String privacyPolicyUrl = "https://example.com/privacy-policy";
    /**
     * An empty id makes the native load fail, and the native slot is then hidden.
     */
    public static String admobNativeId = "YOUR_ADMOB_NATIVE_ID";
    public static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static String facebookNativeBannerId = "YOUR_FACEBOOK_NATIVE_BANNER_ID";
}
