package brft.fragments.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import br.ft.navigationviewpagerliveo.NavigationMain;

import com.fateh.channel.R;

import permission.MarshmallowPermissions;

import prefs.PrefsManager;

/**
 * Shows a splash layout, then after SPLASH_TIME_OUT milliseconds opens NavigationMain and finishes
 * itself, but only while the activity is resumed. Each onResume calls handleSplashThread, which on
 * the first launch asks for fine location permission first. onRequestPermissionsResult calls it
 * again to start the timer. isInApp tracks the resumed state, and splashThread marks the one timer
 * allowed to navigate.
 */
public class WelcomeActivity extends Activity {

    /**
     * In milliseconds, as Thread.sleep takes it, so 2000 is two seconds.
     */
    public static final long SPLASH_TIME_OUT = 2000;
    private boolean isInApp;
    private PrefsManager prefsManager;
    private MarshmallowPermissions marshmallowPermission;
    /**
     * The latest timer. Only it may navigate, so a timer started before a pause, or while the
     * permission dialog was up, does not open the main screen a second time.
     */
    private volatile Thread splashThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        // Obtained here, before onResume makes its static PrefsManager calls.
        this.prefsManager = PrefsManager.getInstance(this);
        marshmallowPermission = new MarshmallowPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInApp = true;
        handleSplashThread();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInApp = false;
    }

    private void handleSplashThread() {
        // The flag defaults to true and is cleared before asking, so the request happens on one
        // run at most. The timer later starts whether or not the permission was granted.
        if (PrefsManager.fetchBoolean("IS_APP_OPENED_FIRST_TIME", true)) {
            PrefsManager.saveBoolean("IS_APP_OPENED_FIRST_TIME", false);
            String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
            // On false, no timer starts here; onRequestPermissionsResult starts one when a result
            // arrives with MarshmallowPermissions.REQUEST_CODE.
            if (!marshmallowPermission.requestPermissions(PERMISSIONS)) {
                return;
            }
        }

        // For example, a resume at 0 s starts timer A, and a pause and resume at 1 s starts B,
        // which replaces splashThread. A wakes at 2 s, finds it is not the latest and exits. B
        // navigates at 3 s if the activity is still resumed.
        splashThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(SPLASH_TIME_OUT);
                    // isInApp is checked only once, after the sleep. A newer timer started by a
                    // later resume replaces this one.
                    if (isInApp && splashThread == Thread.currentThread()) {

                        startActivity(new Intent(WelcomeActivity.this, NavigationMain.class));
                        finish();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
            }
        });
        splashThread.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Both this callback and a following onResume may call handleSplashThread, so two timers
        // can start; only the one stored last navigates.
        if (requestCode == MarshmallowPermissions.REQUEST_CODE) {
            handleSplashThread();
        }
    }


}
