/*
 * Hosts the main screen: a one-page view pager, a toolbar menu, floating action options, shortcuts
 * to this app's keyboard, and ads from several networks. onCreate does nearly all the setup in one
 * pass: it sets the layout, starts a five-minute Unity ad timer, loads banners, builds the pager
 * and toolbar, wires click handlers, picks a native ad style from AppConfig.nativeAdMode, asks for
 * storage permission, and preloads interstitials into public static fields. The Facebook native
 * banner is split across calls: loadFacebookBannerAd inflates and binds a view and starts the
 * load, and the onAdLoaded listener callback later attaches and rebinds it. Every findViewById
 * call depends on setContentView having run first.
 */
package com.telrozo.rere.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.joaquimley.faboptions.FabOptions;
import com.rezkers.pspdownloader.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stickers.pager.core.main.adapter.SectionsPagerAdapter;
import stickers.pager.core.main.fragment.TabFragment;

/**
 * Implements NativeAdListener so that the Facebook native banner started in loadFacebookBannerAd
 * reports back to onAdLoaded and onError on this activity.
 */
public class StickerPackListActivity extends BaseActivity implements NativeAdListener {
    /**
     * Public and static so other code can reach the loaded interstitial; each onCreate replaces it
     * with one built on that activity's context.
     */
    public static com.google.android.gms.ads.InterstitialAd  admobInterstitial;
    /**
     * Created and loaded in onCreate with AppConfig.facebookInterstitialId; static, so it holds
     * the instance from the most recent onCreate.
     */
    public static InterstitialAd facebookInterstitial;
    public static AppLovinInterstitialAdDialog applovinInterstitialDialog;
    /**
     * Set only in the AppLovin interstitial load callback; until an ad arrives it keeps its
     * previous value, which starts as null.
     */
    public static AppLovinAd applovinAd;
    /**
     * Passed as the last argument to UnityAds.initialize.
     */
    public static boolean unityTestMode=true;
    public static String unityGameId="YOUR_UNITY_GAME_ID";
    /**
     * Placement that the timer checks with isReady before calling UnityAds.show.
     */
    private String unityPlacementId="rewardedVideo";
    /**
     * Runs the five-minute Unity task. onDestroy shuts it down, so no task outlives its activity.
     */
    private ScheduledExecutorService unityAdTimer;
    private Vibrator vibrator;
    private Button clearButton;
    private CardView clearCard;
    private Button themeButton;
    private CardView keyCard;
    private ViewPager viewPager;
    /**
     * Holds the last form object handed to the success callback in loadConsentForm.
     */
    private d.d.b.d.b_2 consentForm;
    /**
     * Assigned in onCreate before its update callback can read it in that callback and in
     * loadConsentForm.
     */
    private d.d.b.d.c_2 consentInformation;
    /**
     * Its visibility is set by the nativeAdMode branch in onCreate: shown for mode 3, hidden for
     * modes 1 and 4.
     */
    private RelativeLayout mainLayout;

    /**
     * Inflated without attaching to its parent, so it stays out of the view tree until onAdLoaded
     * adds it.
     */
    private LinearLayout nativeBannerAdView;
    private NativeBannerAd facebookNativeBannerAd;
    private NativeAdLayout nativeBannerAdLayout;
    /**
     * Guards the addView in onAdLoaded, so a second load callback does not add the same view to
     * its parent twice.
     */
    private boolean nativeAdRegistered;
    private TabLayout tabLayout;
    /**
     * Assigned in onCreate before loadGoogleNativeAd runs, so the Google listener callbacks always
     * find it set.
     */
    private RelativeLayout nativeAdContainer;
    public void reloadAds(){
    }
    /**
     * Builds a dialog that back presses and outside taps cannot dismiss; it only closes through
     * its Update button, which opens AppConfig.updateUrl through openUrl.
     */
    private void showUpdateDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Update App");
        builder.setMessage(AppConfig.updateMessage);

