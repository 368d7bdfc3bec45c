/*
 * Robolectric tests of IntroActivity started against a local AppServer, whose URL reaches the app
 * through the system property named by Settings3.SERVER_PROPERTY. Before each test the server is
 * built, the preference is stored, the shared SerialTaskExecutor is emptied and the activity is
 * brought through its full lifecycle. After each test the server stops and the property is
 * cleared. runStep drives one chain step by name through the private invokeByName, runs the queued
 * task, then drains the main looper for about a second. The tests cover the version label and exit
 * dialog, the version comparison, the connection error and the OK finish.
 */
package com.ixdedor.smartorder.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.pms.PmsBoxAgreeDialogActivity;
import com.ixdedor.smartorder.patternlock.PatternLockTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;

import app.integrity.IntegrityChecker7;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import standin.AppServer;

/**
 * The intro as MainActivity opens it, against the stand-in server. Its chain steps are run the way the chain
 * itself runs them, through invokeByName, each by its own name (the chain's own names for them are hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /** The version step begins behind the archive check (which ends any rebuilt app). */
    @Implements(IntegrityChecker7.class)
    public static class PassedArchiveCheck {
        @Implementation
        protected static void verify(String archivePath) {
        }
    }

    /**
     * A new server for each test, built in startIntro and stopped in stopServer.
     */
    private AppServer server;
    /**
     * Created through setup() before every test, so every test starts from a resumed intro.
     */
    private IntroActivity intro;

    @Before
    public void startIntro() throws Exception {
        // The server is built from the app's own enc_aes and enc_key resources, so it and the app
        // work from the same two values.
        server = new AppServer(RuntimeEnvironment.getApplication().getString(R.string.enc_aes),
                RuntimeEnvironment.getApplication().getString(R.string.enc_key));
        // Set before the activity is built on the lines below, so anything the intro reads during
        // setup() already sees this server's URL.
        System.setProperty(Settings3.SERVER_PROPERTY, server.url());
        // ThemeHelper's theme index, as the start stores it (see README).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        // The executor is a process-wide singleton. Cancelling first keeps tasks queued by an
        // earlier test from being the ones processNext runs in runStep.
        SerialTaskExecutor.getInstance().cancelAll();
        // setup() runs create, start and resume, so the labels and any dialog the start shows
        // exist before the test body runs.
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so later test classes in the same JVM do not pick up this test's server URL.
        System.clearProperty(Settings3.SERVER_PROPERTY);
    }

    /**
     * Calls the named step, runs the task it queued, then does 40 rounds of a 25 ms sleep plus a
     * main-looper idle, about one second. Work posted back to the main thread in that time is
     * handled before the caller asserts. A step slower than that leaves the test looking at the
     * earlier state.
     */
    private void runStep(String name) throws Exception {
        // getDeclaredMethod finds invokeByName only when it is declared on IntroActivity itself.
        // setAccessible lets the test call it whatever its access.
        Method invokeByName = IntroActivity.class.getDeclaredMethod("invokeByName", String.class,
                SerialTaskExecutor.class);
        invokeByName.setAccessible(true);
        invokeByName.invoke(intro, name, SerialTaskExecutor.getInstance());
        // invokeByName only queues the step on the executor; processNext is what starts it.
        SerialTaskExecutor.getInstance().processNext();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsItsVersionAndStopsWhenNetworkCheckerFindsNoNetwork() {
        // Read right after setup(), before any step has run.
        assertEquals("1.0", ((TextView) intro.findViewById(R.id.intro_title_ver_img)).getText().toString());
        // The exit dialog: its confirm ends the app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click posts its work, so the looper must idle before isFinishing can turn true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
    }

    /**
     * Only this test passes the archive check and silences PatternLockTest's caller log.
     * instrumentedPackages makes Robolectric load app.integrity through its instrumenting loader,
     * which shadows on those classes need.
     */
    @Test
    @Config(shadows = {PassedArchiveCheck.class, PatternLockTest.QuietCallerLog.class},
            instrumentedPackages = "app.integrity")
    public void aServerVersionUpToTheAppsOpensTheAgreementAndANewerOneTheUpdateExit() throws Exception {
        // First pass, with the server's version left as built: the step starts
        // PmsBoxAgreeDialogActivity for a result with request code 1111.
        runStep("checkAppVersion");
        ShadowActivity.IntentForResult agree = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(PmsBoxAgreeDialogActivity.class.getName(), agree.intent.getComponent().getClassName());
        assertEquals(1111, agree.requestCode);
        // Clears the started-activity queue, so the null checked below reflects only the second
        // step.
        shadowOf(intro).clearNextStartedActivities();

        // "1.1" is newer than the "1.0" the intro shows. This time nothing is started for a result
        // and the update dialog appears instead.
        server.setVersion("1.1");
        runStep("checkAppVersion");
        assertNull(shadowOf(intro).getNextStartedActivityForResult());
        // The store intent the confirm button is expected to start: a market details URI for this
        // app's own package.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intro.getPackageName()));
        // A store app that takes the update page.
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.example.store";
        storeApp.activityInfo.name = "com.example.store.Details";
        storeApp.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, storeApp);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the data URI is compared, not the component that would handle it.
        assertEquals(store.getData(), shadowOf(intro).getNextStartedActivity().getData());
    }

    @Test
    public void verificationWithTheServerDownShowsTheConnectionError() throws Exception {
        // Stopped before the step, so the verification's request finds no server.
        server.stop();
        // The step name is passed to invokeByName exactly as it stands.
        runStep("bш04480448шшшш");
        // The version text field carries the validation-failure message, and a separate dialog
        // shows the connection error.
        assertEquals(intro.getString(R.string.apppro_msg_validfail),
                ((TextView) intro.findViewById(R.id.intro_version_txt)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(intro.getString(R.string.message_error_connection),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void withoutAStoredAutoLoginTheIntroEndsWithOk() throws Exception {
        // A fresh Robolectric app has nothing stored, so this step finds no auto-login and ends
        // the intro.
        runStep("b0448шш0448шшш");
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
    }
}
