/*
 * On click, asks the KeyboardView to change state via accessSetState with a fixed long, unless its
 * config mode is 1 or 2.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ConditionalClickListener implements View.OnClickListener {
	public final KeyboardView target;

	@Override
	public void onClick(View v) {
		if (this.target.config.getMode() != 2 && this.target.config.getMode() != 1) {
			KeyboardView.accessSetState(this.target, 854218771530054135L);
		}
	}

	public ConditionalClickListener(KeyboardView target) {
		this.target = target;
	}
}
