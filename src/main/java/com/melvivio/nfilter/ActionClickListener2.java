package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {

	public final AlternateKeypad owner;

	public ActionClickListener2(AlternateKeypad alternateKeypad) {
		owner = alternateKeypad;
	}

	public void onClick(View v) {
		AlternateKeypad.perform(owner, AlternateKeypad.getAction(owner));
	}
}
