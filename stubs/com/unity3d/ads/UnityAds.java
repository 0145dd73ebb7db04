package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for Unity Ads: once initialized in test mode, every placement is ready, and show
 * reports its start and finish to the listener.
 */
public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static boolean testAdsReady;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        testAdsReady = testMode;
    }

    public static boolean isReady(String placementId) {
        // Returns testMode, ignoring placementId; Unity Ads reports readiness per placement once
        // loaded.
        return testAdsReady;
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
