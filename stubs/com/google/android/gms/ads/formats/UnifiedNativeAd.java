package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads' native ad: a blank ad. */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
