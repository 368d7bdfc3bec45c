/*
 * Click listener that hands the clicked view and its two fixed int arrays, together with its
 * owning controller, to ActionHandler.accessKeyClicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ArrayClickListener2 implements View.OnClickListener {
	public final ActionHandler owner;
	public final int[] firstIds;
	public final int[] secondIds;

	public ArrayClickListener2(ActionHandler keypadController, int[] remapped, int[] ary) {
		owner = keypadController;
		firstIds = remapped;
		secondIds = ary;
	}

	@Override
	public void onClick(View v) {
		ActionHandler.accessKeyClicked(owner, v, firstIds, secondIds);
	}
}
