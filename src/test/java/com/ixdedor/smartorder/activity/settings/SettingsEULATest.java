/*
 * Robolectric test of SettingsEULA for a logged-in user. Login is the Settings3 flag plus a server
 * key. Clicking the terms row must start WebViewActivity with a URL that begins with Settings3's
 * base URL and ends with the key. The @After method drops the flag again, because the Settings3
 * singleton outlives each test.
 */
package com.ixdedor.smartorder.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.web.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.integrity.Settings3;

/** The terms screen: a logged-in user's terms page is the server's, with the session's key. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEULATest {

    @After
    public void logOut() {
        // Settings3 is a process-wide singleton; without this the logged-in state would carry into
        // later tests.
        Settings3.getInstance().setFlag(false);
    }

    @Test
    public void termsOfALoggedInUserOpenTheServersPageWithTheSessionKey() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        Settings3.getInstance().setFlag(true);
        // A distinctive key, easy to find at the end of the URL.
        Settings3.getInstance().setServerKey("k-123");
        SettingsEULA terms = Robolectric.buildActivity(SettingsEULA.class).setup().get();
        terms.findViewById(R.id.about_temrswithraw).performClick();
        Intent page = shadowOf(terms).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL is also each assertion's message, so a failure prints the URL it got.
        String url = page.getStringExtra("");
        assertTrue(url, url.startsWith(Settings3.getInstance().getBaseUrl()));
        assertTrue(url, url.endsWith("k-123"));
    }
}
