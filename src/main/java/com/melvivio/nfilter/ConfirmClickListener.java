package com.melvivio.nfilter;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final SecureKeypadActivity activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SecureKeypadActivity.handleAction(this.activity, 7265331176354107495L);
    }

    public ConfirmClickListener(SecureKeypadActivity activity) {
        this.activity = activity;
    }
}
