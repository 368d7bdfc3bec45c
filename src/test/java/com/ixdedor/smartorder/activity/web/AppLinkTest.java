package com.ixdedor.smartorder.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdedor.smartorder.activity.pms.PmsBoxWebViewActivity;
import com.ixdedor.smartorder.activity.settings.SettingsMain;
import com.ixdedor.smartorder.patternlock.SetPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's links to the app's screens, as the web screens' client hands them to the app. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void appLinksOpenTheirScreensAndOtherLinksStayInThePage() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = screen.getWebView();
        // The shadow returns the client the activity installed on its WebView during setup().
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "smartorder://settings"));
        assertEquals(SettingsMain.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        assertTrue(client.shouldOverrideUrlLoading(webView, "smartorder://pmsbox"));
        Intent box = shadowOf(screen).getNextStartedActivity();
        assertEquals(PmsBoxWebViewActivity.class.getName(), box.getComponent().getClassName());
        // Only the end of the pmsbox URL is fixed here; what comes before /page/pmsbox is not
        // checked.
        assertTrue(box.getStringExtra("").endsWith("/page/pmsbox"));

        assertTrue(client.shouldOverrideUrlLoading(webView, "smartorder://setpattern"));
        assertEquals(SetPatternActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The url query value is passed on unchanged as the new web screen's extra.
        assertTrue(client.shouldOverrideUrlLoading(webView, "smartorder://web?url=http://localhost/page/event"));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost/page/event", page.getStringExtra(""));

        // An unknown app link still returns true, so the page does not try to load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "smartorder://unknown"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost/page/main"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
