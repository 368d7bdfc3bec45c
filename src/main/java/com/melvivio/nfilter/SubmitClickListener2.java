/*
 * On click, passes the owner's shuffled digits to its key processing; unlike the refresh listener,
 * no dispatch call follows.
 */
package com.melvivio.nfilter;

import android.view.View;

public class SubmitClickListener2 implements View.OnClickListener {

	public final ActionHandler owner;

	public SubmitClickListener2(ActionHandler actionHandler) {
		owner = actionHandler;
	}

	public void onClick(View v) {
		ActionHandler.accessProcessKeys(owner, ActionHandler.accessShuffledDigits(owner));
	}
}
