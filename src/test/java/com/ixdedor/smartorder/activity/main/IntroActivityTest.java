package com.ixdedor.smartorder.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ixdedor.smartorder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;

import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import standin.AppServer;
import textcodec.StringObfuscator;

/**
 * The intro as MainActivity opens it, against the stand-in server. Its chain steps are run the way the chain
 * itself runs them (invokeByName with the names StringObfuscator hands back).
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private AppServer server;
    private IntroActivity intro;

    @Before
    public void startIntro() throws Exception {
        server = new AppServer(RuntimeEnvironment.getApplication().getString(R.string.enc_aes),
                RuntimeEnvironment.getApplication().getString(R.string.enc_key));
        System.setProperty(Settings3.SERVER_PROPERTY, server.url());
        // ThemeHelper's theme index, as the start stores it (see README).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        SerialTaskExecutor.getInstance().cancelAll();
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(Settings3.SERVER_PROPERTY);
    }

    private void runStep(char key1, char key2) throws Exception {
        Method invokeByName = IntroActivity.class.getDeclaredMethod("invokeByName", String.class,
                SerialTaskExecutor.class);
        invokeByName.setAccessible(true);
        invokeByName.invoke(intro, StringObfuscator.decode("", key1, key2), SerialTaskExecutor.getInstance());
        SerialTaskExecutor.getInstance().processNext();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsItsVersionAndStopsWhenNetworkCheckerFindsNoNetwork() {
        assertEquals("1.0", ((TextView) intro.findViewById(R.id.intro_title_ver_img)).getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void verificationWithTheServerDownShowsTheConnectionError() throws Exception {
        server.stop();
        runStep('\u009b', '\u0001');
        assertEquals(intro.getString(R.string.apppro_msg_validfail),
                ((TextView) intro.findViewById(R.id.intro_version_txt)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(intro.getString(R.string.message_error_connection),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void withoutAStoredAutoLoginTheIntroEndsWithOk() throws Exception {
        runStep('\u00d8', '\u0002');
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
    }
}
