/*
 * Robolectric test that starts whichever activity the package's launch intent names, as a launcher
 * would. It checks that the title equals app_name, that colorPrimary resolves to the colorPrimary
 * resource, and that windowBackground no longer points at the splash screen background.
 */
package br.com.selvodex.futurerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityUnderAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the theme set in onCreate is in effect when
        // checked.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        TypedValue primary = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, false));
        // With resolveRefs false, data holds the referenced resource id rather than a color, so it
        // is compared to R.color ids.
        assertEquals(R.color.colorPrimary, primary.data);
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
        assertNotEquals("still under the launch theme", R.color.splashscreen_background, background.data);
    }
}
