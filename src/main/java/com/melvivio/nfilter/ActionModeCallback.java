/*
 * Declines every action mode: create and prepare both return false, so no contextual action bar
 * starts, and item clicks are reported as unhandled.
 */
package com.melvivio.nfilter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionModeCallback implements ActionMode.Callback {

	public final Object owner;

	public ActionModeCallback(Object inputViewLayout) {
		owner = inputViewLayout;
	}

	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return false;
	}

	/**
	 * Returning false here makes the framework abort the action mode before it starts.
	 */
	public boolean onCreateActionMode(ActionMode paramActionMode, Menu paramMenu) {
		return false;
	}
	
	public void onDestroyActionMode(ActionMode paramActionMode) {
	}
	
	public boolean onPrepareActionMode(ActionMode paramActionMode,
			Menu paramMenu) {
		return false;
	}
}
