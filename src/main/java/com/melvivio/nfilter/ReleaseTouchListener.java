/*
 * When a finger lifts, drops queued what-0 messages from the owning keypad view's handler without
 * consuming the touch.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class ReleaseTouchListener implements View.OnTouchListener {

	public final KeypadView owner;

	public ReleaseTouchListener(KeypadView keypadView) {
		owner = keypadView;
	}

	public boolean onTouch(View v, MotionEvent event) {
		 switch (event.getAction()) {
		 case MotionEvent.ACTION_UP:
			 owner.handler.removeMessages(0);
		 	 break;
		 default: break;
		 }
		// Returning false lets the view handle every touch normally afterwards.
		return false;
	}
}
