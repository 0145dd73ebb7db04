package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: t() reports a loaded ad. */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void t() {
    }
}
