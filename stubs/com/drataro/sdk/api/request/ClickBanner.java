// Stand-in for the push SDK's banner click report (see APIManager).
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClickBanner {
    private final Context context;

    public ClickBanner(Context context) {
        this.context = context;
    }

    public void request(String userId, JSONArray clicks, APIManager.APICallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("custId", PMS.getInstance(context).getCustId());
            body.put("userId", userId);
            body.put("clicks", clicks);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        APIManager.call("clickBanner", body, callback);
    }
}
