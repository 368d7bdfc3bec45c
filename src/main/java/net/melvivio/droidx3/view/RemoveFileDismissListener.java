package net.melvivio.droidx3.view;

import android.content.DialogInterface;

/**
 * 파일 삭제 취소 버튼 클릭 처리를 위한 리스너 클래스.
 */
final class RemoveFileDismissListener implements DialogInterface.OnClickListener {
	// members
	private DialogRemoveFile owner;
	
	/**
	 * constructor.
	 */
	RemoveFileDismissListener(DialogRemoveFile owner) {
		this.owner = owner;
	}

	/**
	 * Closes the dialog only; no file is deleted and the iterator is untouched.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// 다이얼로그 종료
		DialogRemoveFile.showNextOrFinish(owner);

	}

}
