package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that changes the state of an {@link NumberKeypadController}.
 */
public class PadClickListener implements View.OnClickListener {
    
    // Reference to outer NumberKeypadController instance
    public final NumberKeypadController outer;

    /**
     * @param outer Parent NumberKeypadController instance
     */
    public PadClickListener(NumberKeypadController outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        NumberKeypadController.notifyListeners(outer, -5743565934200411539L);
    }
}
