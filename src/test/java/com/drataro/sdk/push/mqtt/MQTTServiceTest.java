/*
 * A mosquitto broker is started on a free loopback port and MQTTService is pointed at it through
 * BROKER_PROPERTY. One retained message is published on the app's topic, then the service is
 * started, and the test waits for the message to appear in PMSDB. The finally block undoes every
 * step, whatever the outcome.
 */
package com.drataro.sdk.push.mqtt;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.drataro.sdk.PMS;
import com.drataro.sdk.db.PMSDB;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/** A message published to the app's MQTT broker (Debian's mosquitto, on loopback) reaches PushReceiver. */
@RunWith(RobolectricTestRunner.class)
public class MQTTServiceTest {

    @Test
    public void aMessagePublishedToTheBrokerIsReceivedAndStored() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port. The socket closes at once so that the
        // broker can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", Integer.toString(port))
                .redirectErrorStream(true).start();
        String url = "tcp://127.0.0.1:" + port;
        System.setProperty(MQTTService.BROKER_PROPERTY, url);
        MqttClient publisher = new MqttClient(url, "publisher", new MemoryPersistence());
        ServiceController<MQTTService> service = null;
        try {
            Application app = RuntimeEnvironment.getApplication();
            PMS.clear();
            PMS.getInstance(app).setCustId("c-1");
            // The broker may not be listening yet, so connect is retried every 100 ms. At i equal
            // to 51, the 52nd attempt, a failure is rethrown, which allows about five seconds.
            for (int i = 0; !publisher.isConnected(); i++) {
                try {
                    publisher.connect();
                } catch (MqttException e) {
                    if (i > 50) {
                        throw e;
                    }
                    Thread.sleep(100);
                }
            }
            // Kept by the broker for the service, which subscribes once it has connected.
            publisher.publish(MQTTService.topic(app), ("{\"i\":\"m-2\",\"t\":\"T\",\"notiTitle\":\"Sale\","
                    + "\"notiMsg\":\"Today only\",\"d\":\"{}\"}").getBytes(StandardCharsets.UTF_8), 1, true);
            service = Robolectric.buildService(MQTTService.class, new Intent(app, MQTTService.class)
                    .setAction(MQTTService.ACTION_START)).create().startCommand(0, 1);
            PMSDB store = PMSDB.getInstance(app);
            // The test polls up to 100 times at 100 ms, about ten seconds, idling the main looper
            // each round so work the service posted there can run.
            for (int i = 0; i < 100 && store.selectMsgWhereMsgId("m-2") == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(store.selectMsgWhereMsgId("m-2"));
        } finally {
            // service stays null if publishing or starting threw, so destroy is called only on a
            // started controller.
            if (service != null) {
                service.destroy();
            }
            // Only a connected client is disconnected, and close runs in either case.
            if (publisher.isConnected()) {
                publisher.disconnect();
            }
            publisher.close();
            System.clearProperty(MQTTService.BROKER_PROPERTY);
            // The broker process is killed last, after the clients that used it are gone.
            broker.destroy();
        }
    }
}
