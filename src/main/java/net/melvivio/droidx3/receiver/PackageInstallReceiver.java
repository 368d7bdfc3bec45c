/*
 * Forwards package-change broadcasts to whichever scanning service is active. When ScanState mode
 * is 1 it builds a Bundle with the int 64, the intent's data string and one extra string pair,
 * then sends it to DroidXApkService. Otherwise it sends only the first two entries to
 * DroidXLibraryService. If the chosen service's instance is null, the bundle is simply dropped.
 * InstallHandler is created in mode 1 and can forward a what==1 message's bundle to the apk
 * service.
 */
package net.melvivio.droidx3.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.melvivio.droidx3.apk.DroidXApkService;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;
import net.melvivio.droidx3.standalone.data.SettingController;

public class PackageInstallReceiver extends BroadcastReceiver {
	/**
	 * Supplies both decode's step table and several of its key arguments.
	 */
	private static final byte[] ENCODED = { 55, -12, -125, 47, 29, -16, 11, 11, 26, -2, 15, 8, 29, -16, 19, 14, 17, 2,
			5, 3, 29, -16, 19, 14, 17, 2, 5, 3, 3, 11, 20, 9, 46, 12, -4, 8, 20, -13, 20, 20, 18, -7, 23, -60, 66, 7, 24,
			-24, 42, -10, 22, -1, 6, 20, 12, 8, 0, -15, 43, -2, 10, -52, 10, 26, -17, 46, 14, 10, -10, 20, 9, -67, 44, 46,
			6, 7, 17, -40, -17, -32, 55, 6, 3, 4, -3, -14, 56, 4, -15, 27, 22, 13, -4, 3, 11, -34, -17, 27, 24, 9, -2, 14,
			2, -27, 53, 8, 15, 7, 6, 6, 9, 2, 22, -59, 34, 39, 24, -25, 28, 7, 11, 13, 22, -8, 22, -23, 28, 11, 11, 19,
			10, -6, 22, -28, 43, -2, 10, -52, 10, 26, -17, 29, -16, 26, -6, 11, 17, -1, 15, 7, 3, 24, -4, 21, 1 };

	private final String tag = PackageInstallReceiver.class.getSimpleName();

	@SuppressLint("HandlerLeak")
	final class InstallHandler extends Handler {
		@Override
		public final void handleMessage(Message msg) {
			// Only what == 1 is acted on; every other message just falls through to the base
			// handler.
			switch (msg.what) {
			case 1:
				DroidXApkService mainService = DroidXApkService.getInstance();

				if (mainService != null) {
					// Scanning is disabled before the bundle is handed over.
					net.melvivio.droidx3.common.ScanState.setScanEnabled(false);
					mainService.sendMessage(msg.getData());
				} else {
					// 메인서비스 생성 안되어 있음, 0.5초 지연
					Message delayedMsg = handler.obtainMessage();

					// With no service yet, a fresh message from the same handler is queued for 500
					// ms later.
					handler.sendMessageDelayed(delayedMsg, 500);
				}
				break;
			}

			super.handleMessage(msg);
		}
	}

	private InstallHandler handler = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		// intent.getDataString() may be null, in which case the text "null" is appended.
		DXLog.logDebug(tag, decode(76, 36, ENCODED[4] + 1) + intent.getDataString());

		if (ScanState.getMode() == 1) {
			handler = new InstallHandler();

			// check settings
			if (SettingController.getInstance() == null) {
				// Initialises SettingController with the application context, which outlives this
				// receiver, before GetReceiverRegisterMode is read below.
				SettingController.SetContext(context.getApplicationContext());
			}

			DroidXApkService mainService = DroidXApkService.getInstance();
			Bundle msgData = new Bundle();
			msgData.putInt(decode(137, ENCODED[31], ENCODED[31] << 2), 64);
			msgData.putString(decode(ENCODED[56], ENCODED[31], ENCODED[4] + 1),
					intent.getDataString());
			// This extra pair is added only in mode 1; the library bundle lacks it.
			msgData.putString(decode(129, ENCODED[31], ENCODED[31] << 2),
					decode(121, ENCODED[31], -ENCODED[79]));

			DXLog.logDebug(tag, decode(109, ENCODED[115] - 1, ENCODED[6]) + ScanState.isSimulated());
			DXLog.logDebug(tag, decode(ENCODED[72], ENCODED[8], ENCODED[56]) + SettingController.GetReceiverRegisterMode());
			DXLog.logDebug(tag, decode(62, ENCODED[56], ENCODED[8]) + mainService);

			// The return value is discarded.
			ScanState.isSimulated();

			// A null service means this event is not delivered here.
			if (mainService != null) {
				mainService.sendMessage(msgData);
			}
		} else {
			// library mode
			DroidXLibraryService libService = DroidXLibraryService
					.getInstance();

			// Library mode has no handler or retry, so the event is lost if the service is absent.
			if (libService != null) {
				Bundle msgData = new Bundle();
				msgData.putInt(decode(137, ENCODED[31], ENCODED[31] << 2), 64);
				msgData.putString(decode(ENCODED[56], ENCODED[31], ENCODED[4] + 1),
						intent.getDataString());

				libService.sendMessage(msgData);
			}

		}
	}

	// Builds a string from the encoded table
	private static String decode(int indexKey, int charKey, int lengthKey) {
		// Emits 45 - lengthKey bytes. The first is 109 - charKey, and each next one is the
		// previous byte plus table[index] - 9, with reading starting at index 141 - indexKey. For
		// example, indexKey 137 starts at table[4], and indexKey 76 starts at table[65].
		byte[] table = ENCODED;
		int length = 45 - lengthKey;
		int current = 109 - charKey;
		int index = 141 - indexKey;
		byte[] out = new byte[length];
		int last = length - 1;
		int count = 0;
		while (true) {
			out[count] = (byte) current;
			if (count == last) {
				return new String(out, 0).intern();
			}
			count++;
			int next = current + table[index];
			index++;
			current = next - 9;
		}
	}
}
