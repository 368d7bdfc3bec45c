package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

	public final NFilterKeypadView owner;

	public DoubleTapListener(NFilterKeypadView nFilterKeypadView) {
		owner = nFilterKeypadView;
	}

	public boolean onDoubleTap(MotionEvent paramMotionEvent) {
		NFilterKeypadView.perform(owner, 854218771530054135L);
		NFilterKeypadView.setFinished(owner, true);
		return true;
	}

	public boolean onDoubleTapEvent(MotionEvent paramMotionEvent) {
		return false;
	}

	public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
		NFilterKeypadView.perform(owner, 854218771530054135L);
		NFilterKeypadView.setFinished(owner, false);
		return false;
	}
}
