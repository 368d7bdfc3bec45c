package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener implements View.OnClickListener {
    public final SecureKeypadActivity activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SecureKeypadActivity.clearSelection(this.activity);
        SecureKeypadActivity.handleKey(this.activity, view);
    }

    public KeypadClickListener(SecureKeypadActivity activity) {
        this.activity = activity;
    }
}
