// Stand-in for the push SDK's entry point (no registry serves the SDK): it keeps
// the settings the app makes in the SDK's preferences (Prefs), under the names PushReceiver reads, and starts and
// stops the MQTT service.
package com.drataro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.drataro.sdk.push.mqtt.MQTTService;

public class PMS {

    private static PMS instance;
    private final SharedPreferences prefs;

    private PMS(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("pms", Context.MODE_PRIVATE);
    }

    public static synchronized PMS getInstance(Context context) {
        if (instance == null) {
            instance = new PMS(context);
        }
        return instance;
    }

    public static PMS getInstance(Context context, String appKey) {
        PMS pms = getInstance(context);
        pms.prefs.edit().putString("appKey", appKey).apply();
        return pms;
    }

    /** Drops the SDK's state at the app's exit. */
    public static synchronized void clear() {
        instance = null;
    }

    /** Stores the value as text; null removes the key. */
    private void put(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, String.valueOf(value)).apply();
        }
    }

    private void flag(String key, boolean on) {
        put(key, on ? "Y" : "N");
    }

    /** Answers whether a received message is to be shown; none is set, so each is shown. */
    public interface OnReceivePushListener {
        boolean onReceive(Context context, Bundle extras);
    }

    private OnReceivePushListener onReceivePushListener;

    public OnReceivePushListener getOnReceivePushListener() {
        return onReceivePushListener;
    }

    public void setCustId(String custId) {
        put("cust_id", custId);
    }

    public String getCustId() {
        return prefs.getString("cust_id", null);
    }

    public String getCampFlag() {
        return prefs.getString("camp_flag", "Y");
    }

    public void setPushToken(String token) {
        put("registration_id", token);
    }

    public void setNotiIcon(int icon) {
        prefs.edit().putInt("noti_icon", icon).apply();
    }

    public void setNotiReceiver(String action) {
        put("noti_receiver", action);
    }

    public void setDebugTAG(String tag) {
        put("debug_tag", tag);
    }

    public void setDebugMode(boolean debug) {
        flag("debug_flag", debug);
    }

    public void setScreenWakeup(boolean wakeup) {
        flag("screen_wakeup_flag", wakeup);
    }

    /** Delivery through the app's own MQTT broker (the private server). */
    public void startMQTTService(Context context) {
        flag("mqtt_flag", true);
        flag("private_flag", true);
        MQTTService.actionStart(context.getApplicationContext());
    }

    public void stopMQTTService(Context context) {
        flag("mqtt_flag", false);
        MQTTService.actionStop(context.getApplicationContext());
    }

    public void setSenderID(String senderId) {
        put("sender_id", senderId);
    }

    public void isGCMPush(boolean gcm) {
        flag("gcm_flag", gcm);
    }

    public void setPopupNoti(boolean popup) {
        flag("alert_flag", popup);
    }

    public void setIsPopupActivity(boolean popup) {
        flag("popup_activity_flag", popup);
    }

    public void setPopupSetting(boolean popup, String title) {
        flag("popup_setting_flag", popup);
        put("popup_title", title);
    }

    public void setPushPopupActivity(String activity) {
        put("pref_push_popup_activity", activity);
    }

    public void setUseBigText(boolean bigText) {
        flag("use_bigtext", bigText);
    }

    public void setRingMode(boolean ring) {
        flag("ring_flag", ring);
    }

    public void setVibeMode(boolean vibe) {
        flag("vibe_flag", vibe);
    }
}
