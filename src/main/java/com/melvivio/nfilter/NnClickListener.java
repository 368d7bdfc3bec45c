/*
 * Each click on the done button passes the owning controller and a fixed event constant to
 * NumberKeypadController.notifyListeners; the controller decides what its listeners hear.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * The "done" button of a {@link NumberKeypadController}.
 */
public class NnClickListener implements View.OnClickListener {
    public final NumberKeypadController owner;

    public NnClickListener(NumberKeypadController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NumberKeypadController.notifyListeners(owner, 7265331176354107495L);
    }
}
