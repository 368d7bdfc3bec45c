/*
 * Cancels pending work on the owning keypad activity: when a finger lifts, it removes every queued
 * message with what 0 from the owner's handler.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Implements OnTouchListener interface.
 */
public class CancelTouchListener implements View.OnTouchListener {

	public final KeypadActivity owner;

	/**
	 * Initialize touch delegate.
	 * 
	 * @param owner the hosting instance
	 */
	public CancelTouchListener(KeypadActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			((KeypadActivity) owner).handler.removeMessages(0);
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own press and click handling
		// still runs.
		return false;
	}

}
