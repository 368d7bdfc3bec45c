/*
 * When run, sets the top edge of the owner's header layout to the status bar height, then makes it
 * visible; a later layout pass can reset that top edge.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ShowViewRunnable implements Runnable {
	public final SecureKeypad owner;

	public ShowViewRunnable(SecureKeypad paramSecureKeypad) {
		this.owner = paramSecureKeypad;
	}

	public void run() {
		SecureKeypad.getHeaderLayout(this.owner).setTop(SecureKeypad.getStatusBarHeight(owner));
		SecureKeypad.getHeaderLayout(this.owner).setVisibility(View.VISIBLE);
	}
}
