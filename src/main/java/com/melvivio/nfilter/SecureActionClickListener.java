package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that changes the state of an {@link NumberKeypadController}.
 */
public class SecureActionClickListener implements View.OnClickListener {

    public final NumberKeypadController outer;

    /**
     * @param outer the NumberKeypadController instance that owns this listener
     */
    public SecureActionClickListener(NumberKeypadController outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        NumberKeypadController.notifyListeners(outer, -5743565934200411539L);
    }
}
