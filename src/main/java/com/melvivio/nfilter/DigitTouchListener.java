/*
 * Touch handler for keypad digits. On press it highlights the button whose index comes from
 * `randomExcept(10, tag)` instead of the touched one. On release it clears that same button and
 * dispatches the digit with the stored location.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class DigitTouchListener implements View.OnTouchListener {

    public final int[] location;

    public final SecureKeypad host;

    public DigitTouchListener(SecureKeypad owner, int[] location) {
        host = owner;
        this.location = location;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SecureKeypad.setSelectedIndex(host, host.randomExcept(10, ((Integer) v.getTag()).intValue()));
            host.buttons[SecureKeypad.getSelectedIndex(host)].setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            host.buttons[SecureKeypad.getSelectedIndex(host)].setPressed(false);
            SecureKeypad.dispatchDigitClick(host, v, location);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
