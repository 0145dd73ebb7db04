/*
 * Prints the visible view tree of the launched main screen, one line per view, with two spaces of
 * indent per level; it asserts nothing.
 */
package com.telrozo.rere.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the app's launcher activity in Robolectric and prints the views the screen
 * shows, with their ids and texts. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
        // Runs anything still posted to the main looper, such as ad callbacks, so the printed tree
        // shows its settled state.
        ShadowLooper.idleMainLooper();
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A GONE or INVISIBLE view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // Only resource ids work here: a generated id that is not in the resources would make
            // getResourceEntryName throw.
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Pages are listed by adapter title, indented like children and printed before them.
            // For example, a pager at depth 1 prints its own line, then four spaces and page
            // "Stickers".
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                System.out.println(indent + "  page \"" + pager.getAdapter().getPageTitle(i) + "\"");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
