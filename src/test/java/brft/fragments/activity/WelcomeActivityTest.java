/*
 * Tests the splash's permission flow and timed hand-off. On a first launch it requests location
 * with MarshmallowPermissions.REQUEST_CODE; after a granted answer and the delay, it starts
 * NavigationMain exactly once and finishes. With the permission already held it asks nothing, and
 * once paused it starts nothing. Both tests wait in real time on WelcomeActivity.SPLASH_TIME_OUT.
 */
package brft.fragments.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import br.ft.navigationviewpagerliveo.NavigationMain;

import permission.MarshmallowPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstLaunchAsksForLocationThenOpensMainScreen() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity splash = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(MarshmallowPermissions.REQUEST_CODE, request.requestCode);
        assertArrayEquals(LaunchApp.LOCATION, request.requestedPermissions);
        // Drops intents started so far, so the checks below see only the hand-off.
        shadowOf(splash).clearNextStartedActivities();

        // The dialog pauses the splash; the answer comes before it resumes.
        controller.pause();
        splash.onRequestPermissionsResult(MarshmallowPermissions.REQUEST_CODE, LaunchApp.LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        // The splash does not finish on the grant alone; the hand-off waits for the delay.
        assertFalse(splash.isFinishing());
        LaunchApp.waitForSplash(splash);
        // The extra half second gives a second start time to appear, which the null check below
        // would catch.
        Thread.sleep(500);
        assertEquals(NavigationMain.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // A second splash in the same test, with no grant given to the shadow application, makes
        // no request, so the first answer must outlast that activity.
        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(shadowOf(later).getLastRequestedPermission());
    }

    @Test
    public void leavingTheSplashStopsItFromNavigating() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LaunchApp.LOCATION);
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The permission is already granted, so no request is made.
        assertNull(shadowOf(splash.get()).getLastRequestedPermission());
        splash.pause();
        // The splash was paused before the delay ended, so it must start nothing, even after the
        // delay plus half a second.
        Thread.sleep(WelcomeActivity.SPLASH_TIME_OUT + 500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
