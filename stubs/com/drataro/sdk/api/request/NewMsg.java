// Stand-in for the push SDK's new-messages request (see APIManager): the messages it returns are stored in PMSDB,
// as received ones are, before the answer goes to the callback.
package com.drataro.sdk.api.request;

import android.content.Context;

import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;
import com.drataro.sdk.bean.Msg;
import com.drataro.sdk.db.PMSDB;

import org.json.JSONArray;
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
        APIManager.call("newMsg", body, (api, answer) -> {
            JSONArray msgs = answer == null ? null : answer.optJSONArray("msgs");
            for (int i = 0; msgs != null && i < msgs.length(); i++) {
                JSONObject received = msgs.optJSONObject(i);
                Msg msg = new Msg();
                msg.msgId = received.optString("msgId");
                msg.msgGrpCd = received.optString("msgGrpCd", "999999");
                msg.readYn = "N";
                msg.expireDate = received.optString("expireDate", "0");
                PMSDB.getInstance(context).insertMsg(msg);
            }
            callback.response(api, answer);
        });
    }
}