        builder.setPositiveButton("Update",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openUrl(AppConfig.updateUrl);
                    }
                });


        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Does nothing when both storage permissions are already granted. Otherwise it shows a
     * rationale dialog if the system says to for either permission, or it requests both at once;
     * the result arrives under request code 1002.
     */
    private void requestStoragePermission() {
        if (!hasStoragePermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission needed");
                builder.setMessage("Storage permission is needed to read WhatsApp Media");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", (dialog, id) -> {
                    // Below Android M, requestPermissions is not called, because permissions there
                    // are granted at install time.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1002);
                    }
                });
                builder.setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.dismiss();
                    // Declining the rationale closes this activity.
                    finish();
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1002);
                }
            }
        }
    }

    /**
     * Returns true only if both permissions are granted; if either one is missing it returns
     * false, and requestStoragePermission then asks for both.
     */
    private boolean hasStoragePermissions() {
        int writeResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Loads one Google unified native ad with AppConfig.admobNativeId and shows it in the
     * R.id.my_template view with default template styling. The listener sets nativeAdContainer to
     * GONE on failure and to VISIBLE in the overridden t().
     */
    private void loadGoogleNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.admobNativeId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                nativeAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void t() {
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sticker_pack_list);

reloadAds();
        // Every five minutes, show a Unity ad if one is ready.
        unityAdTimer = Executors.newSingleThreadScheduledExecutor();
        // The initial delay and the period are both 5 minutes, so the first run is five minutes
        // after onCreate, then every five minutes after that. The executor thread posts the work
        // to the UI thread, so UnityAds.show runs on the main thread with this activity.
        unityAdTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (UnityAds.isReady(unityPlacementId)) {
                            UnityAds.show(StickerPackListActivity.this, unityPlacementId);
                        }
                        reloadAds();
                    }
                });
            }
        }, 5, 5, TimeUnit.MINUTES);

        // Initialization runs right after scheduling; the first isReady check comes five minutes
        // later.
        UnityAds.initialize(this, unityGameId, new UnityAdsCallbacks(), unityTestMode);





        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");




        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Loads the banner declared in the layout as R.id.adView with a default request.
        AdView bannerAdView = findViewById(R.id.adView);
        bannerAdView.loadAd(new AdRequest.Builder().build());
        viewPager = findViewById(R.id.view_pager);
        setupViewPager(viewPager);
        setupToolbar();
        mainLayout = findViewById(R.id.mainLayout);
        nativeAdContainer = findViewById(R.id.iklannative);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The dialog appears only when the running version is strictly older, e.g. 3 < 5 shows it
        // and 5 == 5 does not.
        if (AppConfig.appVersionCode < AppConfig.latestVersionCode){
            showUpdateDialog();

        }




        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        FabOptions fabOptions = findViewById(R.id.fab_options);



        fabOptions.a(R.id.fabwarning, R.color.white);
        fabOptions.a(R.id.fabemail, R.color.white);
        fabOptions.a(R.id.fabshare, R.color.white);
        fabOptions.a(R.id.fabfavourite, R.color.white);

        // Dispatches on the id of the clicked option; each branch vibrates for its own length in
        // milliseconds (20, 5, 15 or 10) before acting.
        fabOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fabfavourite:
                        vibrator.vibrate(20);
                        try {
                            // Tries the market: scheme first; if no app handles it,
                            // ActivityNotFoundException falls back to the web store link built
                            // from the same runtime package name.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                        }
                        break;
                    case R.id.fabwarning:

                        vibrator.vibrate(5);
                        d.g.a.a.e_2.b_2 dialog = d.g.a.a.e_2.b_2.a(StickerPackListActivity.this);
                        dialog.d("FOR BETTER EXPERIENCE");
                        dialog.b(R.color.colorPrimary);
                        dialog.a("We recomend you to use HIGH END ANDROID PHONE");
                        dialog.b("Cancel");
                        dialog.f(R.color.colorPrimaryDark);
                        dialog.c("OK");
                        dialog.d(R.color.colorAccent);
                        dialog.a(d.g.a.a.d_2.POP);
                        dialog.a(true);

                        dialog.a(R.drawable.warning, View.VISIBLE);
                        // The two lambdas only show toasts; neither changes any state of this
                        // activity.
                        dialog.b(d -> Toast.makeText(StickerPackListActivity.this, "THANKS!", Toast.LENGTH_SHORT).show());
                        dialog.a(d -> Toast.makeText(StickerPackListActivity.this, " ", Toast.LENGTH_SHORT).show());
                        dialog.a().a();
                        break;
                    case R.id.fabemail:
                        vibrator.vibrate(15);

                        Intent sendto =
                                new Intent(Intent.ACTION_SENDTO);

                        // The ACTION_SENDTO selector with a mailto: URI limits the chooser to
                        // email apps, while the ACTION_SEND intent still carries the address,
                        // subject and body extras.
                        sendto.setData(Uri.parse("mailto:"));

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "HELLO, ...");

                        emailIntent.setSelector(sendto);
                        startActivity(Intent.createChooser(emailIntent, "Send email..."));
                        break;

                    case R.id.fabshare:

                        vibrator.vibrate(10);
                        // Shares a plain-text store link built from the runtime package name, so
                        // it follows whatever package the app is installed under.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        String packageLocalName = getApplicationContext().getPackageName();
                        String shareBody = "https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=" + packageLocalName;
                        share.putExtra(Intent.EXTRA_SUBJECT, "SHARE TO YOUR FRIEND");
                        share.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(share, "Share Using"));
                        break;
                }
            }
        });


        final d.d.b.d.d_2 params = new d.d.b.d.d_2.a_2().a();
        consentInformation = d.d.b.d.f.a(this);
        consentInformation.a(
                this,
                params,
                new d.d.b.d.c_2.b_2() {
                    @Override
                    public void a() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.a()) {
                            // loadConsentForm runs only when the update callback fires and
                            // consentInformation.a() returns true; the error callback below does
                            // nothing.
                            loadConsentForm();
                        }
                    }
                },
                new d.d.b.d.c_2.a_2() {
                    @Override
                    public void a(d.d.b.d.e_2 formError) {
                    }
                });


        TextView textView = findViewById(R.id.txthpk);
        textView.setText(AppConfig.infoText);


        final LinearLayout bannerLayout = findViewById(R.id.banner_programmatic_layout);
        AppLovinAdView appLovinAdView = findViewById(R.id.ad_view);
        // The listener is set before the only loadNextAd call in mode 4, so the result of that
        // load is not missed; success shows bannerLayout and failure hides it.
        appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                bannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                bannerLayout.setVisibility(View.GONE);

            }
        });

        // Chooses one ad setup: "1" loads a Google native ad and hides mainLayout and
        // bannerLayout; "2" loads the Facebook native banner and hides bannerLayout; "3" only
        // shows mainLayout; "4" loads the AppLovin banner and hides mainLayout. For any other
        // value, all views keep their layout defaults. nativeAdMode must be non-null, since equals
        // is called on it.
        if(AppConfig.nativeAdMode.equals("1")){
            loadGoogleNativeAd();
            mainLayout.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
        }
        else if(AppConfig.nativeAdMode.equals("2")){
            loadFacebookBannerAd();
            bannerLayout.setVisibility(View.GONE);

        }
        else if(AppConfig.nativeAdMode.equals("3")){
            mainLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        }
        else if(AppConfig.nativeAdMode.equals("4")){
            appLovinAdView.loadNextAd();
            mainLayout.setVisibility(View.GONE);

        }

        // Runs after the UI is built, so the rationale dialog's Cancel path can finish an activity
        // that is already fully set up.
        requestStoragePermission();



