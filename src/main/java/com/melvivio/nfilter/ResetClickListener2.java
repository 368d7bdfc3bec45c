/*
 * On click, calls `onStart`, applies one fixed state code with the flag true, and then dispatches
 * code 1000 to the panel's listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener2 implements View.OnClickListener {
    public final KeyboardView panel;

    public ResetClickListener2(KeyboardView panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        this.panel.onStart();
        KeyboardView.accessApplyState(this.panel, -339311549335331991L, true);
        KeyboardView.accessDispatchToListeners(this.panel, 1000L);
    }
}
