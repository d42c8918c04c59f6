/*
 * Starts the app under Robolectric through its manifest launch intent, then checks that
 * HomeActivity is what appears and that its easy, medium and hard buttons start HomeActivity2,
 * medium and hard.
 */
package com.jalnora.puraby.quickmath;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.jalnora.puraby.mathgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts the app as a launcher does: the activity the manifest names MAIN/LAUNCHER. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsHomeAndEachButtonOpensItsRound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null if no activity is declared as the launcher, and
        // the next line would then throw NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name so the test does not assume which activity is the launcher,
        // and asSubclass throws if it is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(HomeActivity.class, home.getClass());
        int[] buttons = {R.id.easyBtn, R.id.mediumBtn, R.id.hardBtn};
        Class<?>[] rounds = {HomeActivity2.class, medium.class, hard.class};
        for (int i = 0; i < buttons.length; i++) {
            ((Button) home.findViewById(buttons[i])).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(rounds[i].getName(), opened.getComponent().getClassName());
        }
    }
}
