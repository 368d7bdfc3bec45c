// Stand-in for the push SDK's message bean: a push message read from its intent extras (the short names i, t and d
// are the ones PushReceiver copies from an MQTT message).
package com.drataro.sdk.bean;

import android.os.Bundle;

public class PushMsg {

    public String msgId;
    public String notiTitle;
    public String notiMsg;
    public String notiImg;
    public String message;
    public String sound;
    public String msgType;
    public String data;

    public PushMsg(Bundle extras) {
        msgId = extras.getString("i");
        notiTitle = extras.getString("notiTitle");
        notiMsg = extras.getString("notiMsg");
        notiImg = extras.getString("notiImg");
        message = extras.getString("message");
        sound = extras.getString("sound");
        msgType = extras.getString("t");
        data = extras.getString("d");
    }
}
