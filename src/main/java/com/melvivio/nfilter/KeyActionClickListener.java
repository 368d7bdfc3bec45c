package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that triggers an action on its {@link ActionHandler}.
 */
public class KeyActionClickListener implements View.OnClickListener {
	
	/** The ActionHandler that owns this listener */
	public final ActionHandler owner;

	/**
	 * Creates a KeyActionClickListener for the given ActionHandler.
	 * 
	 * @param handler The ActionHandler to delegate to
	 */
	public KeyActionClickListener(ActionHandler handler) {
		this.owner = handler;
	}

	/**
	 * Handles click by performing the action on the ActionHandler.
	 */
	@Override
	public void onClick(View v) {
		ActionHandler.accessDispatch(owner, 660169175562888022L);
	}
}
