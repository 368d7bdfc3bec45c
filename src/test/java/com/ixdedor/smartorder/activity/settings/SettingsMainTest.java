/*
 * Robolectric tests of SettingsMain and SettingsAbout. The class-level @Config gives every test
 * empty verifyArchive shadows for IntegrityChecker5 and IntegrityChecker8 and instruments
 * app.integrity, so the screens open. One test clicks each hub row and checks the started intent:
 * WebViewActivity with AppConfig2's info, notice and store-guide URLs, then SettingsEULA and
 * SettingsContent. Another stores a BookRecord login through Settings3 and DbHelperFactory and
 * reads the account name. The last checks the about label's version.
 */
package com.ixdedor.smartorder.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.integrity.AppConfig2;
import app.integrity.BookRecord;
import app.integrity.DbHelperFactory;
import app.integrity.IntegrityChecker5;
import app.integrity.IntegrityChecker8;
import app.integrity.Settings3;

/** The settings hub and the about screen, from behind their archive checks (which end any rebuilt app). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SettingsMainTest.PassedArchiveCheck.class, SettingsMainTest.PassedAboutCheck.class},
        instrumentedPackages = "app.integrity")
public class SettingsMainTest {

    /** The test begins behind the archive check. */
    @Implements(IntegrityChecker5.class)
    public static class PassedArchiveCheck {
        /**
         * The empty body makes IntegrityChecker5.verifyArchive a no-op for every test in this
         * class.
         */
        @Implementation
        protected static void verifyArchive(String apkFile) {
        }
    }

    // The same for IntegrityChecker8, named for the about screen's check.
    @Implements(IntegrityChecker8.class)
    public static class PassedAboutCheck {
        @Implementation
        protected static void verifyArchive(String apkPath) {
        }
    }

    // Clicks the row and takes the next started intent off the shadow's queue. Each call therefore
    // sees only what its own click started. It returns null when the click started nothing, which
    // makes the caller's next call throw.
    private Intent click(SettingsMain hub, int row) {
        hub.findViewById(row).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensWhatItNames() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        SettingsMain hub = Robolectric.buildActivity(SettingsMain.class).setup().get();

        Intent info = click(hub, R.id.settings_info);
        assertEquals(WebViewActivity.class.getName(), info.getComponent().getClassName());
        // The web screen is given the URL as an extra, and it must equal AppConfig2's info URL
        // exactly.
        assertEquals(AppConfig2.getInstance().getInfoUrl(), info.getStringExtra(""));
        assertEquals(AppConfig2.getInstance().getNoticeUrl(), click(hub, R.id.settings_notice).getStringExtra(""));
        assertEquals(AppConfig2.getInstance().getStoreGuideUrl(),
                click(hub, R.id.settings_topBranchStoreGuide).getStringExtra(""));
        assertEquals(SettingsEULA.class.getName(), click(hub, R.id.settings_eula).getComponent().getClassName());
        assertEquals(SettingsContent.class.getName(),
                click(hub, R.id.settings_family_content).getComponent().getClassName());
    }

    @Test
    public void aLoggedInUsersHubOpensWithTheAccountName() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        // The author "Kim" is the value the hub is expected to show as the account name. The owner
        // is set as well.
        BookRecord login = new BookRecord();
        login.setOwner("owner-1");
        login.setAuthor("Kim");
        // Both the Settings3 state and the stored login are set before the hub is built.
        Settings3.getInstance().applyConfig(login);
        DbHelperFactory.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(login);
        try {
            SettingsMain hub = Robolectric.buildActivity(SettingsMain.class).setup().get();
            assertEquals("Kim", ((TextView) hub.findViewById(R.id.account_name)).getText().toString());
        } finally {
            // In finally, so the login does not leak into other tests even when the assertion
            // fails.
            Settings3.getInstance().reset();
        }
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        SettingsAbout about = Robolectric.buildActivity(SettingsAbout.class).setup().get();
        // Checked with endsWith, so text before the version in the label is allowed.
        assertTrue(((TextView) about.findViewById(R.id.about_logo)).getText().toString().endsWith("1.0"));
    }
}
