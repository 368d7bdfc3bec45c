/*
 * On click, hands the owning controller's current key order back to its resetInput; the clicked
 * view itself is not used.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {

	public final NumberKeypadController owner;

	public ActionClickListener2(NumberKeypadController alternateKeypad) {
		owner = alternateKeypad;
	}

	public void onClick(View v) {
		NumberKeypadController.resetInput(owner, NumberKeypadController.getKeyOrder(owner));
	}
}
