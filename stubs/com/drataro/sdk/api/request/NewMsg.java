// Stand-in for the push SDK's new-messages request (see APIManager).
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMsg {

    private final Context context;

    public NewMsg(Context context) {
        this.context = context;
    }

    public void request(String type, String reqUserMsgId, String userMsgId, String msgGrpCd, String pageInfo,
                        APIManager.APICallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("custId", PMS.getInstance(context).getCustId());
            body.put("type", type).put("reqUserMsgId", reqUserMsgId).put("userMsgId", userMsgId)
                    .put("msgGrpCd", msgGrpCd).put("pageInfo", pageInfo);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        APIManager.call("newMsg", body, callback);
    }
}
