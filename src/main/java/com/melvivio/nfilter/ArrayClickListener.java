package com.melvivio.nfilter;

import android.view.View;

/**
 * A digit key of a {@link SecureKeypad}, where keys take clicks.
 */
public class ArrayClickListener implements View.OnClickListener {
    public final SecureKeypad owner;
    public final int[] digitOrder;

    public ArrayClickListener(SecureKeypad owner, int[] digitOrder) {
        this.owner = owner;
        this.digitOrder = digitOrder;
    }

    @Override
    public void onClick(View v) {
        SecureKeypad.dispatchDigitClick(owner, v, digitOrder);
    }
}