clearCard = findViewById(R.id.cdclear);
clearButton = findViewById(R.id.btclear);

        keyCard = findViewById(R.id.cdkey);
        themeButton = findViewById(R.id.bttheme);
        // If this app's keyboard is already enabled, it opens the system keyboard picker;
        // otherwise it opens input method settings with request code 0. The theme button below
        // does the same.
        keyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isKeyboardEnabled()) {
                    InputMethodManager methodManager = (InputMethodManager) StickerPackListActivity.this.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    methodManager.showInputMethodPicker();
                } else {
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                }
            }
        });
themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isKeyboardEnabled()) {
                    InputMethodManager methodManager = (InputMethodManager) StickerPackListActivity.this.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    methodManager.showInputMethodPicker();
                } else {
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                }
            }
        });
clearButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    }
});

        // All three interstitials are requested here, at creation, and stored in the static fields
        // for later use.
        admobInterstitial=new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(AppConfig.admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());





        facebookInterstitial=new InterstitialAd(this,AppConfig.facebookInterstitialId);
        facebookInterstitial.loadAd();





        // Loads asynchronously; only success writes applovinAd, and failure leaves it untouched.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                applovinAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

        // The dialog is created whether or not the ad load above has finished.
        applovinInterstitialDialog = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(AppConfig.menuMode.equals("1")){
            getMenuInflater().inflate(R.menu.menu_main4, menu);
        }
        else if(AppConfig.menuMode.equals("0")){
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            if(AppConfig.menuMode.equals("1")){
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The text is the shareit string resource followed by a fixed store link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit)+" https://play.google.com/store/apps/details?id=com.example.downloaderapp");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                return true;
            }
            else if(AppConfig.menuMode.equals("0")){
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit)+" https://play.google.com/store/apps/details?id=com.example.downloaderapp");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                return true;
            }

        }
        if (id == R.id.menu_rate) {
            if(AppConfig.menuMode.equals("1")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.downloaderapp"));
                startActivity(intent);
                return true;
            }
            else if(AppConfig.menuMode.equals("0")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.downloaderapp"));
                startActivity(intent);
                return true;
            }

        }
        if (id == R.id.menu_privacy) {
            if(AppConfig.menuMode.equals("1")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacyPolicyUrl)));
                return true;
            }
            else if(AppConfig.menuMode.equals("0")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacyPolicyUrl)));
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        unityAdTimer.shutdownNow();
        super.onDestroy();
    }
    /**
     * Scans every enabled input method and returns true if any id contains this app's package name
     * as a substring, e.g. an id of the form package/.Service. Each id is written to the debug
     * log. An empty list gives false.
     */
    public boolean isKeyboardEnabled() {
        boolean result = false;
        InputMethodManager methodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> methodList = methodManager.getEnabledInputMethodList();
        for (int i = 0; i < methodList.size(); i++) {
            InputMethodInfo info = methodList.get(i);
            Log.d("INPUT ID", String.valueOf(info.getId()));
            if (info.getId().contains(getPackageName())) {
                result = true;
            }
        }
        return result;
    }
    /**
     * A static nested class, so it holds no reference to the activity; each of its callbacks is
     * empty, so Unity events have no effect here.
     */
    private static class UnityAdsCallbacks implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
    /**
     * Requests a form; the success callback stores it in consentForm and calls its a method with
     * this activity only when consentInformation.b() equals the REQUIRED constant. Load errors are
     * ignored.
     */
    public void loadConsentForm() {

        d.d.b.d.f.a(
                this,
                new d.d.b.d.f.b_2() {
                    @Override
                    public void a(d.d.b.d.b_2 consentForm) {
                        StickerPackListActivity.this.consentForm = consentForm;
                        if (consentInformation.b() == d.d.b.d.c_2.REQUIRED) {
                            consentForm.a(StickerPackListActivity.this, formError -> {});
                        }
                    }
                },
                new d.d.b.d.f.a_2() {
                    @Override
                    public void a(d.d.b.d.e_2 loadError) {
                    }
                }
        );
    }
    /**
     * Must run before onAdLoaded can do anything, because it sets nativeBannerAdLayout,
     * nativeBannerAdView and adChoicesContainer. It binds the view before loading, then loads with
     * this activity as listener and all media cached.
     */
    public void loadFacebookBannerAd() {
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeBannerAdLayout = findViewById(R.id.native_banner_ad_container);

         nativeBannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeBannerAdLayout, false);

        adChoicesContainer = nativeBannerAdView.findViewById(R.id.ad_choices_container);

        facebookNativeBannerAd = new NativeBannerAd(this, AppConfig.facebookNativeBannerId);
        bindNativeBannerAd(facebookNativeBannerAd, nativeBannerAdView);
        facebookNativeBannerAd.loadAd(
                facebookNativeBannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());
    }



    /**
     * Fills the title, social context and call-to-action from the ad. The button is INVISIBLE
     * rather than GONE when there is no call-to-action, so it keeps its space. The MediaView shows
     * the icon and the plain ImageView is hidden. Only the button is registered as clickable, with
     * nativeBannerAdLayout as the ad's container view.
     */
    private void bindNativeBannerAd(NativeBannerAd nativeBannerAd, View adView) {
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        MediaView iconView = adView.findViewById(R.id.native_icon_view);
        ImageView iconImageView = adView.findViewById(R.id.image_view_icon_view);
        iconView.setVisibility(View.VISIBLE);
        iconImageView.setVisibility(View.GONE);

        nativeBannerAd.registerViewForInteraction(
                nativeBannerAdLayout,
                iconView,
                clickableViews);
        sponsoredLabel.setText(R.string.sponsored);

    }


    @Override
    public void onError(Ad ad, AdError adError) {

    }
    /**
     * Found inside nativeBannerAdView in loadFacebookBannerAd, and refilled on each onAdLoaded.
     */
    private FrameLayout adChoicesContainer;
    @Override
    public void onAdLoaded(Ad ad) {
        if (facebookNativeBannerAd == null || facebookNativeBannerAd != ad) {
            return;
        }
        // Inflate Native Banner Ad into Container
        if (!nativeAdRegistered) {
            nativeAdRegistered = true;
            nativeBannerAdLayout.addView(nativeBannerAdView);
        }

        // Unregister last ad
        facebookNativeBannerAd.unregisterView();

        if (!facebookNativeBannerAd.isAdLoaded() || facebookNativeBannerAd.isAdInvalidated()) {
            // Ad is not loaded or is invalidated, don't show
            return;
        }
        // The icon size argument is 20, with a horizontal layout.
        AdOptionsView adOptionsView = new AdOptionsView(this, facebookNativeBannerAd, nativeBannerAdLayout, AdOptionsView.Orientation.HORIZONTAL, 20);


                adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Create native UI using the ad metadata.
        bindNativeBannerAd(facebookNativeBannerAd, nativeBannerAdView);


    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
    @Override
    public void onBackPressed() {
        d.g.a.a.e_2.b_2 exitDialog = d.g.a.a.e_2.b_2.a(StickerPackListActivity.this);
        exitDialog.d("ARE YOU SURE TO EXIT?");
        exitDialog.b(R.color.colorPrimary);
        exitDialog.a("We will apreciate if you want to rate this app :)");
        exitDialog.b("Exit :\'(");
        exitDialog.f(R.color.colorPrimaryDark);
        exitDialog.c("OK");
        exitDialog.d(R.color.colorAccent);
        exitDialog.a(d.g.a.a.d_2.POP);
        exitDialog.a(true);
        exitDialog.a(R.drawable.warning, View.VISIBLE);
        exitDialog.b(dialog -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
            startActivity(intent);
        });
        exitDialog.a(dialog -> android.os.Process.killProcess(android.os.Process.myPid()));
        exitDialog.a().a();
    }

    /**
     * url must parse to a URI that an installed app can view. Otherwise startActivity throws
     * ActivityNotFoundException.
     */
    void openUrl(String url){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }
    /**
     * Makes the layout toolbar the action bar, so onCreateOptionsMenu inflates its items into it.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }


    /**
     * The adapter gets one TabFragment with tab_id 1 and the title AppConfig.tabTitle. The tab
     * strip is hidden and never linked to the pager in this method, so the single page shows with
     * no tabs.
     */
    private void setupViewPager(ViewPager viewPager) {
        tabLayout = findViewById(R.id.tab_layout);

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        Fragment tabFragment = new TabFragment();
        Bundle args = new Bundle();
        args.putInt("tab_id", 1);
        tabFragment.setArguments(args);

        adapter.addFragment(tabFragment, AppConfig.tabTitle);

        tabLayout.setVisibility(View.GONE);
        viewPager.setAdapter(adapter);
    }
}
