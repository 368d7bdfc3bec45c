/*
 * Calls onReady on the held LockActivity for each click, whatever view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ViewClickHandler implements View.OnClickListener {
    public final LockActivity keypad;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.keypad.onReady();
    }

    public ViewClickHandler(LockActivity keypad) {
        this.keypad = keypad;
    }
}
