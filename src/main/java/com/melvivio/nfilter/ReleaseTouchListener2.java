package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that removes pending handler messages of a
 * {@link LockActivity} when the touch is released.
 */
public class ReleaseTouchListener2 implements View.OnTouchListener {
    public final LockActivity owner;

    public ReleaseTouchListener2(LockActivity owner) {
        this.owner = owner;
    }

    /**
     * Handle touch event for key release detection.
     */
    @Override
    public boolean onTouch(View keyView, MotionEvent touchEvent) {
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                // User lifted finger - remove pending messages
                ((LockActivity) owner).handler.removeMessages(0);
                break;
        }
        // Return false to allow other handlers to process
        return false;
    }
}
