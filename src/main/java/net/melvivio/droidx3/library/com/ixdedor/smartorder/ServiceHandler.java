/*
 * Handles messages for the library service on an Android Handler. Code 0 picks an engine action
 * from ScanState's current scan type. Code 5 acts only while the service's updating flag is set:
 * it logs a rebuilt message, reports a locked ScanState value to the callback listener if one
 * exists, and then clears the flag.
 */
package net.melvivio.droidx3.library.com.ixdedor.smartorder;

import android.os.Handler;
import android.os.Message;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.ScanState;

final class ServiceHandler extends Handler {
	private static final byte[] ENCODED_MESSAGE = {82, -46, -21, 18, -35, 4, -5, -27, 7, 61, -60, -29, -12, 0, 61, -55, -47, 9, -21};
	private DroidXLibraryService service;

	ServiceHandler(DroidXLibraryService service) {
		super();
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch(msg.what) {
			case 0:
				// Type 1 processes the pending message, type 2 starts scan 17, and types 3 and 4
				// both start scan 18. These match the malware and SD card codes that the manager
				// sends. Any other type does nothing.
				switch(ScanState.getScanType()) {
					case 1:
						service.engine.processPendingMessage();
						break;
					case 2:
						service.engine.startScan(17, null, true);
						break;
					case 3:
						service.engine.startScan(18, null, true);
						break;
					case 4:
						service.engine.startScan(18, null, true);
						break;
				}
				break;
			case 5:
				if(service.updating) {
					int i = -1;
					int j = 85 + ENCODED_MESSAGE[13] * 4;
					int k = 3 - ENCODED_MESSAGE[13] * 4;
					byte[] b = new byte[16 - ENCODED_MESSAGE[13] * 3];
					int l = b.length - 1;
					// 로그 메시지를 복원한다.
					while(true) {
						i++;
						k++;
						b[i] = (byte) j;
						if(i == l)
							break;
						j -= ENCODED_MESSAGE[k] + 8;
					}
					String str = new String(b, 0);
					DXLog.logDebug(service.tag, str.intern());
					if(service.callbackListener != null) {
						ScanState.lockValue(8);
						service.callbackListener.callbackUpdate(ScanState.getLockedValue());
					}
					// The flag is cleared after the callback, so a second code-5 message does
					// nothing until updating is set again.
					service.updating = false;
				}
				break;
		}
		super.handleMessage(msg);
	}
}
