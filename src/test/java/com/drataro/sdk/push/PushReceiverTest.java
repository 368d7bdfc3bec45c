/*
 * The same MQTT message broadcast is sent twice while the app's process reports itself in the
 * foreground. The test checks that the message is stored, that the new-message count grows by
 * exactly one, that one notification is posted and that the push popup starts only once.
 */
package com.drataro.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.drataro.sdk.db.PMSDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A message from the app's MQTT server, as the MQTT service hands it on: kept once and shown. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void aMessageIsStoredOnceAndNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("org.mosquitto.android.mqtt.MSGRECVD").setPackage(app.getPackageName())
                .putExtra("org.mosquitto.android.mqtt.MSG",
                        "{\"i\":\"m-1\",\"t\":\"T\",\"notiTitle\":\"Sale\",\"notiMsg\":\"Today only\",\"d\":\"{}\"}");
        // The app's process is in front, with its task brought to the front (process state 2).
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[]{app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // The field is set by reflection, looked up by name. If the field is absent,
        // NoSuchFieldException ends the test before any broadcast is sent.
        ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState").setInt(process, 2);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        PMSDB store = PMSDB.getInstance(app);
        // The test counts before broadcasting, so it holds even if the store already has messages.
        int before = store.selectNewMsgCnt();
        app.sendBroadcast(message);
        // The second broadcast is identical and carries the same id, m-1, so a final count of
        // before + 1 shows the duplicate was not stored again.
        app.sendBroadcast(message);
        // Broadcast delivery is queued on the main looper, and idling it runs that queued work
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(store.selectMsgWhereMsgId("m-1"));
        assertEquals(before + 1, store.selectNewMsgCnt());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        // Alerts are on by default: the message opens the push popup once.
        assertEquals(PushPopupActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent()
                .getClassName());
        // No second started activity shows that the duplicate opened no second popup.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
