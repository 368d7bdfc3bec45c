/*
 * On a long click, replaces any queued what-0 message on the owner's handler with one sent
 * immediately, and consumes the event.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongPressListener implements View.OnLongClickListener {

	public final LockActivity owner;

	public LongPressListener(LockActivity secureKeyPad) {
		owner = secureKeyPad;
	}

	public boolean onLongClick(View v) {
			owner.handler.removeMessages(0);
			owner.handler.sendEmptyMessage(0);
			return true;
	}
}
