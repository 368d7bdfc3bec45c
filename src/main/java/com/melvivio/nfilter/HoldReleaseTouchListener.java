/*
 * When a finger lifts, removes any queued message with what 0 from the owning keyboard view's
 * handler.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class HoldReleaseTouchListener implements View.OnTouchListener {
	public final KeyboardView owner;

	public HoldReleaseTouchListener(KeyboardView keyboardView) {
		owner = keyboardView;
	}

	public boolean onTouch(View v, MotionEvent event) {
		 switch (event.getAction()) {
		 case MotionEvent.ACTION_UP:
			 ((KeyboardView) owner).handler.removeMessages(0);
		 	 break;
		 default: break;
		 }
		// Returning false lets the view's own click and long-click handling still receive every
		// event.
		return false;
	}
}
