package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that re-applies the keypad's current digit order.
 */
public class ToggleClickListener2 implements View.OnClickListener {

    public final SecureKeypad owner;

    public ToggleClickListener2(SecureKeypad secureKeypad2) {
        owner = secureKeypad2;
    }

    @Override
    public void onClick(View view) {
        SecureKeypad.updateDigits(owner, SecureKeypad.getDigitOrder(owner), true);
    }
}
