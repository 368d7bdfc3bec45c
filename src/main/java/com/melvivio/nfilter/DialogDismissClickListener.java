/*
 * Dialog button listener for a BaseKeypadView. The positive button dismisses both the owner's
 * stored dialog, if it is showing, and the clicked one, and clears the stored reference. It then
 * reports error 990. Other buttons do nothing.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {
	public final BaseKeypadView owner;

	public DialogDismissClickListener(BaseKeypadView keypadView2) {
		owner = keypadView2;
	}
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		switch (whichButton) {
		case DialogInterface.BUTTON_POSITIVE:
			if (owner.dialog != null) {
				if (owner.dialog.isShowing()) {
					owner.dialog.dismiss();
					dialog.dismiss();
					owner.dialog = null;
				}
			}
			// Error 990 is reported on every positive click, even when no owner dialog was
			// showing.
			owner.notifyError(990);
			break;
		default:
		}
	}
}
