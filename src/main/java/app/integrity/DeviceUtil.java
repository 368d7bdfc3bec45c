package app.integrity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.util.Base64;
import android.widget.Toast;

/**
 * Device and app facts the screens report or check.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static byte[] base64Decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSdkVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Warns and answers true when a debugger is attached to the app. */
    public static boolean showDebuggerWarning(Activity activity) {
        if (!Debug.isDebuggerConnected()) {
            return false;
        }
        Toast.makeText(activity, "Debugger attached", Toast.LENGTH_LONG).show();
        return true;
    }
}
