/*
 * On every touch, posts a `HideKeyboardRunnable4` at the front of the controller's handler queue
 * so it runs ahead of messages already queued. It returns false so the view still handles the
 * touch.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class PostTouchListener2 implements View.OnTouchListener {
    public final LayoutController host;

    public PostTouchListener2(LayoutController owner) {
        this.host = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LayoutController.getHandler(this.host).postAtFrontOfQueue(new HideKeyboardRunnable4(this, view));
        return false;
    }
}
