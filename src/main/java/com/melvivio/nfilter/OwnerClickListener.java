/*
 * Click listener that passes every click to KeypadActivity.changeState for its owner, always with
 * the same fixed constant.
 */
package com.melvivio.nfilter;

import android.view.View;

public class OwnerClickListener implements View.OnClickListener {
	public final KeypadActivity owner;
	
    public OwnerClickListener(KeypadActivity value) {
        owner = value;
    }

	@Override
	public void onClick(View v) {
		KeypadActivity.changeState(owner, -339311549335331991L);
	}

}
