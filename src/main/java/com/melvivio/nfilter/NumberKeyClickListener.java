/*
 * Each click passes the owning activity and a fixed constant to KeypadActivity.changeState, which
 * switches the activity to its number keys.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * Switches a {@link KeypadActivity} to its number keys.
 */
public class NumberKeyClickListener implements View.OnClickListener {
    public final KeypadActivity owner;

    public NumberKeyClickListener(KeypadActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        KeypadActivity.changeState(owner, -8357371130264045198L);
    }
}
