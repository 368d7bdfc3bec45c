/*
 * Runs the pattern-lock screens under Robolectric with LogUtil.logCaller replaced by an empty
 * shadow. Each test gets a fresh AppServer whose url is published through the
 * Settings3.SERVER_PROPERTY system property, and tearDown undoes both. The tests drive screens by
 * calling their callbacks or clicking their views. They then check the outcome through
 * PatternLockHelper, the activity's result and finishing state, and what the server recorded.
 */
package com.ixdedor.smartorder.patternlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ixdedor.android.patternlock.PatternView.Cell;
import com.ixdedor.smartorder.R;
import com.melvivio.nfilter.NFilterNum;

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

import java.util.Arrays;
import java.util.List;

import app.integrity.LogUtil;
import app.integrity.PatternLockHelper;
import app.integrity.Settings3;
import standin.AppServer;

/** Setting, confirming, resetting and changing the pattern lock through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PatternLockTest.QuietCallerLog.class, instrumentedPackages = "app.integrity")
public class PatternLockTest {

    /** LogUtil's caller log ends on the blank separator its hidden strings leave (see the README); tests skip it. */
    @Implements(LogUtil.class)
    public static class QuietCallerLog {
        /**
         * Robolectric routes every call of LogUtil.logCaller to this empty body, so the text
         * argument is dropped.
         */
        @Implementation
        protected static void logCaller(String text) {
        }
    }

    /**
     * Both shapes start on the same cell and then diverge, so a mismatch is only found past the
     * first cell; L_SHAPE has four cells and Z_SHAPE five.
     */
    private static final List<Cell> L_SHAPE = Arrays.asList(Cell.of(0, 0), Cell.of(1, 0), Cell.of(2, 0), Cell.of(2, 1));
    private static final List<Cell> Z_SHAPE =
            Arrays.asList(Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(1, 1), Cell.of(2, 0));

    /**
     * Passed to PatternLockHelper so its checks read the same storage the screens wrote to.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Replaced in every setUp and stopped in every tearDown, so passwordInputs only holds the
     * current test's answers.
     */
    private AppServer server;

    /**
     * Runs before any screen is built: commit writes the preference synchronously, so it is in
     * place when an activity reads it during setup.
     */
    @Before
    public void setUp() throws Exception {
        // ThemeHelper reads the theme under its (hidden, so blank) key.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("", "0").commit();
        server = new AppServer("AES", "0123456789abcdef");
        // Screens reach the server through this property, so it must be set before any activity is
        // created.
        System.setProperty(Settings3.SERVER_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps a later test from reaching this stopped server.
        System.clearProperty(Settings3.SERVER_PROPERTY);
    }

    /**
     * Two rounds of drawing: a mismatched pair (L then Z) must store nothing and keep the screen
     * open; a matching pair (L then L) must store L, reject Z, return RESULT_OK and finish.
     */
    @Test
    public void aPatternDrawnTwiceIsStoredAndTwoDifferentDrawingsAreNot() {
        SetPatternActivity set = Robolectric.buildActivity(SetPatternActivity.class).setup().get();
        set.onPatternDetected(L_SHAPE);
        // The second drawing differs from the first, so the screen rejects the pair instead of
        // saving either shape.
        set.onPatternDetected(Z_SHAPE);
        assertFalse(PatternLockHelper.verifyPattern(L_SHAPE, app));
        assertFalse(set.isFinishing());

        set.onPatternDetected(L_SHAPE);
        // The second drawing repeats the first, so the screen stores L_SHAPE and closes.
        set.onPatternDetected(L_SHAPE);
        assertTrue(PatternLockHelper.verifyPattern(L_SHAPE, app));
        assertFalse(PatternLockHelper.verifyPattern(Z_SHAPE, app));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }

    @Test
    public void resetRemovesTheStoredPattern() {
        ResetPatternActivity reset = Robolectric.buildActivity(ResetPatternActivity.class).setup().get();
        // The pattern is stored after the screen is set up, so its removal can only come from the
        // ok click below.
        PatternLockHelper.storePatternHash(L_SHAPE, app);
        reset.findViewById(R.id.ok_button).performClick();
        assertFalse(PatternLockHelper.hasPatternSet(app));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void changingThePatternAsksTheNumberKeypadAndSendsItsAnswerToTheServer() throws Exception {
        // The keypad answer sent later is 111111, which differs from this password, so the server
        // is expected to refuse it.
        server.setPassword("802113");
        // The confirm screen can't be created in this build (see the README); its change-pattern path runs as is.
        ConfirmPatternActivity confirm = Robolectric.buildActivity(ConfirmPatternActivity.class).get();
        confirm.onChangeSavedPattern();
        // Takes the intent the screen started for a result; the class name and request code of
        // that intent are then checked.
        ShadowActivity.IntentForResult keypad = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(NFilterNum.class.getName(), keypad.intent.getComponent().getClassName());
        assertEquals(7253, keypad.requestCode);

        // The keypad's result extras share one (hidden, so blank) name.
        shadowOf(confirm).receiveResult(keypad.intent, Activity.RESULT_OK, new Intent().putExtra("", "111111"));
        // The answer goes to the server off the main thread, so the loop polls up to 200 times, 25
        // ms apart (about 5 s), until a dialog appears.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(25);
            // Runs the tasks queued on the main looper, where the reply's dialog can be shown.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one input, the keypad's answer, must have reached the server.
        assertEquals(Arrays.asList("111111"), server.passwordInputs);
        assertNotNull("a refused password is told", ShadowAlertDialog.getLatestAlertDialog());
    }
}
