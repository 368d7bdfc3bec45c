/*
 * Keeps a reference to its SecureDialog and answers dialog button clicks with an empty handler, so
 * a click changes nothing here.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {

	public final SecureDialog owner;

	public DialogClickListener(final SecureDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}

}
