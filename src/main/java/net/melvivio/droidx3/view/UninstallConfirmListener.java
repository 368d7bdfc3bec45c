/*
 * Handles the confirm button of a DialogUnInstall prompt. If the package is still installed, it
 * starts an activity for a decoded action with a URI made of a decoded scheme and the package
 * name. It uses request code 1, so the owner's onActivityResult moves to the next prompt. If the
 * package is gone, it advances directly.
 */
package net.melvivio.droidx3.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 리스너 클래스. 삭제를 원하는 앱을 삭제 하거나, 다음 앱에 대한 삭제창을 띄운다.
 */
final class UninstallConfirmListener implements DialogInterface.OnClickListener {
	private DialogUnInstall install;
	private String packageName;

	UninstallConfirmListener(DialogUnInstall install, String packageName) {
		this.install = install;
		this.packageName = packageName;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 설치되어 있는지 체크 (설치되어 있지 않으면 Exception 발생함)
		ApplicationInfo ai = null;
		try {
			ai = install.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// No activity is started here, so no result will arrive, and the owner must be
			// advanced directly.
			install.advanceOrFinish();
			return;
		}

		if (ai != null) {
			ai.loadLabel(install.getPackageManager());
			// Both decodeString calls take table entries as their arguments, so the action and the
			// scheme depend on these two entries as well as on the deltas.
			byte first = byteTable[8];
			Intent intent = new Intent(decodeString(first, first, byteTable[9]).intern());
			byte second = byteTable[9];
			intent.setData(Uri.fromParts(decodeString(second, second, byteTable[8]).intern(), packageName, null));

			install.startActivityForResult(intent, 1);
		} else {
			install.advanceOrFinish();
		}
	}

    // byteTable 에서 난독화된 문자열을 복원한다.
    private static String decodeString(int lengthSeed, int offsetSeed, int base) {
        // Builds lengthSeed times 21 plus 7 bytes, so lengthSeed 0 gives 7. Reading starts at
        // index 31 minus 27 times offsetSeed. The first byte is 15 times base plus 97, and each
        // later byte is the previous one minus the table entry minus 5. The bytes become chars
        // with a zero high byte.
        int tableIndex = 31 - offsetSeed * 27;
        byte[] table = byteTable;
        int length = lengthSeed * 21 + 7;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        int code = base * 15 + 97;
        while (true) {
            bytes[index] = (byte) code;
            int next = index + 1;
            if (index == last) {
                return new String(bytes, 0);
            }
            code = code - table[tableIndex] - 5;
            tableIndex++;
            index = next;
        }
    }

    private static final byte[] byteTable = new byte[]{
            66,
            31,
            20,
            -35,
            -18,
            5,
            -19,
            -2,
            1,
            0,
            49,
            -64,
            -10,
            -11,
            10,
            -14,
            -11,
            65,
            -56,
            -7,
            -22,
            6,
            -11,
            -4,
            59,
            -27,
            -6,
            -12,
            2,
            -20,
            10,
            10,
            -7,
            -13,
            5,
            -11,
            -3
    };

}
