/*
 * On click, hides the keypad layout (8 is `View.GONE`) and then updates the output with one fixed
 * code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final LockActivity keypad;

    public ResetClickListener(LockActivity keypadRef) {
        this.keypad = keypadRef;
    }

    @Override
    public void onClick(View v) {
        LockActivity.getKeypadLayout(this.keypad).setVisibility(8);
        LockActivity.updateOutput(this.keypad, 203009789166367937L);
    }
}
