/*
 * Robolectric tests of MainActivity's start and of PermissionCheckActivity. In a fresh app no
 * permissions are granted, so MainActivity first asks PermissionCheckActivity for a result.
 * PERMISSION_DENIED finishes it, and PERMISSION_GRANT leads to a device registration with a
 * PushServer whose URL is passed through the smartorder.push property. The last test drives the
 * permission screen's own shutdown and ok buttons and then builds a second screen after the grant.
 * The preference is stored before each test.
 */
package com.ixdedor.smartorder.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.ixdedor.smartorder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.PushServer;

/** The main screen's start: the permission screen first, and what its result does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void storeTheme() {
        // ThemeHelper's theme index, as the start stores it (see README).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
    }

    @Test
    public void withoutPermissionsItAsksThePermissionScreenAndEndsWhenRefused() {
        // setup() runs the whole start, so the permission request has already been made when get()
        // returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionCheckActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PermissionCheckActivity.REQUEST_PERMISSIONS, asked.requestCode);
        // receiveResult delivers the result to MainActivity's onActivityResult as if the
        // permission screen had returned it.
        shadowOf(main).receiveResult(asked.intent, PermissionCheckActivity.PERMISSION_DENIED, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMainScreenRegistersTheDeviceWithThePushServer() throws Exception {
        PushServer push = new PushServer();
        // Set before the activity is built, so the registration goes to this server. The finally
        // block clears it and stops the server even when an assertion fails.
        System.setProperty("smartorder.push", push.url());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(asked.intent, PermissionCheckActivity.PERMISSION_GRANT, null);
            // The registration arrives from another thread, so this polls up to 100 times at 50 ms
            // each, 5 seconds, and stops as soon as a request is in. If none comes, get(0) below
            // fails the test.
            for (int i = 0; i < 100 && push.requests.isEmpty(); i++) {
                Thread.sleep(50);
            }
            // Only the first field of the first request is checked.
            assertEquals("deviceCert", push.requests.get(0)[0]);
        } finally {
            System.clearProperty("smartorder.push");
            push.stop();
        }
    }

    @Test
    public void thePermissionScreenEndsWithDeniedOnShutdownAndGrantedOnceAllAreGranted() {
        ActivityController<PermissionCheckActivity> asking = Robolectric.buildActivity(PermissionCheckActivity.class)
                .setup();
        // Shutdown sets PERMISSION_DENIED as the screen's result.
        asking.get().findViewById(R.id.shutdownButton).performClick();
        assertEquals(PermissionCheckActivity.PERMISSION_DENIED, shadowOf(asking.get()).getResultCode());

        // ok makes the permission request. The test then grants exactly the permissions that
        // request named.
        asking.get().findViewById(R.id.okButton).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                shadowOf(asking.get()).getLastRequestedPermission().requestedPermissions);
        // A new screen, built after the grant, finds every permission held and finishes at once
        // with PERMISSION_GRANT.
        PermissionCheckActivity granted = Robolectric.buildActivity(PermissionCheckActivity.class).setup().get();
        assertTrue(granted.isFinishing());
        assertEquals(PermissionCheckActivity.PERMISSION_GRANT, shadowOf(granted).getResultCode());
    }
}
