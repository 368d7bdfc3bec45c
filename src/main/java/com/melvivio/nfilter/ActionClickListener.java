/*
 * Forwards every click on the view it is set on to KeypadActivity.notifyListeners, passing the
 * held keypad and one fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final KeypadActivity keypad;

    public ActionClickListener(KeypadActivity keypad) {
        this.keypad = keypad;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        KeypadActivity.notifyListeners(this.keypad, -5743565934200411539L);
    }
}
