/*
 * Drives the app from the splash to the main screen under Robolectric. openMainScreen and
 * waitForSplash are shared with the other tests in this package, so each of them starts from a
 * real launch. The ordering matters: the grant and its result must reach the splash before the
 * wait, and NavigationMain can only be built after the splash has started its intent.
 */
package brft.fragments.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.ft.navigationviewpagerliveo.NavigationMain;

import permission.MarshmallowPermissions;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, outside the test run: mvn test -Dtest=LaunchApp. It plays the host's part:
 * starts the splash, allows the location request, waits out the splash and starts the screen that
 * the splash asked for, then prints its title and texts and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * WelcomeActivityTest compares the splash's permission request against this exact array.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    /** Waits until the splash has finished itself, as a user waits at the splash. */
    static void waitForSplash(WelcomeActivity splash) throws InterruptedException {
        // Sleeps for the full splash delay, then polls every 100 ms up to 50 times, so at most
        // five seconds more. If the splash never finishes, it returns without error.
        Thread.sleep(WelcomeActivity.SPLASH_TIME_OUT);
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
    }

    static NavigationMain openMainScreen() throws InterruptedException {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The shadow application is granted first, so later permission checks agree with the
        // result handed to the splash.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        splash.onRequestPermissionsResult(MarshmallowPermissions.REQUEST_CODE, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        waitForSplash(splash);
        ActivityController<NavigationMain> main =
                Robolectric.buildActivity(NavigationMain.class, shadowOf(splash).getNextStartedActivity());
        main.setup();
        // Runs main-thread tasks posted during setup before callers inspect views.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    @Test
    public void start() throws Exception {
        NavigationMain main = openMainScreen();
        System.out.println("Title: " + main.getTitle());
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The decor view must already be laid out, since a bitmap of zero width or height cannot
        // be created; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void printTexts(View view) {
        // Walks the tree depth first. A shown, non-empty TextView, including subclasses such as
        // Button and EditText, is printed and not searched further. isShown skips views under any
        // hidden ancestor, such as off-screen pages or a GONE list.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
