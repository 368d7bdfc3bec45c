/*
 * Deletes the stored file on a button press. Only a successful delete removes the current element
 * of the owner's fileIterator, and the owner then shows its next prompt or finishes either way.
 */
package net.melvivio.droidx3.view;

import android.content.DialogInterface;

import java.io.File;

/**
 * 파일 삭제 버튼 클릭 처리를 위한 리스너 클래스.
 */
final class DeleteFileListener implements DialogInterface.OnClickListener {
	// members
	private DialogRemoveFile owner;
	private String filePath;	
	
	/**
	 * constructor.
	 */
	DeleteFileListener(DialogRemoveFile owner, String filePath) {
		this.owner = owner;
		this.filePath = filePath;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		File file = new File(filePath);
		if(file.delete()) { 
			owner.fileIterator.remove();
		}

		// 다이얼로그 종료
		DialogRemoveFile.showNextOrFinish(owner);

	}

}
