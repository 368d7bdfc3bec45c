/*
 * Runnable that reads the content view's position in its window and passes the vertical offset,
 * with the layout item size, to the owner's keypad view through layoutInputRow.
 */
package com.melvivio.nfilter;

import android.view.View;

public class PositionUpdater implements Runnable {
	
	public final NFilterNum owner;
	
	public PositionUpdater(NFilterNum owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		int[] location = new int[2];
		View contentView = NFilterNum.getContentView(owner);
		contentView.getLocationInWindow(location);
		NFilterNum.getKeypadView(owner).layoutInputRow(FlagFile.xorString(""), NFilterNum.getLayoutHelper(owner).getItemSize(),
				location[1]);
	}
}
