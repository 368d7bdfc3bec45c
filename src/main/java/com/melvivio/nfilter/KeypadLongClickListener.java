/*
 * A long press posts message 0 to the number keypad's handler.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 숫자 키패드 왼쪽 버튼의 Long Click Listener
 */

public class KeypadLongClickListener implements View.OnLongClickListener {

    public final NumberKeypadController keypad;

    public KeypadLongClickListener(NumberKeypadController keypad) {
        this.keypad = keypad;
    }

    @Override
    public boolean onLongClick(View v) {
        // Removing pending what-0 messages first leaves at most one queued, and returning true
        // stops a click from following the long press.
        keypad.handler.removeMessages(0);
        keypad.handler.sendEmptyMessage(0);
        return true;
    }
}
