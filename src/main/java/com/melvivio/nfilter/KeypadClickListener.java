/*
 * Handles a tap on a KeyboardView key by first dismissing the keyboard's popups and then passing
 * the tapped view on as the pressed key.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener implements View.OnClickListener {
    public final KeyboardView activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        KeyboardView.accessDismissPopups(this.activity);
        KeyboardView.accessHandleKeyPress(this.activity, view);
    }

    public KeypadClickListener(KeyboardView activity) {
        this.activity = activity;
    }
}
