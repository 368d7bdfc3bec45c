// Stand-in for the push SDK's MQTT service: it connects to the broker that the system property smartorder.mqtt
// names (the app's private push server; tcp://127.0.0.1:1883 by default) with the served Paho client, subscribes
// to the customer's topic (push/<custId>) and hands each message to PushReceiver as the broadcast it listens for.
package com.drataro.sdk.push.mqtt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.drataro.sdk.IPMSConsts;
import com.drataro.sdk.PMS;
import com.drataro.sdk.common.util.CLog;
import com.drataro.sdk.common.util.Prefs;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

public class MQTTService extends Service implements IPMSConsts {
    public static final String BROKER_PROPERTY = "smartorder.mqtt";
    static final String ACTION_START = "MQTT.START";
    static final String ACTION_STOP = "MQTT.STOP";
    static final String ACTION_RECONNECT = "MQTT.CHANGERECONNECT";

    private MqttClient client;

    public static void actionStart(Context context) {
        context.startService(new Intent(context, MQTTService.class).setAction(ACTION_START));
    }

    public static void actionStop(Context context) {
        context.startService(new Intent(context, MQTTService.class).setAction(ACTION_STOP));
    }

    public static void actionNetworkChangeRestart(Context context) {
        context.startService(new Intent(context, MQTTService.class).setAction(ACTION_RECONNECT));
    }

    private static final String CLIENT_ID_KEY = "mqtt_client_id";

    /** The topic of this device's customer. */
    public static String topic(Context context) {
        return "push/" + PMS.getInstance(context).getCustId();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? ACTION_START : intent.getAction();
        if (ACTION_STOP.equals(action)) {
            disconnect();
            stopSelf();
        } else {
            if (!ACTION_START.equals(action)) {
                disconnect();
            }
            new Thread(this::connect).start();
        }
        return START_STICKY;
    }

    private synchronized void connect() {
        if (client != null && client.isConnected()) {
            return;
        }
        try {
            // One client id for the device, kept in the SDK's preferences, so that the broker keeps its session.
            Prefs prefs = new Prefs(this);
            if (prefs.getString(CLIENT_ID_KEY) == null) {
                prefs.putString(CLIENT_ID_KEY, MqttClient.generateClientId());
            }
            client = new MqttClient(System.getProperty(BROKER_PROPERTY, "tcp://127.0.0.1:1883"),
                    prefs.getString(CLIENT_ID_KEY), new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    CLog.e("MQTT connection lost: " + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    sendBroadcast(new Intent(ACTION_MQTT_MESSAGE).setPackage(getPackageName())
                            .putExtra(EXTRA_MQTT_MESSAGE, new String(message.getPayload(), StandardCharsets.UTF_8)));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(false);
            options.setAutomaticReconnect(true);
            client.connect(options);
            client.subscribe(topic(this), 1);
        } catch (MqttException e) {
            CLog.e("MQTT connect: " + e);
        }
    }

    private synchronized void disconnect() {
        if (client != null) {
            try {
                if (client.isConnected()) {
                    client.disconnect();
                }
                client.close();
            } catch (MqttException e) {
                CLog.e("MQTT disconnect: " + e);
            }
            client = null;
        }
    }

    @Override
    public void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
