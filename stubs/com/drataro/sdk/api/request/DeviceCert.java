// Stand-in for the push SDK's device registration request (see APIManager).
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCert {

    private final Context context;

    public DeviceCert(Context context) {
        this.context = context;
    }

    public void request(JSONObject userData, APIManager.APICallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("custId", PMS.getInstance(context).getCustId());
            body.put("userData", userData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        APIManager.call("deviceCert", body, callback);
    }
}
