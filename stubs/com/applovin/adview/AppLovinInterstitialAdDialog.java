package com.applovin.adview;

/** Stand-in for AppLovin's interstitial dialog. */
public class AppLovinInterstitialAdDialog {
}
