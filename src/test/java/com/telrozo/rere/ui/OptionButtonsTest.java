/*
 * Taps the floating option buttons of StickerPackListActivity and checks what each one starts or
 * shows; it also checks the exit dialog on back. Each button vibrates for its own length, which
 * tap reads from the vibrator shadow before taking the next started intent. A fresh activity is
 * launched before every test.
 */
package com.telrozo.rere.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.TextView;

import com.rezkers.pspdownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionButtonsTest {
    /**
     * The web fallback link: it is expected when no app handles the market link, as the share
     * text, and from the exit dialog's OK.
     */
    private static final String WEB_STORE = "https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=com.rezkers.pspdownloader";
    private StickerPackListActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(StickerPackListActivity.class);
    }

    /** Taps the option button and returns the intent it starts; checks the vibration length. */
    private Intent tap(int button, long vibrateMs) {
        // getNextStartedActivity gives null when the tap started nothing.
        activity.findViewById(button).performClick();
        assertEquals(vibrateMs, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void favouriteOpensStoreOrWebLink() {
        // Favourite vibrates for 20 ms and first tries the market link.
        assertEquals("market://details?id=com.rezkers.pspdownloader", tap(R.id.fabfavourite, 20).getDataString());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves, to a fake browser. With activity checking on, starting the
        // market intent fails, so the button must fall back to the web link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(WEB_STORE, tap(R.id.fabfavourite, 20).getDataString());
    }

    @Test
    public void warningShowsDialog() {
        // Warning vibrates for 5 ms.
        tap(R.id.fabwarning, 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("FOR BETTER EXPERIENCE", text(dialog, android.R.id.title));
        assertEquals("We recomend you to use HIGH END ANDROID PHONE", text(dialog, android.R.id.message));
        assertEquals("OK", text(dialog, android.R.id.button1));
        assertEquals("Cancel", text(dialog, android.R.id.button2));
        // OK must show a thank-you toast and dismiss the dialog.
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals("THANKS!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emailAndShareOpenChoosers() {
        // Email (15 ms) and share (10 ms) each start a chooser, so the intent to check is the one
        // inside EXTRA_INTENT.
        Intent email = tap(R.id.fabemail, 15).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("developer@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("HELLO, ...", email.getStringExtra(Intent.EXTRA_TEXT));
        // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent
        // carries the fields.
        assertEquals("mailto:", email.getSelector().getDataString());

        Intent share = tap(R.id.fabshare, 10).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(WEB_STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backPressAsksBeforeExit() {
        // Back must not finish at once but ask first, and OK on the exit dialog must open the web
        // store link.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("ARE YOU SURE TO EXIT?", text(dialog, android.R.id.title));
        assertFalse(activity.isFinishing());
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals(WEB_STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
