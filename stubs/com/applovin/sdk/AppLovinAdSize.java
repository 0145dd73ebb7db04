/*
 * Only INTERSTITIAL exists here.
 */
package com.applovin.sdk;

/** Stand-in for AppLovin's ad sizes. */
public final class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
