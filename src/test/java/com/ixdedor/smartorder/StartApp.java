package com.ixdedor.smartorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.melvivio.droidx3.common.RemoteConfigUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import app.integrity.Settings3;
import standin.AppServer;
import standin.ConfigServer;
import standin.PushServer;

/**
 * The start: Robolectric hosts the app. It starts the stand-in server, launches the manifest's LAUNCHER activity
 * and lets the app go on: each activity the app starts opens in turn, results go back to their callers, the
 * permissions a screen asks for are granted, and a screen's confirm control is pressed once, as a user would; for
 * each screen and dialog that opens it prints the class and the texts shown. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** The host keeps a screen's request code with it, to hand the result back when it finishes. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;

        Screen(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    private final Set<Object> printed = new HashSet<>();

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(RuntimeEnvironment.getApplication().getString(R.string.enc_aes),
                RuntimeEnvironment.getApplication().getString(R.string.enc_key));
        System.setProperty(Settings3.SERVER_PROPERTY, server.url());
        holdTestData(server);
        PushServer pushServer = new PushServer();
        System.setProperty("smartorder.push", pushServer.url());
        ConfigServer configServer = new ConfigServer();
        System.setProperty(RemoteConfigUpdater.SERVER_PROPERTY, configServer.url());
        // The theme index lies in the preferences under a hidden name with a hidden default (ThemeHelper):
        // the host stores the app's one theme there, as the user's choice would be.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "0").commit();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Deque<Screen> screens = new ArrayDeque<>();
            screens.push(open(launch, -1));
            for (int quiet = 0; quiet < 40 && !screens.isEmpty(); ) {
                settle();
                Screen top = screens.peek();
                Activity activity = top.controller.get();
                ShadowActivity shadow = shadowOf(activity);
                print(activity);
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                String[] permissions = request == null || !printed.add(request) ? null : request.requestedPermissions;
                ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
                if (permissions != null) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                    int[] granted = new int[permissions.length];
                    int requestCode = request.requestCode;
                    System.out.println("  (the user grants the permissions it asks for)");
                    activity.onRequestPermissionsResult(requestCode, permissions, granted);
                    quiet = 0;
                } else if (next != null) {
                    screens.push(open(next.intent, next.requestCode));
                    quiet = 0;
                } else if (activity.isFinishing()) {
                    screens.pop();
                    top.controller.pause().stop();
                    System.out.println("  " + activity.getClass().getSimpleName() + " finishes with result "
                            + shadow.getResultCode());
                    if (!screens.isEmpty() && top.requestCode >= 0) {
                        shadowOf(screens.peek().controller.get()).receiveResult(top.intent, shadow.getResultCode(),
                                shadow.getResultIntent());
                        screens.peek().controller.resume();
                    }
                    quiet = 0;
                } else if (pressConfirm(activity.getWindow().getDecorView())) {
                    quiet = 0;
                } else {
                    quiet++;
                    Thread.sleep(50);
                }
            }
            System.out.println("(nothing more happens)");
        } catch (RuntimeException crash) {
            System.out.println("(the app stops: " + crash + " at " + appFrames(crash) + ")");
        } finally {
            server.stop();
            System.clearProperty(Settings3.SERVER_PROPERTY);
            pushServer.stop();
            System.clearProperty("smartorder.push");
            configServer.stop();
            System.clearProperty(RemoteConfigUpdater.SERVER_PROPERTY);
        }
    }

    /** The test data the stand-in server holds for the start: an account, notices, top cards, affiliates, a brand. */
    private static void holdTestData(AppServer server) {
        server.addAccount("owner-1", "Test User");
        server.setPushFlag("owner-1", "Y");
        server.addNotice("n1", "Service hours");
        server.addNotice("n2", "New cards");
        for (int tab = 1; tab <= 3; tab++) {
            server.addTopCard(tab, "Card " + tab + "-1", "The first card of tab " + tab, server.url() + "/page/card" + tab + "1",
                    "card" + tab + "1.png");
            server.addTopCard(tab, "Card " + tab + "-2", "The second card of tab " + tab, server.url() + "/page/card" + tab + "2",
                    "card" + tab + "2.png");
        }
        server.addAffiliate(10, "Seoul", "food", "A1", "a1.png", 37.5665, 126.9780);
        server.addAffiliate(20, "Busan", "shop", "B1", "b1.png", 35.1796, 129.0756);
        // The app asks for the brands of a source it names by a hidden string, which comes back blank.
        server.addBrand("", "/page/brand", "Local brand", "brand.png");
    }

    /** Where the app stopped: its first run of frames outside the platform, its libraries and the host. */
    private static String appFrames(Throwable crash) {
        StringBuilder frames = new StringBuilder();
        for (StackTraceElement frame : crash.getStackTrace()) {
            boolean app = !frame.getClassName()
                    .matches("(java|javax|jdk|sun|android|androidx|com\\.android|org\\.robolectric)\\..*");
            if (app) {
                frames.append(frames.length() == 0 ? "" : ", called by ").append(frame);
            } else if (frames.length() > 0) {
                break;
            }
        }
        return frames.length() == 0 ? String.valueOf(crash.getStackTrace()[0]) : frames.toString();
    }

    private Screen open(Intent intent, int requestCode) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("> " + type.getName() + (requestCode >= 0 ? " (for result " + requestCode + ")" : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return new Screen(controller, requestCode, intent);
    }

    /** A screen that waits for the user: the user presses its confirm control, once. */
    private boolean pressConfirm(View view) {
        String confirm = view.getContext().getString(R.string.button_confirm);
        if (view.isClickable() && view.isShown() && confirm.contentEquals(String.valueOf(view.getContentDescription()))
                && printed.add(view)) {
            System.out.println("  (the user presses " + confirm + ")");
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressConfirm(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void print(Activity activity) {
        if (printed.add(activity)) {
            System.out.println("  screen " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && printed.add(dialog)) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
    }

    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
