/*
 * Launches StickerPackListActivity under Robolectric and checks the main screen. It covers the
 * single pager page, the info text and toolbar title, the update prompt driven by AppConfig's
 * version codes, the storage permission flow, the keyboard card, and the options menu for each
 * AppConfig.menuMode. Each test starts its own activity, and the shadows record started intents,
 * permission requests and the latest dialog. resetConfig restores the statics changed here, since
 * they outlive a test; with equal version codes no update prompt appears.
 */
package com.telrozo.rere.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.rezkers.pspdownloader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * This link is fixed in the test rather than read from AppConfig, so the share and rate items
     * must use exactly this link.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.downloaderapp";
    /**
     * Both storage permissions, in the order the activity must request them; assertArrayEquals
     * also compares order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @After
    public void resetConfig() {
        AppConfig.latestVersionCode = AppConfig.appVersionCode;
        AppConfig.menuMode = "1";
    }

    @Test
    public void mainScreenOpens() {
        StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // With one page the tab strip is expected to be GONE. With equal version codes, launch
        // must show no dialog at all.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(AppConfig.tabTitle, pager.getAdapter().getPageTitle(0));
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(AppConfig.infoText, ((TextView) activity.findViewById(R.id.txthpk)).getText().toString());
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void olderVersionGetsUpdatePrompt() {
        // For example, 1 against 2: appVersionCode is lower, so launch must show the prompt.
        AppConfig.latestVersionCode = AppConfig.appVersionCode + 1;
        StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update App", text(dialog, R.id.alertTitle));
        assertEquals(AppConfig.updateMessage, text(dialog, android.R.id.message));
        // The prompt can't be dismissed by back or by a touch outside it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons deliver their click through a handler message, so the looper must
        // run before the update intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConfig.updateUrl, update.getDataString());
    }

    @Test
    public void storagePermissionIsRequested() {
        // No permission has been granted yet, so launch must request both, with code 1002.
        ShadowActivity.PermissionsRequest request = shadowOf(Robolectric.setupActivity(StickerPackListActivity.class)).getLastRequestedPermission();
        assertEquals(1002, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // Once a rationale should show for the read permission, launch must show an explanation
        // dialog instead of requesting. The dialog's negative button must finish the activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission needed", text(dialog, R.id.alertTitle));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // With both permissions granted, launch must request nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertNull(shadowOf(Robolectric.setupActivity(StickerPackListActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void keyboardCardOpensSettingsOrPicker() {
        // Granting first keeps the permission request and the rationale dialog out of this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
        // With no enabled input methods, both the card and the theme button must open input method
        // settings for a result, with request code 0.
        for (int id : new int[]{R.id.cdkey, R.id.bttheme}) {
            activity.findViewById(id).performClick();
            ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
            assertEquals(0, settings.requestCode);
        }
        // Once an input method from this package is enabled, tapping the card must start no
        // activity for result.
        shadowOf(activity.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(activity.getPackageName(), "Keyboard", "Keyboard", null)));
        activity.findViewById(R.id.cdkey).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void optionsMenuFollowsMenuMode() {
        // Modes 1 and 0 inflate different menus, and both must hold three items with the same
        // share, rate and privacy actions.
        for (String mode : new String[]{"1", "0"}) {
            AppConfig.menuMode = mode;
            StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            assertEquals(3, menu.size());
            menu.performIdentifierAction(R.id.menu_share, 0);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(activity.getString(R.string.shareit) + " " + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
            menu.performIdentifierAction(R.id.menu_rate, 0);
            assertEquals(STORE_LINK, shadowOf(activity).getNextStartedActivity().getDataString());
            menu.performIdentifierAction(R.id.menu_privacy, 0);
            assertEquals(AppConfig.privacyPolicyUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        }
        // Any other mode inflates no menu.
        AppConfig.menuMode = "2";
        StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
        assertEquals(0, ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size());
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
