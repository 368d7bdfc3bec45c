/*
 * Handles push broadcasts for the SDK. It either stores a GCM registration id or turns a GCM or
 * MQTT-delivered message into a stored message row, an in-package broadcast, a system notification
 * and optionally a popup activity. onReceive copies MQTT JSON fields into the intent extras so
 * both transports share one extras layout. It then either downloads the notification image with
 * Volley and calls onMessage from the callback, or calls onMessage directly. onMessage drops
 * incomplete or already stored messages, records the id, broadcasts the extras, and then, gated by
 * Prefs flags where "Y" or an empty value counts as enabled, wakes the screen, shows a text or
 * big-picture notification and may start the popup.
 */
package com.drataro.sdk.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.drataro.sdk.IPMSConsts;
import com.drataro.sdk.PMS;
import com.drataro.sdk.bean.Msg;
import com.drataro.sdk.bean.PushMsg;
import com.drataro.sdk.common.util.CLog;
import com.drataro.sdk.common.util.PMSUtil;
import com.drataro.sdk.common.util.PhoneState;
import com.drataro.sdk.common.util.Prefs;
import com.drataro.sdk.common.util.StringUtil;
import com.drataro.sdk.db.PMSDB;
import com.drataro.sdk.view.BitmapLruCache;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sdk Push Receiver.
 * 
 */
public class PushReceiver extends BroadcastReceiver implements IPMSConsts {

    /**
     * Every notification is posted under this one id, so a new push replaces the previous
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 2438256;
    /**
     * Assigned at the start of onReceive; every later method, including the asynchronous image
     * callback, reads this field and relies on that assignment having happened.
     */
    private Prefs mPrefs;

    /**
     * Milliseconds the wake lock stays held after the screen is woken: 30000 ms, or 30 seconds.
     */
    private static final int DEFAULT_SHOWING_TIME = 30000;
    /**
     * Compared against the processState value that isOtherApp reads by reflection.
     */
    private static final int START_TASK_TO_FRONT = 2;
    /**
     * Flag value meaning enabled; most flag checks also treat an empty pref as enabled.
     */
    private static final String USE = "Y";

    /**
     * Runs finishRunnable DEFAULT_SHOWING_TIME after the wake lock is acquired in onMessage, so
     * the lock is released later without blocking the receiver.
     */
    private final Handler mFinishHandler = new Handler();
    private final Runnable finishRunnable = new Runnable() {

        @Override
        public void run() {
            // wl is null until onMessage creates it, and isHeld skips a lock that was never
            // acquired because the screen was already on.
            if (wl != null && wl.isHeld())
                wl.release();
        }
    };
    /**
     * Both are set in onMessage, only when screen wake-up is enabled.
     */
    private PowerManager pm;
    private PowerManager.WakeLock wl;

    /**
     * google push register
     * 
     * @param context
     * @param senderId
     */
    public static void gcmRegister(Context context, String senderId) {
        // Sends the C2DM/GCM registration request to the Google services package. The result
        // arrives asynchronously as a REGISTRATION broadcast, which onReceive handles.
        Intent registrationIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
        registrationIntent.setPackage("com.google.android.gsf");
        // The "app" extra is a PendingIntent, which lets the registration service identify the
        // calling package.
        registrationIntent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
        registrationIntent.putExtra("sender", senderId);
        context.startService(registrationIntent);
    }

