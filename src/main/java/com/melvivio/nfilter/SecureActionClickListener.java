package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that changes the state of an {@link AlternateKeypad}.
 */
public class SecureActionClickListener implements View.OnClickListener {

    public final AlternateKeypad outer;

    /**
     * @param outer the AlternateKeypad instance that owns this listener
     */
    public SecureActionClickListener(AlternateKeypad outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AlternateKeypad.changeState(outer, -5743565934200411539L);
    }
}
