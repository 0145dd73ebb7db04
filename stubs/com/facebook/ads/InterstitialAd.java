/*
 * The placement id is ignored.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's InterstitialAd: it serves no ad. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
