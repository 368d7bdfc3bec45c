package net.melvivio.droidx3.view;

import android.content.DialogInterface;

/**
 * 서비스 중지 다이얼로그창 취소 버튼 클릭 처리를 위한 리스너 클래스.
 */
final class StopDialogDismissListener implements DialogInterface.OnClickListener {
	// members
	private DialogNotificationServiceStop owner;
	
	/**
	 * constructor.
	 */
	StopDialogDismissListener(DialogNotificationServiceStop owner) {
		this.owner = owner;
	}

	/**
	 * Only closes the dialog; the running service is left untouched.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// 다이얼로그 종료
		DialogNotificationServiceStop.closeDialog(owner);

	}

}
