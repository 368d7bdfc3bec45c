package com.melvivio.nfilter;

import android.view.View;

public class ClearAllClickListener implements View.OnClickListener {
    public final SecureKeypadActivity panel;

    public ClearAllClickListener(SecureKeypadActivity panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        SecureKeypadActivity.releaseResources(this.panel);
        SecureKeypadActivity.updateState(this.panel, -5743565934200411539L);
    }
}
