package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's native ad. On the main thread, after loadAd returns, a
 * placement id loads a test ad and calls onAdLoaded; an empty one calls onError. Until it has
 * loaded, the getters return nothing.
 */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { ALL }

    private final String placementId;
    private boolean loaded;
    NativeAdListener listener;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError());
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * This is always false here, so an ad never expires, while Audience Network marks a loaded ad
     * invalidated once it expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Install Now" : null;
    }

    public String getAdvertiserName() {
        return loaded ? "Test Advertiser" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Test ad" : null;
    }

    /** Builds the load configuration: the listener that the load reports to. */
    public class LoadAdConfig {
        private NativeAdListener listener;

        /**
         * The flag is ignored, and nothing is cached here.
         */
        public LoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
