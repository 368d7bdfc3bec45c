package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that passes a fixed action code to the handler.
 */
public class ButtonClickListener implements View.OnClickListener {

    public final ActionHandler owner;

    public ButtonClickListener(ActionHandler actionHandler) {
        this.owner = actionHandler;
    }


    @Override
    public void onClick(View view) {
        ActionHandler.accessDispatch(owner, 7265331176354107495L);
    }
}
