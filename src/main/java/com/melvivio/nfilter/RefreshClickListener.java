/*
 * On click, feeds the owner's shuffled digits back into its key processing, then calls its
 * dispatch with 1000L.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {

	public final ActionHandler owner;

	public RefreshClickListener(ActionHandler actionHandler) {
		owner = actionHandler;
	}

	public void onClick(View v) {
		ActionHandler.accessProcessKeys(owner, ActionHandler.accessShuffledDigits(owner));
		ActionHandler.accessDispatch(owner, 1000L);
	}
}
