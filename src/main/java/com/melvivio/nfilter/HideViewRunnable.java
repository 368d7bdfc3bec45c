package com.melvivio.nfilter;

import android.view.View;

/**
 * Hides the view provided by the owner's output object.
 */
public class HideViewRunnable implements Runnable {
    public final BaseKeypadView owner;

    public HideViewRunnable(BaseKeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.config.getKeypadView().setVisibility(View.GONE);
    }
}
