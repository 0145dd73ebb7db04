/*
 * Checks which ad slot StickerPackListActivity fills for each AppConfig.nativeAdMode, using ad
 * classes that deliver on the main looper, and checks the interstitial, consent and timer setup
 * that onCreate does. start writes the mode into the static config before launching a fresh
 * activity, so the mode must be set first. resetConfig puts the mode and the native unit id back,
 * because these statics outlive a test. visibility and field read views and private fields of the
 * activity started last.
 */
package com.telrozo.rere.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rezkers.pspdownloader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private StickerPackListActivity activity;

    @After
    public void resetConfig() {
        AppConfig.nativeAdMode = "1";
        AppConfig.admobNativeId = "YOUR_ADMOB_NATIVE_ID";
    }

    private void start(String nativeAdMode) {
        AppConfig.nativeAdMode = nativeAdMode;
        activity = Robolectric.setupActivity(StickerPackListActivity.class);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private Object field(String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = StickerPackListActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    @Test
    public void modeOneShowsGoogleNativeAd() {
        start("1");
        // The template keeps the ad it was given as its tag, so an ad in the tag proves the Google
        // native load reached the template. The check relies on the posted load having run by the
        // time setupActivity returns.
        assertTrue(activity.findViewById(R.id.my_template).getTag() instanceof UnifiedNativeAd);
        assertEquals(View.VISIBLE, visibility(R.id.iklannative));
        assertEquals(View.GONE, visibility(R.id.mainLayout));
        assertEquals(View.GONE, visibility(R.id.banner_programmatic_layout));

        // With an empty unit id the loader reports onAdFailedToLoad instead, and the activity must
        // then hide the native slot.
        AppConfig.admobNativeId = "";
        start("1");
        assertEquals(View.GONE, visibility(R.id.iklannative));
    }

    @Test
    public void modeTwoShowsFacebookNativeBannerOnce() throws ReflectiveOperationException {
        start("2");
        NativeBannerAd ad = (NativeBannerAd) field("facebookNativeBannerAd");
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        TextView title = activity.findViewById(R.id.native_ad_title);
        TextView callToAction = activity.findViewById(R.id.native_ad_call_to_action);
        // The container holds exactly one inflated layout, and its title and call to action carry
        // the loaded ad's values.
        assertEquals(1, container.getChildCount());
        assertEquals(ad.getAdvertiserName(), title.getText().toString());
        assertEquals(ad.getAdCallToAction(), callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals(View.GONE, visibility(R.id.banner_programmatic_layout));

        // A repeat callback for the same ad, then one for a different ad that never loaded, must
        // not inflate a second layout. It also must not add to or replace the options view
        // captured between the two calls.
        activity.onAdLoaded(ad);
        ViewGroup choices = activity.findViewById(R.id.ad_choices_container);
        View options = choices.getChildAt(0);
        activity.onAdLoaded(new NativeBannerAd(activity, ""));
        assertEquals(1, container.getChildCount());
        assertEquals(1, choices.getChildCount());
        assertSame(options, choices.getChildAt(0));
    }

    @Test
    public void modesThreeAndFourPickTheBanner() {
        start("3");
        // Mode 3 shows the Google banner layout and mode 4 the programmatic one. Each start builds
        // a new activity, so mode 4's checks see only its own layout choices.
        assertEquals(View.VISIBLE, visibility(R.id.mainLayout));
        assertEquals(View.GONE, visibility(R.id.banner_programmatic_layout));
        start("4");
        assertEquals(View.GONE, visibility(R.id.mainLayout));
        assertEquals(View.VISIBLE, visibility(R.id.banner_programmatic_layout));
    }

    @Test
    public void onCreateStartsInterstitialsAndConsent() throws ReflectiveOperationException {
        // The statics are cleared first, so non-null values prove that this launch set them and
        // not an earlier test's activity.
        StickerPackListActivity.admobInterstitial = null;
        StickerPackListActivity.facebookInterstitial = null;
        StickerPackListActivity.applovinInterstitialDialog = null;
        StickerPackListActivity.applovinAd = null;
        start("1");
        assertNotNull(StickerPackListActivity.admobInterstitial);
        assertNotNull(StickerPackListActivity.facebookInterstitial);
        assertNotNull(StickerPackListActivity.applovinInterstitialDialog);
        assertNotNull(StickerPackListActivity.applovinAd);
        assertNotNull(field("consentForm"));
        assertEquals(d.d.b.d.c_2.OBTAINED, ((d.d.b.d.c_2) field("consentInformation")).b());
    }

    @Test
    public void destroyStopsUnityTimer() throws ReflectiveOperationException {
        // buildActivity keeps the controller, which setupActivity does not return, so the test can
        // drive onDestroy.
        ActivityController<StickerPackListActivity> controller = Robolectric.buildActivity(StickerPackListActivity.class).setup();
        activity = controller.get();
        ExecutorService timer = (ExecutorService) field("unityAdTimer");
        // The executor stays live while the activity runs, and destroy must shut it down.
        assertFalse(timer.isShutdown());
        controller.destroy();
        assertTrue(timer.isShutdown());
    }
}
