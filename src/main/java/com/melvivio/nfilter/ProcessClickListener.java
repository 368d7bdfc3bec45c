/*
 * On click, calls LockActivity.updateOutput on its target with a fixed long value.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ProcessClickListener implements View.OnClickListener {
	public final LockActivity target;

	@Override
	public void onClick(View v) {
		LockActivity.updateOutput(this.target, 7265331176354107495L);
	}

	public ProcessClickListener(LockActivity target) {
		this.target = target;
	}
}
