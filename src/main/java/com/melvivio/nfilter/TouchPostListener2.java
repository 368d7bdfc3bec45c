package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that posts a runnable for the touched view to the front of the handler queue.
 */
public class TouchPostListener2 implements View.OnTouchListener {

    public final LayoutController owner;

    public TouchPostListener2(LayoutController inputViewLayout) {
        owner = inputViewLayout;
    }

    @Override
    public boolean onTouch(final View editTextView, MotionEvent event) {

        // run before anything else already queued; the touch itself is not consumed
        LayoutController.getHandler(owner).postAtFrontOfQueue(new HideKeyboardRunnable(this, editTextView));

        return false;
    }
}
