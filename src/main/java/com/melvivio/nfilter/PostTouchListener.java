package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the second field of an {@link InputLayoutController} hides the soft keyboard.
 */
public class PostTouchListener implements View.OnTouchListener {
    public final InputLayoutController owner;

    public PostTouchListener(InputLayoutController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputLayoutController.getHandler(this.owner).postAtFrontOfQueue(new HideInputMethodRunnable(this, view));
        return false;
    }
}
