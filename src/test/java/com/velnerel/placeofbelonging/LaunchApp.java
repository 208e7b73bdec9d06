/*
 * Runs the app the way a launcher would and prints the visible text of its first screen, while a
 * local region-query server answers lookups. It resolves the launcher activity through the package
 * manager, builds it through its full lifecycle, and lets queued main-thread work finish. It then
 * walks the view tree from the window's decor view.
 */
package com.velnerel.placeofbelonging;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import showapi.RegionQueryServer;

/**
 * The start command (see README): launches the manifest's launcher activity the way a phone
 * would, with the region-query stand-in running, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port. The property is set before launch so that any
        // lookup the first screen makes reaches this server.
        RegionQueryServer server = new RegionQueryServer(0);
        System.setProperty("region.query.url", server.url());
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The ACTION_MAIN and CATEGORY_LAUNCHER intent, limited to this package, resolves to
            // the manifest's launcher entry. A null result means none is declared and fails the
            // assertion.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            assertNotNull("the manifest names a launcher activity", launcher);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            // Runs the posted main-thread work so the printed views reflect the settled first
            // screen.
            ShadowLooper.idleMainLooper();
            System.out.println("Started " + type.getSimpleName() + ", the screen shows:");
            print(activity.getWindow().getDecorView(), "  ");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree. Empty TextViews print nothing, but
        // ViewGroups still recurse, and the indent stays the same at every depth.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
