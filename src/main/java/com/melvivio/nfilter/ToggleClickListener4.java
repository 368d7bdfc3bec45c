/*
 * On click, dispatches one fixed code to the panel's listeners without calling `onStart` first.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ToggleClickListener4 implements View.OnClickListener {
    public final KeyboardView panel;

    public ToggleClickListener4(KeyboardView panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        KeyboardView.accessDispatchToListeners(this.panel, 660169175562888022L);
    }
}
