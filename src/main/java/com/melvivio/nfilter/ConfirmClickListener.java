/*
 * Routes each click to KeyboardView.accessDispatchToListeners with the stored KeyboardView and one
 * fixed long code; the clicked view itself is not used.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final KeyboardView activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        KeyboardView.accessDispatchToListeners(this.activity, 7265331176354107495L);
    }

    public ConfirmClickListener(KeyboardView activity) {
        this.activity = activity;
    }
}
