/*
 * On click, notifies the owning keypad view's listeners with a fixed event code that differs from
 * the start button's.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ToggleClickListener3 implements View.OnClickListener {

	public final KeypadView owner;

	public ToggleClickListener3(KeypadView keypadView) {
		owner = keypadView;
	}

	public void onClick(View v) {
		KeypadView.notifyListeners(owner, -5743565934200411539L);
	}
}
