/*
 * Touch handler for lock-screen digits. On press it highlights the button at the index
 * `randomExcept(10, tagValue)` returns, rather than the touched button. On release it clears that
 * same index and passes the view and location to `encryptDigit`.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class KeyPadTouchListener implements View.OnTouchListener {

    public final int[] location;

    public final LockActivity host;

    public KeyPadTouchListener(LockActivity owner, int[] location) {
        host = owner;
        this.location = location;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LockActivity.setSelectedIndex(host, host.randomExcept(10, Integer.valueOf(LockActivity.getTagValue(host, v)).intValue()));
            host.buttons[LockActivity.getSelectedIndex(host)].setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            host.buttons[LockActivity.getSelectedIndex(host)].setPressed(false);
            LockActivity.encryptDigit(host, v, location);
        }
        // Returning false lets the view continue its own touch handling.
        return false;
    }
}
