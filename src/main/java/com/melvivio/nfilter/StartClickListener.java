/*
 * On click, notifies the owning keypad view's listeners with one fixed event code; the clicked
 * view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class StartClickListener implements View.OnClickListener {

	public final KeypadView owner;

	public StartClickListener(KeypadView keypadView) {
		owner = keypadView;
	}

	public void onClick(View v) {
		KeypadView.notifyListeners(owner, 660169175562888022L);
	}
}
