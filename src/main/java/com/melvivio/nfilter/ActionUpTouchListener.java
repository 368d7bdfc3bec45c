/*
 * Cancels the owner's pending handler messages with code 0 whenever a touch ends, and otherwise
 * leaves the event alone.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class ActionUpTouchListener implements View.OnTouchListener {
	public final ActionHandler owner;

	public ActionUpTouchListener(ActionHandler keypadController) {
		owner = keypadController;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			owner.handler.removeMessages(0);
			break;
		}
		// Returning false lets the view's own press and click handling still run.
		return false;
	}
}
