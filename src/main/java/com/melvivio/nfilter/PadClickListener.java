package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that changes the state of an {@link AlternateKeypad}.
 */
public class PadClickListener implements View.OnClickListener {
    
    // Reference to outer AlternateKeypad instance
    public final AlternateKeypad outer;

    /**
     * @param outer Parent AlternateKeypad instance
     */
    public PadClickListener(AlternateKeypad outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        AlternateKeypad.changeState(outer, -5743565934200411539L);
    }
}
