package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final NFilterKeypadView keypad;

    public ActionClickListener(NFilterKeypadView keypad) {
        this.keypad = keypad;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NFilterKeypadView.setState(this.keypad, -5743565934200411539L);
    }
}
