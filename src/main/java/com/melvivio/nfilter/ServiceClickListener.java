/*
 * On click, calls KeyboardView.accessDispatchToListeners on its target with a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ServiceClickListener implements View.OnClickListener {
	public final KeyboardView target;

	public ServiceClickListener(KeyboardView target) {
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		KeyboardView.accessDispatchToListeners(this.target, -5743565934200411539L);
	}
}
