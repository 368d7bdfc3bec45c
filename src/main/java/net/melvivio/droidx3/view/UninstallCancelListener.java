/*
 * Handles the negative button of an uninstall prompt by moving the owner to its next package, or
 * finishing it when none remain.
 */
package net.melvivio.droidx3.view;

import android.content.DialogInterface;

/**
 * 취소 버튼에 대한 리스너 클래스.
 */
final class UninstallCancelListener implements DialogInterface.OnClickListener {
	private DialogUnInstall owner;

	UninstallCancelListener(DialogUnInstall owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.advanceOrFinish();
	}
}
