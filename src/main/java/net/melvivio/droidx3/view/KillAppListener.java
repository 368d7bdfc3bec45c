package net.melvivio.droidx3.view;

import android.view.View;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * 라이브러리 프로세스 종료 처리({@link ActivityNotificationServiceInfo})를 위한 리스너 클래스.
 */
final class KillAppListener implements View.OnClickListener {
	// members
	private ActivityNotificationServiceInfo owner;
	
	/**
	 * constructor.
	 */
	KillAppListener(ActivityNotificationServiceInfo owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {		
		
		// killProcess at the end ends the process at once, so releasing resources, stopping the
		// service and finishing must all come before it.
		ActivityNotificationServiceInfo.cancelNotification(owner);

		// 서비스 종료
		DroidXLibraryManager libraryManager = DroidXLibraryManager.getInstance(ActivityNotificationServiceInfo.instance);
		libraryManager.stopService();
		
		// 백그라운드 이동
		ActivityNotificationServiceInfo.instance.moveTaskToBack(true);
		
		// 종료 처리
		ActivityNotificationServiceInfo.instance.finish();

		// 프로세스 강제 종료
		android.os.Process.killProcess(android.os.Process.myPid());
		
	}
}
