package com.melvivio.nfilter;

import android.view.View;

/**
 * Implements OnLongClickListener interface.
 */
public class LongClickRestartListener implements View.OnLongClickListener {

	public final KeyboardView owner;

	/**
	 * Initialize long click delegate.
	 * 
	 * @param owner the hosting instance
	 */
	public LongClickRestartListener(KeyboardView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View v) {

		KeyboardView.accessDismissPopups(owner);
		((KeyboardView) owner).handler.removeMessages(0);
		((KeyboardView) owner).handler.sendEmptyMessage(0);

		return true;
	}
}
