/*
 * Checks and requests a screen's runtime permissions through the support library's ActivityCompat.
 */
package app.integrity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Runtime permissions of a screen: whether all are granted, and the request for them.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean hasAllPermissions(Activity activity, String[] permissions) {
        // Stops at the first permission not granted. An empty array counts as all granted.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The user's answer arrives asynchronously in the activity's onRequestPermissionsResult,
        // tagged with this requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
