/*
 * While push is off, MQTT.STOP starts no service. Once startMQTTService has run, MQTT.STOP and
 * MQTT.CHANGERECONNECT start MQTTService with the matching actions.
 */
package com.drataro.sdk.push.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.drataro.sdk.PMS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MQTT service follows RestartReceiver's actions once push delivery is on, and only then. */
@RunWith(RobolectricTestRunner.class)
public class RestartReceiverTest {

    /**
     * Sends the action to the app's own package and idles the main looper so the receiver runs. It
     * returns the next started service, or null if there is none.
     */
    private Intent deliver(Application app, String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void stopAndReconnectReachTheServiceOnlyWhilePushIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        PMS.clear();
        assertNull(deliver(app, "MQTT.STOP"));

        PMS.getInstance(app).startMQTTService(app);
        // Taking the start request here empties the queue, so each later deliver sees only the
        // service its own broadcast started.
        assertEquals(MQTTService.ACTION_START, shadowOf(app).getNextStartedService().getAction());
        assertEquals(MQTTService.ACTION_STOP, deliver(app, "MQTT.STOP").getAction());
        assertEquals(MQTTService.ACTION_RECONNECT, deliver(app, "MQTT.CHANGERECONNECT").getAction());
    }
}
