/*
 * Feeds each touch on the view to the KeypadActivity's gesture detector, unless config mode is 2
 * or no detector exists.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener2 implements View.OnTouchListener {
	public final KeypadActivity target;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (this.target.config.getMode() != 2
				&& (KeypadActivity.getGestureDetector(this.target) != null)) {
			KeypadActivity.getGestureDetector(this.target).onTouchEvent(event);
		}
		// Returns true in every case, so the view consumes all touches.
		return true;
	}

	public GestureTouchListener2(KeypadActivity target) {
		this.target = target;
	}
}
