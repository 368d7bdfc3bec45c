/*
 * Checks that NFilterLinearLayout sets FLAG_SECURE on its activity's window while it is attached,
 * and clears the flag once it is removed.
 */
package com.ixdedor.smartorder.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NFilterLinearLayoutTest {

    @Test
    public void keepsTheWindowSecureWhileAttached() {
        // A plain Activity, so any FLAG_SECURE seen afterwards comes from the layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NFilterLinearLayout keypadArea = new NFilterLinearLayout(activity);
        activity.setContentView(keypadArea);
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secureFlag(activity));

        ((ViewGroup) keypadArea.getParent()).removeView(keypadArea);
        // Removing the layout from its parent must clear the flag again.
        assertEquals(0, secureFlag(activity));
    }

    /**
     * Masks the window flags down to the FLAG_SECURE bit, so the result is FLAG_SECURE or 0
     * whatever other flags are set.
     */
    private static int secureFlag(Activity activity) {
        return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
    }
}
