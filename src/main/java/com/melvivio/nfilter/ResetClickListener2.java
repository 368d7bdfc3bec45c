package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener2 implements View.OnClickListener {
    public final SecureKeypadActivity panel;

    public ResetClickListener2(SecureKeypadActivity panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        SecureKeypadActivity.releaseResources(this.panel);
        SecureKeypadActivity.resetState(this.panel, -339311549335331991L, true);
        SecureKeypadActivity.updateState(this.panel, 1000L);
    }
}