    /**
     * Dispatches on the intent action. Registration broadcasts only store or log the id. Any other
     * action falls through to message handling, where MQTT payloads are first copied into the
     * extras and every non-registration action then reaches the isImagePush / isPmsPush check.
     */
    public synchronized void onReceive(Context context, Intent intent) {
        CLog.i("onReceive() -> " + intent.toString());
        mPrefs = new Prefs(context);
        if (intent.getAction().equals("com.google.android.c2dm.intent.REGISTRATION")) {
            CLog.i("onReceive:registration");
            // A successful registration carries registration_id; without it the broadcast reports
            // an error or unregistration, and both are only logged.
            if (intent.getStringExtra("registration_id") != null) {
                CLog.d("handleRegistration:key=" + intent.getStringExtra("registration_id"));
                mPrefs.putString("registration_id", intent.getStringExtra("registration_id"));
            } else {
                CLog.i("handleRegistration:error=" + intent.getStringExtra("error"));
                CLog.i("handleRegistration:unregistered=" + intent.getStringExtra("unregistered"));
            }
        } else {
            if (intent.getAction().equals("org.mosquitto.android.mqtt.MSGRECVD")) {
                // The MQTT payload is a JSON string. Each listed key found in it is copied into
                // the intent extras under the same name, so PushMsg and the later checks read MQTT
                // and GCM pushes the same way. Keys absent from the JSON stay unset.
                String message = intent.getStringExtra("org.mosquitto.android.mqtt.MSG");
                CLog.i("onReceive:receive from private server");

                try {
                    JSONObject msg = new JSONObject(message);
                    if (msg.has("i"))
                        intent.putExtra("i", msg.getString("i"));
                    if (msg.has("notiTitle"))
                        intent.putExtra("notiTitle", msg.getString("notiTitle"));
                    if (msg.has("t"))
                        intent.putExtra("t", msg.getString("t"));
                    if (msg.has("notiMsg"))
                        intent.putExtra("notiMsg", msg.getString("notiMsg"));
                    if (msg.has("message"))
                        intent.putExtra("message", msg.getString("message"));
                    if (msg.has("sound"))
                        intent.putExtra("sound", msg.getString("sound"));
                    if (msg.has("notiImg"))
                        intent.putExtra("notiImg", msg.getString("notiImg"));
                    if (msg.has("d"))
                        intent.putExtra("d", msg.getString("d"));
                } catch (Exception e) {
                    // A payload that fails to parse is only logged. Handling continues with
                    // whatever extras were copied before the failure, and isPmsPush below then
                    // decides whether the push is processed.
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {
                // GCM messages already carry these fields as extras, so nothing is copied.
                CLog.i("onReceive:receive from GCM");
            }

            // Image pushes are tested first. For example, extras with t="T" and notiImg="" fail
            // isImagePush, then pass isPmsPush because t is non-empty.
            if (isImagePush(intent.getExtras())) {
                // A new Volley queue and cache are built per broadcast, so no bitmap is shared
                // between pushes through this loader.
                RequestQueue queue = Volley.newRequestQueue(context);
                ImageLoader imageLoader = new ImageLoader(queue, new BitmapLruCache());

                // The load is asynchronous, so onMessage runs from the listener after onReceive
                // has already returned.
                imageLoader.get(intent.getStringExtra("notiImg"), new ImageLoader.ImageListener() {

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Volley's ImageLoader can call onResponse immediately with a null bitmap
                        // when the image is not cached. That call is only logged, and onMessage
                        // runs on the later call that carries the bitmap.
                        if (response == null) {
                            CLog.e("response is null");
                        } else if (response.getBitmap() == null) {
                            CLog.e("bitmap is null");
                        } else {
                            // Stored in the field that showNotificationImageStyle uses as the big
                            // picture.
                            mPushImage = response.getBitmap();
                            CLog.i("imageWidth:" + mPushImage.getWidth());
                            onMessage(context, intent);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CLog.e("onErrorResponse:" + error.getMessage());
                        // A failed download still delivers the message. The image style is still
                        // chosen later, because isImagePush looks only at the extras.
                        onMessage(context, intent);
                    }
                });
            } else if (isPmsPush(intent.getExtras())) {
                // A broadcast with neither a usable image nor a non-empty "t" is ignored.
                onMessage(context, intent);
            }
        }
    }

    /**
     * Runs the delivery pipeline for one push. The duplicate check and the insert happen before
     * any UI, so a repeated delivery of the same msgId returns early with no second broadcast,
     * notification or popup.
     */
    @SuppressLint("DefaultLocale")
    synchronized private void onMessage(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        PMS mPMS = PMS.getInstance(context);
        // build pmsPush
        PushMsg pushMsg = new PushMsg(extras);
        // check exist msg
        if (StringUtil.isEmpty(pushMsg.msgId) || StringUtil.isEmpty(pushMsg.notiTitle) || StringUtil.isEmpty(pushMsg.notiMsg)
                || StringUtil.isEmpty(pushMsg.msgType)) {
            // All four fields are required; if any is empty, the push is dropped before anything
            // is stored or broadcast.
            CLog.i("msgId or notiTitle or notiMsg or msgType is null");
            return;
        } else {
            CLog.i("" + pushMsg);
        }

        PMSDB mPMSDB = PMSDB.getInstance(context);
        Msg msg = mPMSDB.selectMsgWhereMsgId(pushMsg.msgId);
        // Deduplication is by msgId alone; a row with the same id means this push was already
        // handled.
        if (msg != null && msg.msgId.equals(pushMsg.msgId)) {
            CLog.i("already exist msg");
            return; // exist same message
        }

        // insert new message
        Msg insertMsg = new Msg();
        // The stored row holds only the id plus fixed values: unread "N", group "999999" and
        // expireDate "0". It is the row the lookup above finds on a repeat delivery.
        insertMsg.readYn = "N";
        insertMsg.msgGrpCd = "999999";
        insertMsg.expireDate = "0";
        insertMsg.msgId = pushMsg.msgId;
        mPMSDB.insertMsg(insertMsg);

        // send broadcast
        Intent pushReceiver = new Intent("com.drataro.sdk.push");
        // Limited to this app's package. It is sent before, and regardless of, the notification
        // flags below.
        pushReceiver.setPackage(context.getPackageName());
        context.sendBroadcast(pushReceiver.putExtras(extras));

        // Everything below runs only when noti_flag is "Y" or empty. Any other value leaves just
        // the stored row and the broadcast.
        CLog.i("NOTI FLAG : " + mPrefs.getString("noti_flag"));
        // setNotification

        if (USE.equals(mPrefs.getString("noti_flag")) || StringUtil.isEmpty(mPrefs.getString("noti_flag"))) {

            // Wake-up defaults to on. The lock is acquired only when the screen is off, and its
            // release is scheduled 30 seconds later through mFinishHandler.
            if (USE.equals(mPrefs.getString("screen_wakeup_flag")) || StringUtil.isEmpty(mPrefs.getString("screen_wakeup_flag"))) {
                pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on rather than
                // only keeping it on.
                wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "Tag");
                if (!pm.isScreenOn()) {
                    wl.acquire();
                    mFinishHandler.postDelayed(finishRunnable, DEFAULT_SHOWING_TIME);
                }
            }

            CLog.i("version code :" + android.os.Build.VERSION.SDK_INT);
            // A registered listener can suppress the notification by returning false. The popup
            // decision below does not depend on its answer.
            if (mPMS.getOnReceivePushListener() != null) {
                if (mPMS.getOnReceivePushListener().onReceive(context, extras)) {
                    showNotification(context, extras);
                }
            } else
                showNotification(context, extras);

            CLog.i("ALERT FLAG : " + mPrefs.getString("alert_flag"));
            // linkUrl stays empty when data is not JSON or has no "l" key, and an empty link does
            // not block the popup.
            String linkUrl = "";
            CLog.i("POPUP NO FLAG : " + pushMsg.data);
            try {
                JSONObject temp = new JSONObject(pushMsg.data);
                linkUrl = temp.getString("l");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The popup is shown only when alert_flag is "Y" or empty and the link is none of the
            // three listed URLs. For example, alert_flag "N" returns here, and so does any of
            // those three links.
            if (!((USE.equals(mPrefs.getString("alert_flag")) || StringUtil.isEmpty(mPrefs.getString("alert_flag"))) && !linkUrl.equals("bccardcallview://RECE") && !linkUrl.equals("ohpointcallview://pntacm") && !linkUrl
                            .equals("ohpointcallview://pntuse"))) {
                return;
            }
            showPopup(context, extras);
        }
    }

    /**
     * show notification
     * 
     * @param context
     * @param extras
     */
    synchronized private void showNotification(Context context, Bundle extras) {
        CLog.i("showNotification");

        // Uses the same test as onReceive, so an image push whose download failed still takes the
        // big-picture path.
        if (isImagePush(extras)) {
            showNotificationImageStyle(context, extras);
        } else {
            showNotificationTextStyle(context, extras);
        }
    }

    /**
     * show notification
     * 
     * @param context
     * @param extras
     */
    @SuppressLint("NewApi")
    synchronized private void showNotificationTextStyle(Context context, Bundle extras) {
        CLog.i("showNotificationTextStyle");

        PushMsg pushMsg = new PushMsg(extras);
        int smallIconId = 0;
        int largeIconId = 0;
        // A value of zero or less means not configured. In that case no small icon is set on the
        // builder and no large icon is decoded.
        if (mPrefs.getInt("noti_icon") > 0) {
            smallIconId = mPrefs.getInt("noti_icon");
        }
        if (mPrefs.getInt("noti_large_icon") > 0) {
            largeIconId = mPrefs.getInt("noti_large_icon");
        }

        Notification.Builder builder = new Notification.Builder(context);
        // The badge number is the count of new messages from the database, not just this push.
        builder.setNumber(PMSDB.getInstance(context).selectNewMsgCnt());
        builder.setContentIntent(makePendingIntent(context, extras));
        builder.setAutoCancel(true);
        builder.setContentText(pushMsg.notiMsg);
        builder.setContentTitle(pushMsg.notiTitle);
        builder.setTicker(pushMsg.notiMsg);
        // Lights blink 1000 ms on and 2000 ms off.
        builder.setLights(0x00000001, 1000, 2000);

        CLog.i("small icon :" + smallIconId);
        if (smallIconId > 0) {
            builder.setSmallIcon(smallIconId);
        }

        CLog.i("large icon :" + largeIconId);
        if (largeIconId > 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconId));
        }

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Sound is set only in normal ringer mode and when ring_flag is "Y" or empty.
        if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && (USE.equals(mPrefs.getString("ring_flag")) || StringUtil.isEmpty(mPrefs.getString("ring_flag")))) {
            try {
                // A positive id is played as an android.resource URI for this package. Zero goes
                // through the thrown exception to the default notification sound, as does any
                // failure reading the pref.
                int notiSound = mPrefs.getInt("noti_sound");
                if (notiSound > 0) {
                    Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + notiSound);
                    builder.setSound(soundUri);
                } else {
                    throw new Exception("DEFAULT_SOUND");
                }
            } catch (Exception ex) {
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(soundUri);
            }
        }
        if ((USE.equals(mPrefs.getString("vibe_flag")) || StringUtil.isEmpty(mPrefs.getString("vibe_flag")))) {
            // setDefaults with DEFAULT_VIBRATE requests only the default vibration, leaving sound
            // and lights as set above.
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        NotificationManager notiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // use_bigtext must be exactly "Y"; unlike the other flags, an empty value means off.
        if (USE.equals(mPrefs.getString("use_bigtext"))) {
            Notification notification = new Notification.BigTextStyle(builder).setBigContentTitle(pushMsg.notiTitle).bigText(pushMsg.notiMsg).build();
            notiManager.notify(PushReceiver.NOTIFICATION_ID, notification);
        } else {
            notiManager.notify(PushReceiver.NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * show notification
     * 
     * @param context
     * @param extras
     */
    @SuppressLint("NewApi")
    synchronized private void showNotificationImageStyle(Context context, Bundle extras) {
        CLog.i("showNotificationImageStyle");

        PushMsg pushMsg = new PushMsg(extras);
        int smallIconId = 0;
        int largeIconId = 0;
        if (mPrefs.getInt("noti_icon") > 0) {
            smallIconId = mPrefs.getInt("noti_icon");
        }
        if (mPrefs.getInt("noti_large_icon") > 0) {
            largeIconId = mPrefs.getInt("noti_large_icon");
        }

        Notification.Builder builder = new Notification.Builder(context);
        builder.setNumber(PMSDB.getInstance(context).selectNewMsgCnt());
        builder.setContentIntent(makePendingIntent(context, extras));
        builder.setAutoCancel(true);
        // The collapsed text comes from PMSUtil rather than the message; the message text appears
        // as the summary of the expanded picture view.
        builder.setContentText(PMSUtil.getBigNotiContextMsg(context));
        builder.setContentTitle(pushMsg.notiTitle);
        builder.setTicker(pushMsg.notiMsg);
        // Green lights, blinking 1000 ms on and 2000 ms off.
        builder.setLights(Color.GREEN, 1000, 2000);

        CLog.i("small icon :" + smallIconId);
        if (smallIconId > 0) {
            builder.setSmallIcon(smallIconId);
        }

        CLog.i("large icon :" + largeIconId);
        if (largeIconId > 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconId));
        }

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && (USE.equals(mPrefs.getString("ring_flag")) || StringUtil.isEmpty(mPrefs.getString("ring_flag")))) {
            try {
                int notiSound = mPrefs.getInt("noti_sound");
                if (notiSound > 0) {
                    Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + notiSound);
                    builder.setSound(soundUri);
                } else {
                    throw new Exception("DEFAULT_SOUND");
                }
            } catch (Exception ex) {
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(soundUri);
            }
        }
        if ((USE.equals(mPrefs.getString("vibe_flag")) || StringUtil.isEmpty(mPrefs.getString("vibe_flag")))) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }

        // Only logged; the notification is still posted with whatever mPushImage holds.
        if (mPushImage == null) {
            CLog.e("mPushImage is null");
        }

        NotificationManager notiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification.BigPictureStyle(builder).bigPicture(mPushImage).setBigContentTitle(pushMsg.notiTitle).setSummaryText(pushMsg.notiMsg).build();
        notiManager.notify(PushReceiver.NOTIFICATION_ID, notification);
    }

    /**
     * makePendingIntent
     * 
     * @param context
     * @param extras
     * @return
     */
    private PendingIntent makePendingIntent(Context context, Bundle extras) {
        // The tap target is an action name taken from noti_receiver, with a fallback when the pref
        // is null.
        String receiver = mPrefs.getString("noti_receiver");
        if (receiver == null) {
            receiver = "com.drataro.sdk.notification";
        }
        Intent notiIntent = new Intent(receiver).putExtras(extras);
        // Limited to this app's package, so only this app's receivers get the tap broadcast.
        notiIntent.setPackage(context.getPackageName());

        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same PendingIntent,
        // whose extras are replaced by the latest push. This matches the single NOTIFICATION_ID.
        return PendingIntent.getBroadcast(context, 0, notiIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * showPopup
     * 
     * @param context
     * @param extras
     */
    @SuppressLint("DefaultLocale")
    synchronized private void showPopup(Context context, Bundle extras) {
        try {
            // The activity class comes from a pref. An empty name, or a name that Class.forName
            // cannot load, falls back to PushPopupActivity.
            String pushPopupActivityName = mPrefs.getString("pref_push_popup_activity");
            if (StringUtil.isEmpty(pushPopupActivityName)) {
                pushPopupActivityName = "com.drataro.sdk.push.PushPopupActivity";
            }
            Class<?> pushPopupActivity = null;

            try {
                pushPopupActivity = Class.forName(pushPopupActivityName);
            } catch (ClassNotFoundException e) {
                CLog.e(e.getMessage());
                pushPopupActivity = PushPopupActivity.class;
            }

            CLog.i("pushPopupActivity :" + pushPopupActivityName);

            Intent pushIntent = new Intent(context, pushPopupActivity);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
            // non-activity context. NO_HISTORY keeps the popup off the back stack once the user
            // leaves it.
            pushIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

            pushIntent.putExtras(extras);
            // The popup starts only when isOtherApp returns true, which happens when this app's
            // own package is the one found in front.
            if (isOtherApp(context)) {
                context.startActivity(pushIntent);
            }
        } catch (Exception e) {
            // Any failure while resolving or starting the activity is only logged, so a bad popup
            // setting never stops the receiver.
            e.printStackTrace();
        }
    }

    /**
     * isOtherApp
     * 
     * @param context
     * @return
     */
    @SuppressLint("DefaultLocale")
    private boolean isOtherApp(Context context) {
        // Returns true when the name found for the front app equals this package. Above API 20 it
        // scans running processes for one with foreground importance whose processState, read by
        // reflection, equals 2, and takes that process name. Otherwise it uses the package of the
        // top activity in the most recent task.
        String topActivity = "";

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT > 20) {
            Field processStateField = null;
            try {
                // processState is not a public field of RunningAppProcessInfo, so it is looked up
                // by reflection.
                processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
            ActivityManager.RunningAppProcessInfo currentInfo = null;
            for (ActivityManager.RunningAppProcessInfo app : apps) {
                if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                    Integer state = null;
                    try {
                        state = processStateField.getInt(app);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    if (state != null && state == START_TASK_TO_FRONT) {
                        currentInfo = app;
                        break;
                    }
                }
            }
            // Process names are compared whole, so a process name with a suffix such as ":push"
            // would not equal the package name.
            topActivity = currentInfo.processName;
        } else {
            // getRunningTasks lists tasks most recent first, so index 0 is the task in front.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
            topActivity = taskInfo.get(0).topActivity.getPackageName();
        }

        CLog.e("TOP Activity : " + topActivity);

        return topActivity.equals(context.getPackageName());
    }

    /**
     * Set by the Volley image callback in onReceive and read by showNotificationImageStyle.
     */
    private Bitmap mPushImage;
    /**
     * Returns true only when the OS supports the new notification style and notiImg is non-empty.
     * Any exception, including one from null extras, yields false.
     */
    private boolean isImagePush(Bundle extras) {
        try {
            if (!PhoneState.isNotificationNewStyle()) {
                throw new Exception("wrong os version");
            }

            String imageType = extras.getString("notiImg");
            CLog.i("notiImg:" + imageType);
            if (imageType == null || "".equals(imageType)) {
                throw new Exception("no image type");
            }

        } catch (Exception e) {
            CLog.e("isImagePush:" + e.getMessage());
            return false;
        }

        return true;
    }
    /**
     * Any non-empty "t" value marks the broadcast as an SDK push; null or missing extras yield
     * false through the catch.
     */
    private boolean isPmsPush(Bundle extras) {
        try {
            String imageType = extras.getString("t");
            if (imageType == null || "".equals(imageType)) {
                throw new Exception("no PMS Push!");
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
