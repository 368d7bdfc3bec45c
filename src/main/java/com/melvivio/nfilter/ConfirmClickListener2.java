/*
 * Forwards every click to the owning number keypad controller's `onReady`.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ConfirmClickListener2 implements View.OnClickListener {
    public final NumberKeypadController host;

    public ConfirmClickListener2(NumberKeypadController owner) {
        this.host = owner;
    }

    @Override
    public void onClick(View v) {
        this.host.onReady();
    }
}
