/*
 * Turns taps on the owning keypad activity into a fixed state change plus a finished flag: a
 * double tap sets the flag true and consumes the event, while a confirmed single tap sets it
 * false.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

	public final KeypadActivity owner;

	public DoubleTapListener(KeypadActivity nFilterKeypadView) {
		owner = nFilterKeypadView;
	}

	public boolean onDoubleTap(MotionEvent paramMotionEvent) {
		KeypadActivity.changeState(owner, 854218771530054135L);
		KeypadActivity.setFinished(owner, true);
		return true;
	}

	public boolean onDoubleTapEvent(MotionEvent paramMotionEvent) {
		return false;
	}

	/**
	 * GestureDetector calls this only after ruling out a double tap; returning false leaves the
	 * event unconsumed.
	 */
	public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
		KeypadActivity.changeState(owner, 854218771530054135L);
		KeypadActivity.setFinished(owner, false);
		return false;
	}
}
