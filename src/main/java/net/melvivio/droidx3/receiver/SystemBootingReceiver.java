/*
 * Handles boot-time broadcasts. Only when the intent's action equals a decoded string does it log
 * and launch ActivityDummy in a new task kept out of recents. All other actions are ignored.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.standalone.activity.ActivityDummy;

public class SystemBootingReceiver extends BroadcastReceiver {
	private static final byte[] ENCODED = { 90, -124, -42, 118, 38, -6, 1, -15, 8, -43, 45, 0, 5, -11, 5, -7, -21, 19,
			-2, 2, 4, 13, -17, 13, 13, 0, 5, 11, -28, 12, -2, 3, -4, -7, 15, -15, -1, -36, 50, 19, -2, 2, 4, 13, -17, 13,
			-82, 83, 1, -19, 17, 2, -15, -1, -67, 13, -10, 14, -3, -6, -5, -54, 59, 5, 6, -15, 9, 6, -70, 51, 2, 17, -11,
			6, -1, -64, 20, 13, 0, 5, 11, -28, 12, -2, 3, -4, -7, 15, -15, -1 };

	@Override
	public void onReceive(Context context, Intent intent) {
		// getAction() must be non-null. equals compares content, so the intern() call does not
		// affect the match.
		if (intent.getAction().equals(decode(31, ENCODED[11], ENCODED[11]).intern())) {
			DXLog.logDebug(decode(ENCODED[50], ENCODED[34], ENCODED[69]).intern(),
					decode(ENCODED[11], ENCODED[20], ENCODED[20] | 0x1b).intern());

			// start dummy activity
			Intent i = new Intent(context, ActivityDummy.class);
			// FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			context.startActivity(i);
		}
	}

	// Builds a string from the encoded table
	private static String decode(int charKey, int lengthKey, int indexKey) {
		byte[] table = ENCODED;
		// The first byte is charKey + 66, and each next one adds table[index], starting at index
		// 55 - indexKey. The output is 36 - lengthKey bytes long, and unlike the other decoders
		// this one does not intern.
		int current = charKey + 66;
		int length = 36 - lengthKey;
		int index = 55 - indexKey;
		byte[] out = new byte[length];
		int last = length - 1;
		int count = 0;
		while (true) {
			out[count] = (byte) current;
			if (count == last) {
				return new String(out, 0);
			}
			byte step = table[index];
			count++;
			current += step;
			index++;
		}
	}
}
