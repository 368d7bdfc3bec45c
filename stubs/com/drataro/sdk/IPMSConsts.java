// Stand-in for the push SDK's shared constants, which its receivers and screens implement.
package com.drataro.sdk;

public interface IPMSConsts {
    /** The broadcast the MQTT service sends for each message, and its extra. */
    String ACTION_MQTT_MESSAGE = "org.mosquitto.android.mqtt.MSGRECVD";
    String EXTRA_MQTT_MESSAGE = "org.mosquitto.android.mqtt.MSG";
}
