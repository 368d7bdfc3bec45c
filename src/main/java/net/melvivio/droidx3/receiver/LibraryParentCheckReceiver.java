/*
 * Stops a repeating parent check once the parent is gone. Each broadcast carries a package name as
 * an extra. The receiver cleans up if that name is missing or blank, or if no running service
 * reports a process with exactly that name. Cleanup logs, cancels notification -60876 and cancels
 * the alarm whose PendingIntent targets this receiver. onReceive stores the Context first because
 * cancelAlarm reads it from the field.
 */
package net.melvivio.droidx3.receiver;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import net.melvivio.droidx3.common.DXLog;

public class LibraryParentCheckReceiver extends BroadcastReceiver {
	/**
	 * ENCODED is both the step table read by decode and the source of the key arguments passed to
	 * it, so changing any byte changes every string built from it.
	 */
	private static final byte[] ENCODED = { 1, 22, -51, -80, 8, 12, -4, 4, 10, 1, 5, 26, -4, 13, 6, 9, 24, -4, 20, -6,
			18, 12, 24, 24, -6, 16, 13, -77, 40, 54, 7, -73, 53, 40, 12, -77, 76, 26, -8, 17, 8, 18, -4, 24, 2, 27, -18,
			22, 8, 12, -4, 4, 10, 1, 5, 26, -4, 13, 6, -8, 24, -8, 24, -6, 16, 13, -14, 22, -6, 19, -1 };

	private static int seed = 187;

	private final String tag = LibraryParentCheckReceiver.class.getSimpleName();

	private Context context = null;

	private void cancelAlarm() {
		// AlarmManager.cancel only removes alarms whose PendingIntent is equal to this one: same
		// component and request code 0, with extras ignored.
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(decode(ENCODED[13], 37, ENCODED[1]));
		Intent i = new Intent(context, LibraryParentCheckReceiver.class);
		alarmManager.cancel(PendingIntent.getBroadcast(context, 0, i, 0));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Must be set before cancelAlarm runs, since cancelAlarm uses the field rather than a
		// parameter.
		this.context = context;

		String parentPkgName = intent.getStringExtra(decode(ENCODED[8], seed & 0x6d, ENCODED[0] - 1));
		if (parentPkgName == null || parentPkgName.trim().length() == 0) {
			DXLog.logDebug(tag, decode(30, ENCODED[20], ENCODED[30]));
			int notificationKey = ENCODED[0] - 1;
			((NotificationManager) this.context.getSystemService(decode(notificationKey, notificationKey,
					notificationKey | 0xf))).cancel(-60876);
			cancelAlarm();
			return;
		}

		ActivityManager mamanger = (ActivityManager) this.context.getSystemService(decode(ENCODED[13],
				ENCODED[13] - 2, ENCODED[69]));
		// At most 1000 services are returned, so a parent outside that list counts as not running.
		List<RunningServiceInfo> serviceInfo = mamanger.getRunningServices(1000);

		boolean isRun = false;
		for (RunningServiceInfo info : serviceInfo) {
			// Only an exact match on the process name counts, so a service running in a separately
			// named process of the parent does not keep the alarm alive.
			if (info.process.equals(parentPkgName)) {
				isRun = true;
				break;
			}
		}

		// Same cleanup as the blank-name branch.
		if (isRun == false) {
			DXLog.logDebug(tag, decode(30, ENCODED[20], ENCODED[30]));
			int notificationKey = ENCODED[0] - 1;
			((NotificationManager) this.context.getSystemService(decode(notificationKey, notificationKey,
					notificationKey | 0xf))).cancel(-60876);
			cancelAlarm();
			return;
		}
	}

	// Builds a string from the encoded table
	private static String decode(int charKey, int indexKey, int lengthKey) {
		// Emits 27 - lengthKey bytes. The first is 110 - charKey, and each later byte adds
		// table[index] - 7, with index starting at indexKey + 4. String(byte[], 0) maps each byte
		// to a char in 0–255, and the result is interned.
		int current = 110 - charKey;
		byte[] table = ENCODED;
		int length = 27 - lengthKey;
		byte[] out = new byte[length];
		int count = 0;
		int index = indexKey + 4;
		while (true) {
			int next = count + 1;
			out[count] = (byte) current;
			if (next == length) {
				return new String(out, 0).intern();
			}
			byte step = table[index];
			index++;
			current = step + current - 7;
			count = next;
		}
	}
}
