// Stand-in for the push SDK's entry point (the SDK is not in the first commit and no registry serves it): it keeps
// the settings the app makes and the customer id, in the app's preferences. The push issue completes the SDK.
package com.drataro.sdk;

import android.content.Context;
import android.content.SharedPreferences;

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

    private void put(String key, Object value) {
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    public void setCustId(String custId) {
        put("custId", custId);
    }

    public String getCustId() {
        return prefs.getString("custId", null);
    }

    public String getCampFlag() {
        return prefs.getString("campFlag", "N");
    }

    public void setNotiIcon(int icon) {
        put("notiIcon", icon);
    }

    public void setNotiReceiver(String action) {
        put("notiReceiver", action);
    }

    public void setDebugTAG(String tag) {
        put("debugTag", tag);
    }

    public void setDebugMode(boolean debug) {
        put("debugMode", debug);
    }

    public void setScreenWakeup(boolean wakeup) {
        put("screenWakeup", wakeup);
    }

    public void startMQTTService(Context context) {
        put("mqtt", true);
    }

    public void stopMQTTService(Context context) {
        put("mqtt", false);
    }

    public void setSenderID(String senderId) {
        put("senderId", senderId);
    }

    public void isGCMPush(boolean gcm) {
        put("gcm", gcm);
    }

    public void setPopupNoti(boolean popup) {
        put("popupNoti", popup);
    }

    public void setIsPopupActivity(boolean popup) {
        put("popupActivity", popup);
    }

    public void setPopupSetting(boolean popup, String title) {
        put("popupSetting", popup + "," + title);
    }

    public void setPushPopupActivity(String activity) {
        put("pushPopupActivity", activity);
    }

    public void setUseBigText(boolean bigText) {
        put("bigText", bigText);
    }

    public void setRingMode(boolean ring) {
        put("ring", ring);
    }

    public void setVibeMode(boolean vibe) {
        put("vibe", vibe);
    }
}
