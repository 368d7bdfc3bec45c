package com.ixdedor.smartorder.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.adobe.mobile.Analytics;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.main.MainActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;
import com.ixdedor.smartorder.common.dialog.LoadingProgressDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.integrity.AppConfig2;
import app.integrity.DbHelperFactory;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;

/**
 * The base of the app's screens: its context and store, the exit and notice dialogs, the progress dialog,
 * the login prompt, the analytics tags and the logout timer of an unattended session.
 */
public class BaseActivity extends AppCompatActivity {

    /** An unattended logged-in session ends after this long. */
    static final long LOGOUT_DELAY = 10 * 60 * 1000L;
    private static Timer logoutTimer;

    public Context kockContext;
    public DbHelperFactory db;
    private LoadingProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kockContext = this;
        if (db == null) {
            db = DbHelperFactory.getInstance(this);
        }
    }

    private AlertDialog.Builder dialog(String title, String message) {
        return new AlertDialog.Builder(this).setTitle(title == null ? getString(R.string.title_common) : title)
                .setMessage(message).setCancelable(false);
    }

    /** Shows why the app can't go on, then closes it. */
    public void errorExit(String message) {
        dialog(null, message).setPositiveButton(R.string.button_confirm, (d, which) -> {
            if (MainActivity.mainActivity != null) {
                MainActivity.mainActivity.finish();
            }
            finishAffinity();
        }).show();
    }

    /** Shows that this version can't go on, opens the app's store page to update it, and closes the app. */
    public void errorVersionExit(String message) {
        dialog(null, message).setPositiveButton(R.string.button_confirm, (d, which) -> {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            if (store.resolveActivity(getPackageManager()) != null) {
                startActivity(store);
            }
            if (MainActivity.mainActivity != null) {
                MainActivity.mainActivity.finish();
            }
            finishAffinity();
        }).show();
    }

    /** A version name as a number that orders as versions do: 1.2.3 is 10203, each part up to 99. */
    public int changeInt(String version) {
        int value = 0;
        String[] parts = version.split("\\.");
        for (int i = 0; i < 3; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
            value = value * 100 + (digits.isEmpty() ? 0 : Integer.parseInt(digits));
        }
        return value;
    }

    public void showNoticeDialog(String message) {
        dialog(null, message).setPositiveButton(R.string.button_confirm, null).show();
    }

    /** The automatic login failed: the user is told, and the screen ends as it would without a login. */
    public void showAutoLoginFaliDialog(final Intent result, String title, String message) {
        dialog(title, message).setPositiveButton(R.string.button_confirm, (d, which) -> {
            setResult(RESULT_OK, result);
            finish();
        }).show();
    }

    /** Asks the user to log in; confirming opens the login page. */
    public void showLoginDialog(String title, String confirmText, Context context, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, (d, which) -> {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(StringDecryptor.decryptShifted("", '\u0086', '\u00e8', '\u0003'),
                            AppConfig2.getInstance().getAccountUrl());
                    context.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Keeps when this user first logged in on this device. */
    public void setupAppFirstInitializationHistory() {
        db.recordFirstLogin(System.currentTimeMillis());
    }

    public void setActionTagOfAdobeWithValue(String action, String key, String value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        Analytics.trackAction(action, data);
    }

    public void showProgressDialog() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = LoadingProgressDialog.show(this, null, null);
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** Ends the session when the logged-in user leaves the app unattended for LOGOUT_DELAY. */
    public void startLogoutTimer() {
        stopLogoutTimer();
        logoutTimer = new Timer();
        logoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Settings3.getInstance().reset();
                Settings3.getInstance().resetState();
            }
        }, LOGOUT_DELAY);
    }

    public void stopLogoutTimer() {
        if (logoutTimer != null) {
            logoutTimer.cancel();
            logoutTimer = null;
        }
    }
}
