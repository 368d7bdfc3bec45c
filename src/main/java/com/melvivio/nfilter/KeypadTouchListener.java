/*
 * Touch listener that, on every touch, posts a HideSoftInputRunnable2 to the front of the owner
 * controller's handler queue. It returns false, so the touched view still gets the event.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class KeypadTouchListener implements View.OnTouchListener {
	
	public final InputLayoutController owner;
	
	public KeypadTouchListener(InputLayoutController owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		Handler handler = InputLayoutController.getHandler(owner);
		handler.postAtFrontOfQueue(new HideSoftInputRunnable2(this, v));
		return false;
	}
}
