// Stand-in for the push SDK's notification-settings request (see APIManager).
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SetConfig {

    private final Context context;

    public SetConfig(Context context) {
        this.context = context;
    }

    public void request(String msgFlag, String notiFlag, String os, APIManager.APICallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("custId", PMS.getInstance(context).getCustId());
            body.put("msgFlag", msgFlag).put("notiFlag", notiFlag).put("os", os);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        APIManager.call("setConfig", body, callback);
    }
}
