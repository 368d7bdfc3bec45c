// Stand-in for the push SDK's default popup: the message's title and text, closed by a tap.
package com.drataro.sdk.push;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.drataro.sdk.bean.PushMsg;

public class PushPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMsg msg = new PushMsg(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(msg.notiTitle + "\n" + msg.notiMsg);
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
