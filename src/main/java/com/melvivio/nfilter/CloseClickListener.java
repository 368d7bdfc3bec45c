/*
 * Turns each click on any view it is attached to into a call to onReady on the KeypadView given at
 * construction.
 */
package com.melvivio.nfilter;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final KeypadView keypad;

    public CloseClickListener(KeypadView keypad) {
        this.keypad = keypad;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.keypad.onReady();
    }
}
