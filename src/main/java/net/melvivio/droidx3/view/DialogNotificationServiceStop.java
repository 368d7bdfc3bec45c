/*
 * Hosts a non-cancelable confirmation AlertDialog on a transparent, non-dimming activity window,
 * so only the dialog appears. Each of the four texts is looked up as a string resource whose name
 * and type come from d. A failed lookup leaves the field null, and any null or blank text then
 * falls back to a string decoded directly from the table. The positive button gets a
 * StopServiceListener and the negative one a StopDialogDismissListener, and both are given this
 * activity.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import net.melvivio.droidx3.apk.DroidXApkService;

public class DialogNotificationServiceStop extends Activity
{
	static final String apkServiceClassName = DroidXApkService.class.getName();

	private String title = null;
	private String message = null;
	private String positiveLabel = null;
	private String negativeLabel = null;

	// closes the dialog activity without a transition animation
	static void closeDialog(DialogNotificationServiceStop stop)
	{
		// Turning off the transition after finish removes the closing animation, so the dialog
		// disappears at once.
		stop.finish();
		stop.overridePendingTransition(0, 0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	
		try {
			// getIdentifier returns 0 for an unknown name, and getString(0) then throws; the empty
			// catch absorbs this, leaving title null for the fallback below.
			title = getString(getResources().getIdentifier(d(obfuscatedTable[2], obfuscatedTable[2] | 0x2f, key & 0x58), d(34, 47, 4), getPackageName()));
		} catch (Exception e) {	}
		
		try {
			message = getString(getResources().getIdentifier(d(54, 47, 18), d(34, 47, 4), getPackageName()));
		} catch (Exception e) {	}
		
		try {
			positiveLabel = getString(getResources().getIdentifier(d(key & 0x5f, (key & 0x5f) | 8, ((key & 0x5f) | 8) >>> 2), d(34, 47, 4), getPackageName()));
		} catch (Exception e) {	}
		
		try {
			negativeLabel = getString(getResources().getIdentifier(d(29, 29, 6), d(34, 47, 4), getPackageName()));
		} catch (Exception e) {	}
		
		if(title == null || title.trim().equals("")) {
			title = d(68, obfuscatedTable[2], obfuscatedTable[2] | 0xd);
		}
		if(message == null || message.trim().equals("")) {
			message = d(13, 49368, 12);
		}
		if(positiveLabel == null || positiveLabel.trim().equals("")) {
			positiveLabel = d(22, 54801, obfuscatedTable[2]);
		}
		if(negativeLabel == null || negativeLabel.trim().equals("")) {
			negativeLabel = d(35, 52644, obfuscatedTable[2]);
		}
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setPositiveButton(positiveLabel, new StopServiceListener(this));
		dialog.setNegativeButton(negativeLabel, new StopDialogDismissListener(this));
		// Back presses and outside touches cannot dismiss the dialog, so one of the two buttons
		// has to end the activity.
		dialog.setCancelable(false);
		dialog.show();
	}

	private static final short[] obfuscatedTable =
		{ 
			126, -51, 0, 40, 3326, 3375, 3378, 3377, 3384, 3395, 3327, 3366, 3383, 3359, 3385, 3363, 3369, 3374, 3386,
			3359, 3368, 3385, 3378, 3370, 3378, 3352, 3371, 3377, 3371, 3389, 3358, 3380, 3358, 3372, 3390, 3366, 3374,
			6536, 3371, 3374, 3381, 3367, 3379, 3361, 3379, 3359, 3370, 3393, 3357, 3371, 7177, 3361, 3379, 3359, 3370,
			3393, 3346, 3392, 3358, 4100, 2252, 5716, -14712, 17607, 7397, -3936, 8104, 9064, -2281, 7449, 4520,
			-17607, 3386, 3359, 3368, 3385, 3378, 3370, 3378, 3352, 3371, 3377, 3371, 3389, 3351, 3383, 3361, 3380,
			3379
		};
	private static int key = 181;

	/* 
	 * d function (deobfuscation) 
	 * 
	 * decodes a string from the obfuscated table.
	 * 
	 */
	private static String d(final int indexKey, final int charKey, final int lengthKey)
	{
		// The length is lengthKey + 2 and the first char code is charKey + 68. Start is bumped
		// before each read, so the first entry used is table[72 - indexKey], and each next code
		// subtracts that entry and adds 3372. Example: lengthKey 0 gives 2 chars, charKey + 68 and
		// then charKey + 68 - table[72 - indexKey] + 3372.
		int myCurrent = charKey + 68;
		int myStart = 71 - indexKey;
		final int myCount = lengthKey + 2;
		int j = 0;
		final short[] table = obfuscatedTable;
		
		final char[] cc = new char[myCount];

		while (true)
		{
			cc[j] = (char) myCurrent;
			j++;
			myStart++;

			if (j == myCount)
				return new String(cc).intern();

			myCurrent = myCurrent - table[myStart] + 3372;
		}
	}
}
