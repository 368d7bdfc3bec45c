/*
 * Forwards every click on the view it is attached to into the held handler's onReady(), whichever
 * view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 클릭을 handleClick() 으로 넘긴다.
 */
public class ClickDelegateListener implements View.OnClickListener {

    public final ActionHandler listener;

    public ClickDelegateListener(ActionHandler j) {
        this.listener = j;
    }

    @Override
    public void onClick(View v) {
        listener.onReady();
    }
}
