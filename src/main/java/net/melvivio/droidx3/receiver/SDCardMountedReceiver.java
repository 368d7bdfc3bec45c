/*
 * Forwards media-mount broadcasts the same way package changes are forwarded. It derives a path by
 * cutting a decoded prefix off the intent's data URI, logs it, and sends the int 65 with that
 * path. In ScanState mode 1 the bundle goes to DroidXApkService with one extra string pair;
 * otherwise it goes to DroidXLibraryService without that pair. A null service instance drops the
 * event.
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

public class SDCardMountedReceiver extends BroadcastReceiver {
	/**
	 * Read by decode as its step table and by callers as key arguments.
	 */
	private static final byte[] ENCODED = { 87, 87, 9, 68, -29, -29, -19, 17, -15, -26, -46, -1, -28, -28, -43, -15,
			-32, -25, -46, -1, -36, -31, -34, -19, -22, -20, -46, -1, -36, -31, -34, -19, -22, -20, -20, -28, -37, -26,
			-11, -25, -56, -43, -12, 42, -62, -63, -35, -13, -24, -43, -21, -29, -33, 63, -61, -63, -23, -24, -34, 23, 0,
			-46, -1, -33, -29, -29, -19, -20, -43, -11, -45, -14 };

	private static int seed = 43;

	private final String tag = SDCardMountedReceiver.class.getSimpleName();

	@SuppressLint("HandlerLeak")
	final class MountHandler extends Handler {
		@Override
		public final void handleMessage(Message msg) {
			// Only what == 1 forwards anything.
			switch (msg.what) {
			case 1:
				DroidXApkService mainService = DroidXApkService.getInstance();

				if (mainService != null) {
					// Scanning is disabled before the bundle is handed to the service.
					net.melvivio.droidx3.common.ScanState.setScanEnabled(false);
					mainService.sendMessage(msg.getData());
				} else {
					// 메인서비스 생성 안되어 있음, 0.5초 지연
					Message delayedMsg = handler.obtainMessage();

					// The retry message comes from the same handler and is delayed by 500 ms.
					handler.sendMessageDelayed(delayedMsg, 500);
				}
				break;
			}

			super.handleMessage(msg);
		}
	}

	private MountHandler handler = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		// getData() must be non-null here.
		String path = intent.getData().toString();
		// Drops as many leading characters as the decoded prefix is long, without comparing them
		// to it. A shorter data string throws StringIndexOutOfBoundsException.
		path = path.substring(decode(57, ENCODED[60], -ENCODED[6]).length());

		DXLog.logDebug(tag, decode(ENCODED[59], ENCODED[7], ENCODED[60]) + path);

		if (ScanState.getMode() == 1) {
			handler = new MountHandler();

			// check settings
			if (SettingController.getInstance() == null) {
				SettingController.SetContext(context.getApplicationContext());
			}

			DroidXApkService mainService = DroidXApkService.getInstance();

			Bundle msgData = new Bundle();
			// 65 marks a mount event, versus the 64 used by PackageInstallReceiver.
			msgData.putInt(decode(51, 2, ENCODED[7]), 65);
			msgData.putString(decode(ENCODED[60], ENCODED[60] + 5, ENCODED[7]), path);
			msgData.putString(decode(seed, seed & 6, ENCODED[7]),
					decode(-ENCODED[46], 6, ENCODED[7]));

			// The result is ignored.
			ScanState.isSimulated();

			if (mainService != null) {
				mainService.sendMessage(msgData);
			}
		} else {
			DroidXLibraryService libService = DroidXLibraryService
					.getInstance();

			if (libService != null) {
				Bundle msgData = new Bundle();
				msgData.putInt(decode(51, 2, ENCODED[7]), 65);
				// Same key and path as the mode-1 bundle, but without the extra pair.
				msgData.putString(decode(ENCODED[60], ENCODED[60] + 5, ENCODED[7]), path);

				libService.sendMessage(msgData);
			}
		}
	}

	// Builds a string from the encoded table
	private static String decode(int indexKey, int lengthKey, int charKey) {
		byte[] table = ENCODED;
		// Output length is lengthKey + 7; for example, lengthKey 2 gives 9 bytes.
		int length = lengthKey + 7;
		int index = 61 - indexKey;
		byte[] out = new byte[length];
		int count = 0;
		// The first byte is charKey + 83, and each next one subtracts table[index] + 26, reading
		// from index 61 - indexKey upward.
		int current = charKey + 83;
		while (true) {
			int next = count + 1;
			out[count] = (byte) current;
			if (next == length) {
				return new String(out, 0).intern();
			}
			byte step = table[index];
			index++;
			current = current - step - 26;
			count = next;
		}
	}
}
