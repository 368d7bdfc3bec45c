/*
 * Receives the result of binding the library service. On connect it takes the service from the
 * LocalBinder, stores it in the manager, passes on the manager's callback listener if set, and
 * sends a request with code 1. On disconnect or failure it only logs. Log texts and the bundle key
 * are rebuilt by decodeString.
 */
package net.melvivio.droidx3.manager.library;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

final class LibraryServiceConnection implements ServiceConnection {
    private static final byte[] ENCODED_LOG = {46, -127, -128, -61, 22, -23, 4, 4, 19, -9, 8, 1, 1, -25, 20, 15, 6, -11, -4, 4, -32, 46, 1, 2, -7, 0, 19, -13, 1, -66, 39, 53, -19, 4, 13, 6, -9, 8, 1, -50, -24, 20, 15, 6, -11, -4, 4, -67, 37, 46, 1, 2, -7, 0, 19, -82, 40, 29, 10, 5, 20, 15, 6, -11, -4, 4, -32, 46, 1, 2, -7, 0, 19, -9, 8, 1, -76, 81, 1, -25, 20, 15, 6, -11, -4, 4, -32, 46, 1, 2, -7, 0, 19, -13, 1, -66, 40, 29, 10, 5};
    private DroidXLibraryManager manager;

    LibraryServiceConnection(DroidXLibraryManager instance) {
        this.manager = instance;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only logs; the manager's libraryService keeps its old reference after a disconnect.
        DXLog.logError(DroidXLibraryManager.TAG, decodeString(ENCODED_LOG[25], ENCODED_LOG[25] | 0x15, ENCODED_LOG[8]).intern());
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        try {
            // If the binder isn't the service's LocalBinder, the cast throws ClassCastException;
            // the catch below logs it with the exception message.
            this.manager.libraryService = ((DroidXLibraryService.LocalBinder) service).getService();
            if (this.manager.libraryService != null) {
                if (this.manager.callbackListener != null)
                    this.manager.libraryService.setDXCallbackListener(this.manager.callbackListener);
                Bundle bundle = new Bundle();
                // The listener is handed over before this code-1 request is sent.
                bundle.putInt(decodeString(17, -ENCODED_LOG[20], -ENCODED_LOG[20] | 0x18).intern(), 1);
                this.manager.libraryService.sendMessage(bundle);
            }else
                DXLog.logError(DroidXLibraryManager.TAG, decodeString(ENCODED_LOG[25], ENCODED_LOG[25], ENCODED_LOG[25]).intern());
        } catch (Exception e) {
            DXLog.logError(DroidXLibraryManager.TAG, decodeString(ENCODED_LOG[57] - 1, -ENCODED_LOG[17], 48).intern() + e.getMessage());
        }
    }

    /**
     * 인코딩된 바이트 배열에서 로그 문자열을 복원한다.
     */
    private static String decodeString(int seed, int lengthBase, int offset) {
        // The output is 41 - lengthBase bytes long, starting at character seed + 83. Each later
        // byte adds ENCODED_LOG[k] - 2, with k starting at 60 - offset. Example: lengthBase 30 and
        // offset 20 give 11 bytes built from entries 40 to 49.
        int k = 60 - offset, s = 0;
        byte[] b = new byte[41 - lengthBase];
        int l = b.length;
        char c = (char) (seed + 83);

        do {
            b[s++] = (byte) c;
            if(s != l) {
                c += ENCODED_LOG[k++] - 2;
                continue;
            }
            String str = new String(b, 0);
            return str;
        } while(true);
    }

}
