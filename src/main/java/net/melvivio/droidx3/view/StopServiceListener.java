/*
 * Stops the running scan service when the dialog's confirm button is pressed. In ScanState mode 1
 * it calls stopService on the owner activity with an intent naming
 * DialogNotificationServiceStop.apkServiceClassName. Otherwise it asks the DroidXLibraryManager
 * singleton to stop. The owner's dialog is closed in both cases.
 */
package net.melvivio.droidx3.view;

import android.content.DialogInterface;
import android.content.Intent;

import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * 서비스 중지 버튼 클릭 처리를 위한 리스너 클래스.
 */
final class StopServiceListener implements DialogInterface.OnClickListener {
	// members
	private DialogNotificationServiceStop owner;
	
	/**
	 * constructor.
	 */
	StopServiceListener(DialogNotificationServiceStop owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
			
		// 서비스 중지 처리 로직	
		if(ScanState.getMode()==1){ 
			Intent intent = new Intent(DialogNotificationServiceStop.apkServiceClassName);
			owner.stopService(intent);

		}else{
			DroidXLibraryManager libraryManager = DroidXLibraryManager.getInstance();
			libraryManager.stopService();
		}

		// 다이얼로그 종료
		DialogNotificationServiceStop.closeDialog(owner);

	}
}
