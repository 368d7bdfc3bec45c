package com.melvivio.nfilter;

import android.view.View;

public class ViewClickHandler implements View.OnClickListener {
    public final SecureKeyPad keypad;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.keypad.onReady();
    }

    public ViewClickHandler(SecureKeyPad keypad) {
        this.keypad = keypad;
    }
}
