/*
 * Context and size are ignored here, and every load succeeds.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AppLovin's SDK: its ad service delivers an ad on the main thread. */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AdService getAdService() {
        return new AdService();
    }

    public static class AdService {
        public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd()));
        }
    }
}
