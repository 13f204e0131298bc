/*
 * Launches the activity that the manifest's launcher intent names, under Robolectric, and prints
 * its title and visible view tree. Each view prints on one line, indented by depth, with its id
 * entry name and any text. Bottom navigation bars print their tab titles instead of their
 * children. Nothing is asserted, so the test fails only if launching or printing throws.
 */
package io.nekohasekai.sfa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: opens the app from the manifest's launcher intent under Robolectric
 * and prints what its main screen shows. Named so that the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Resolves the launcher intent from the manifest, so the activity class is never named in
        // code.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        // setup drives create, start and resume, and visible attaches the window so the content
        // view tree exists.
        Activity activity = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().visible().get();
        System.out.println("Screen: " + type.getName() + " - title \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Positive ids only; View.NO_ID is -1.
            if (view.getId() > 0) {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            }
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "";
        }
        // Buttons are TextViews too, so their labels print; empty text prints nothing.
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Tab titles come from the menu because the bar's own child views are not walked.
        if (view instanceof BottomNavigationView) {
            for (int i = 0; i < ((BottomNavigationView) view).getMenu().size(); i++) {
                System.out.println(indent + "  tab \"" + ((BottomNavigationView) view).getMenu().getItem(i).getTitle() + "\"");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
