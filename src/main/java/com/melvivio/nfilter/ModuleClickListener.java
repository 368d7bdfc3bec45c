/*
 * On click, calls KeypadActivity.notifyListeners on its target with a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ModuleClickListener implements View.OnClickListener {
	public final KeypadActivity target;

	@Override
	public void onClick(View v) {
		KeypadActivity.notifyListeners(this.target, -5743565934200411539L);
	}

	public ModuleClickListener(KeypadActivity target) {
		this.target = target;
	}
}
