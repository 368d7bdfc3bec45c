/*
 * On any touch, posts a HideInputViewRunnable for the touched view at the front of the ResultBar
 * handler's queue, ahead of work already waiting there.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchPostListener implements View.OnTouchListener {
    public final ResultBar resultBar;

    public TouchPostListener(ResultBar resultBar) {
        this.resultBar = resultBar;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        this.resultBar.handler.postAtFrontOfQueue(new HideInputViewRunnable(this, view));
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
