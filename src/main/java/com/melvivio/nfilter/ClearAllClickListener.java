/*
 * On click, calls the panel's `onStart` and then dispatches one fixed event code to the panel's
 * listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClearAllClickListener implements View.OnClickListener {
    public final KeyboardView panel;

    public ClearAllClickListener(KeyboardView panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        this.panel.onStart();
        KeyboardView.accessDispatchToListeners(this.panel, -5743565934200411539L);
    }
}
