/*
 * Checks the app's install state through AppInstallHelper and records the outcome as boolean
 * extras on the host activity's intent, optionally starting a service; it can also tear down and
 * restart the app's package. Each checkSecurityState call builds a new AppInstallHelper, stores it
 * in checker and consults isServiceRunning when the install paths fail. showMessage builds a
 * non-cancelable dialog whose button is handled by RestarterDialogClickListener.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.os.Build;

import com.melvivio.nfilter.command.view.NFilterTO;

import java.util.List;

public class ActivityRestarter {

    /**
     * Walks from the last char backwards two at a time, XORing the char at i with 38 and the one
     * before it with 73; length is kept. For length 3, indices 2 and 0 use 38 and index 1 uses 73.
     */
    public static String xorDecode(String input) {
        char[] data = input.toCharArray();
        char[] result = new char[data.length];
        int i = data.length - 1;
        for (; i >= 0; i = i - 2) {
            result[i] = (char) (data[i] ^ 38);
            if (i - 1 < 0) {
                break;
            } else {
                result[i - 1] = (char) (data[i - 1] ^ 73);
            }
        }

        return new String(result);
    }

	public Activity activity = null;
	public AppInstallHelper checker = null;

	public ActivityRestarter(Activity activity) {
		this.activity = activity;
	}

	private void showMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message).setCancelable(false).setPositiveButton(NFilterTO.decodeXor(""), new RestarterDialogClickListener(this));
		builder.create().show();
	}

	private boolean isServiceRunning() {
		ActivityManager manager = (ActivityManager) activity.getSystemService(NFilterTO.decodeXor(""));
		// Only the first 50 running services are fetched, so a match beyond that count is not
		// found.
		int max = 50;

		List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(max);
		int i = 0;
		boolean result = false;
		// The scan stops at the first service whose class name matches; an empty list leaves the
		// result false.
		for (; i < list.size(); i++) {
			if (list.get(i).service.getClassName().equals(RestartStrings.decode(""))) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 앱 강제 재시작
	 */
	public void restartApp() {

		ActivityManager act = null;

		// Build.VERSION.SDK is a string and is parsed here. Below level 8 restartPackage is called
		// directly; otherwise the task is backgrounded, finished and the process killed before the
		// same call.
		if (Integer.parseInt(Build.VERSION.SDK) < 8) {
			act = (ActivityManager) activity.getSystemService(NFilterTO.decodeXor(""));
			act.restartPackage(activity.getPackageName());
		} else {
			// 1. Activity 백그라운드 이동 및 종료
			// 2. 프로세스 종료
			// 3. 패키지 재시작
			activity.moveTaskToBack(true);
			activity.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			act = (ActivityManager) activity.getSystemService(RestartStrings.decode(""));
			act.restartPackage(activity.getPackageName());

		}
	}

	/**
	 * 보안 검증
	 * 
	 * @param autoRerun 서비스가 실행 중이 아닐 때 서비스를 시작할지 여부
	 * @return
	 */
	public boolean checkSecurityState(boolean autoRerun) {

		boolean isDestroy = false;

		// A new helper replaces checker on every call.
		checker = new AppInstallHelper(activity);

		// Not installed, or installed with valid paths, puts false. Otherwise a running service,
		// or one started because autoRerun is set, puts true and makes the method return true.
		if (checker.isNFilterInstalled()) {
			if (checker.checkInstallPaths()) {
				activity.getIntent().putExtra(RestartStrings.decode(""), false);
			} else {

				if (isServiceRunning()) {// 서비스가 실행 중인 경우
					activity.getIntent().putExtra(RestartStrings.decode(""), true);
					isDestroy = true;
				} else {
					// 서비스가 실행되지 않은 경우 autoRerun이면 서비스 시작
					if (autoRerun) {
						checker.startService();
						activity.getIntent().putExtra(NFilterTO.decodeXor(""), true);
						isDestroy = true;
					} else {
						activity.getIntent().putExtra(RestartStrings.decode(""), false);
					}
				}
			}
		} else {
			activity.getIntent().putExtra(NFilterTO.decodeXor(""), false);
		}

		return isDestroy;
	}

}
