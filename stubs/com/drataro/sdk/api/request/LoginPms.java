// Stand-in for the push SDK's login request (see APIManager).
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.api.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPms {

    public LoginPms(Context context) {
    }

    public void request(String custId, JSONObject userData, APIManager.APICallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("custId", custId);
            body.put("userData", userData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        APIManager.call("loginPms", body, callback);
    }
}
