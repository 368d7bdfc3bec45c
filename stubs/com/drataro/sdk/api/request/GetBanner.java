// Stand-in for the push SDK's banner request (see APIManager).
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBanner {
    private final Context context;

    public GetBanner(Context context) {
        this.context = context;
    }

    public void request(String userId, APIManager.APICallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("custId", PMS.getInstance(context).getCustId());
            body.put("userId", userId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        APIManager.call("getBanner", body, callback);
    }
}
