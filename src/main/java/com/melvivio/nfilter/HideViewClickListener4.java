/*
 * Click handler that hides the keyboard view's container with GONE, which also frees its layout
 * space, then dispatches a fixed code to the keyboard's listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * OnClickListener.
 */
public class HideViewClickListener4 implements View.OnClickListener {

	public final KeyboardView owner;

	/**
	 * Initialize OnClickListener delegate.
	 * 
	 * @param owner the hosting instance
	 */
	public HideViewClickListener4(KeyboardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		KeyboardView.getContainer(owner).setVisibility(View.GONE);
		KeyboardView.accessDispatchToListeners(owner, 203009789166367937L);
	}

}
