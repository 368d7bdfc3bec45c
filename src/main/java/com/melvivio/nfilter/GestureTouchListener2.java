package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener2 implements View.OnTouchListener {
	public final NFilterKeypadView target;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (this.target.config.getMode() != 2
				&& (NFilterKeypadView.getGestureDetector(this.target) != null)) {
			NFilterKeypadView.getGestureDetector(this.target).onTouchEvent(event);
		}
		return true;
	}

	public GestureTouchListener2(NFilterKeypadView target) {
		this.target = target;
	}
}
