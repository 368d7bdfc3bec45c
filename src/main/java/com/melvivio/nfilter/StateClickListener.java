package com.melvivio.nfilter;

import android.view.View;

/**
 * The shift key of a {@link KeypadActivity}, where gestures are off.
 */
public class StateClickListener implements View.OnClickListener {
    public final KeypadActivity owner;

    public StateClickListener(KeypadActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.config.getMode() != 2 && owner.config.getMode() != 1) {
            KeypadActivity.changeState(owner, 854218771530054135L);
        }
    }
}
