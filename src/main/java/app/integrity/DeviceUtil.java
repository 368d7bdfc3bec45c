package app.integrity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.util.Base64;
import android.util.DisplayMetrics;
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

    /** The screens are drawn for this width in pixels. */
    static final int REFERENCE_WIDTH = 720;

    /** A size drawn for the reference width, scaled to this screen's width. */
    public static int scaleForReference(Activity activity, int size) {
        return size * activity.getResources().getDisplayMetrics().widthPixels / REFERENCE_WIDTH;
    }

    /** A reference-width size in pixels, as a text size in dp on this screen. */
    public static float pixelsToDp(Activity activity, int size) {
        return scaleForReference(activity, size) / activity.getResources().getDisplayMetrics().density;
    }

    /** Keeps the screen's size for the screens that lay out by it (Settings3 count2 x count3). */
    public static void storeScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Settings3.getInstance().count2 = metrics.widthPixels;
        Settings3.getInstance().count3 = metrics.heightPixels;
    }

    /** The value of a name in a stored "name=value" list (separated by & or ;), or "" when it has none. */
    public static String getStoredValue(String stored, String name) {
        if (stored != null) {
            for (String pair : stored.split("[&;]")) {
                int eq = pair.indexOf('=');
                if (eq >= 0 && pair.substring(0, eq).equals(name)) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return "";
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
