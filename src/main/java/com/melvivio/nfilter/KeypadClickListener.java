package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener implements View.OnClickListener {
    public final KeyboardView activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        KeyboardView.clearSelection(this.activity);
        KeyboardView.handleKey(this.activity, view);
    }

    public KeypadClickListener(KeyboardView activity) {
        this.activity = activity;
    }
}
