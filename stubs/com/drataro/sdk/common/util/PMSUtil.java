// Stand-in for the push SDK's helpers: the delivery switches PMS keeps and the summary of new messages.
package com.drataro.sdk.common.util;

import android.content.Context;

import com.drataro.sdk.db.PMSDB;

public final class PMSUtil {
    private PMSUtil() {
    }

    public static String getMQTTFlag(Context context) {
        return new Prefs(context).getString("mqtt_flag");
    }

    public static String getPrivateFlag(Context context) {
        return new Prefs(context).getString("private_flag");
    }

    public static String getBigNotiContextMsg(Context context) {
        return PMSDB.getInstance(context).selectNewMsgCnt() + " new";
    }
}
