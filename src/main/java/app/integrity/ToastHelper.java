package app.integrity;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short messages of the pattern-lock screens.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToastFromResource(int text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A message at the given vertical offset from the screen's centre. */
    public static void showToastWithGravity(String text, int yOffset, Context context) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, yOffset);
        toast.show();
    }
}
