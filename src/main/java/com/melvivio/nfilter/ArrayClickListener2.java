package com.melvivio.nfilter;

import android.view.View;

public class ArrayClickListener2 implements View.OnClickListener {
	public final KeypadController owner;
	public final int[] firstIds;
	public final int[] secondIds;

	public ArrayClickListener2(KeypadController keypadController, int[] remapped, int[] ary) {
		owner = keypadController;
		firstIds = remapped;
		secondIds = ary;
	}

	@Override
	public void onClick(View v) {
		KeypadController.handleClick(owner, v, firstIds, secondIds);
	}
}
