package com.melvivio.nfilter;

import android.view.View;

public class ToggleClickListener4 implements View.OnClickListener {
    public final SecureKeypadActivity panel;

    public ToggleClickListener4(SecureKeypadActivity panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        SecureKeypadActivity.updateState(this.panel, 660169175562888022L);
    }
}
