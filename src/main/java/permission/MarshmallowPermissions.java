package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Runtime permissions for an activity. The answer comes back to the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
public class MarshmallowPermissions {

    /**
     * The activity must check for this same code in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 111;
    private final Activity activity;

    public MarshmallowPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true when every permission is granted already. Otherwise asks for them and returns
     * false.
     */
    public boolean requestPermissions(String[] permissions) {
        // An empty array asks for nothing and returns true.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested, including entries already granted.
                activity.requestPermissions(permissions, REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}
