package com.ixdedor.smartorder.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;

public class BCApplication extends Application {
    public static final boolean isOllehMarketPackage = false;
    private static BCApplication sInstance;
    private Settings3 appManager;
    private long lastPausedTime;
    public boolean wasInBackground;
    private final long transitionDelay = 2000;
    private Timer transitionTimer;
    private TimerTask transitionTimerTask;
    private boolean dialogShown;

    public static BCApplication instance() {
        return sInstance;
    }

    public BCApplication() {
        super();
        sInstance = this;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        AssetLoader.setContext(this);
    }

    public synchronized Settings3 getAppManager() {
        if (appManager == null) {
            appManager = new Settings3();
        }
        return appManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityCallbacks();
    }

    public void setAppManager(Settings3 appManager) {
        this.appManager = appManager;
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil.runUntilError(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.runUntilError(activity);
                stopActivityTransitionTimer();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.runUntilError(activity);
                startActivityTransitionTimer();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.runUntilError(activity);

                // check if is in background for 10 minutes
                if (wasInBackground) {
                    long milliseconds = System.currentTimeMillis() - lastPausedTime;

                    if (milliseconds > 1000 * 60 * 10) {
                        dialogShown = true;
                    }
                }

                stopActivityTransitionTimer();

                if (dialogShown && Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()) {
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0085', '\u0002'));
                    Settings3.getInstance().reset();
                    Settings3.getInstance().resetState();

                    AlertDialog.Builder builder = new AlertDialog.Builder(BCApplication.this)
                            .setTitle(getResources().getString(R.string.title_common))
                            .setMessage(StringDecryptor.decodeWithKey("", '\u000b', '\0'))
                            .setPositiveButton(StringDecryptor.decodeWithKey("", '\u001d', '\u0004'), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(BCApplication.this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    intent.putExtra(StringDecryptor.decodeWithKey("", 'y', '\u0005'), 1001);
                                    startActivity(intent);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    alert.show();
                }

                dialogShown = false;
                lastPausedTime = System.currentTimeMillis();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                LogUtil.runUntilError(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtil.runUntilError(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil.runUntilError(activity);
            }
        });
    }

    public void startActivityTransitionTimer() {
        LogUtil.runUntilError(StringDecryptor.decodeString("", '=', 'I', '\u0003'));

        if (this.transitionTimer != null) {
            this.transitionTimer.cancel();
            this.transitionTimer = null;
        }

        this.transitionTimer = new Timer();
        this.transitionTimerTask = new TimerTask() {
            public void run() {
                LogUtil.runUntilError(StringDecryptor.decodeString("", 'O', '\b', '\u0001'));
                BCApplication.this.wasInBackground = true;
                BCApplication.this.dialogShown = false;
                BCApplication.this.lastPausedTime = System.currentTimeMillis();
            }
        };
        this.transitionTimer.schedule(transitionTimerTask, transitionDelay);
    }

    public void stopActivityTransitionTimer() {
        if (this.transitionTimerTask != null) {
            this.transitionTimerTask.cancel();
        }

        if (this.transitionTimer != null) {
            this.transitionTimer.cancel();
        }

        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '3', '\u0001'));

        this.wasInBackground = false;
    }
}
