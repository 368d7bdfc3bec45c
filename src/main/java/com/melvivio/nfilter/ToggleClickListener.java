package com.melvivio.nfilter;

import android.view.View;

/**
 * Rearranges the digit keys of a {@link KeypadView}.
 */
public class ToggleClickListener implements View.OnClickListener {
	public final KeypadView owner;

	public ToggleClickListener(KeypadView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		KeypadView.applyDigits(owner, KeypadView.randomDigits(owner), true);
	}
}
