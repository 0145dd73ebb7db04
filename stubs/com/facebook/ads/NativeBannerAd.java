/*
 * adView and iconView are ignored here, and clicks only reach onAdClicked, opening no ad page.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Audience Network's native banner ad. Registered views click through to the
 * listener's onAdClicked until unregisterView.
 */
public class NativeBannerAd extends NativeAdBase {
    private final List<View> clickableViews = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> views) {
        unregisterView();
        clickableViews.addAll(views);
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
