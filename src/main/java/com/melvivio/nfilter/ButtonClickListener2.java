/*
 * Click listener that forwards every tap on its view to the ActionHandler given at construction,
 * passing a fixed code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ButtonClickListener2 implements View.OnClickListener {
    public final ActionHandler owner;

    public ButtonClickListener2(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ActionHandler.accessDispatch(owner, -5743565934200411539L);
    }
}
