package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize; g is the standard banner. */
public final class AdSize {
    public static final AdSize g = new AdSize();
}
