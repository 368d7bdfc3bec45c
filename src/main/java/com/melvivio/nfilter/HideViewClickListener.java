package com.melvivio.nfilter;

import android.view.View;

/**
 * A tap outside the keys of an {@link ActionHandler} hides the keypad.
 */
public class HideViewClickListener implements View.OnClickListener {
    public final ActionHandler owner;

    public HideViewClickListener(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ActionHandler.accessKeypadLayout(owner).setVisibility(View.GONE);
        ActionHandler.accessDispatch(owner, 203009789166367937L);
    }
}
