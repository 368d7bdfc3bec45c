/*
 * Walks the file names in one ScanState result map and shows a non-cancelable confirmation dialog
 * for each, putting the name into the message. persistFlag comes from the launching intent with
 * true as the default; it picks result map 2 or 4 and is later reported back. The buttons get
 * DeleteFileListener with the file name, or RemoveFileDismissListener. showNextOrFinish advances
 * the shared fileIterator; once the iterator is exhausted, it sends a Bundle to the APK or library
 * service chosen by ScanState.getMode() and closes the activity without animation.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.Iterator;

import net.melvivio.droidx3.apk.DroidXApkService;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

public class DialogRemoveFile extends Activity
{
	/**
	 * Shared between onCreate and showNextOrFinish; each next() consumes one name, so a file is
	 * offered at most once per activity.
	 */
	Iterator<String> fileIterator = null;

	private String title = null;
	private String message = null;
	private String positiveLabel = null;
	private String negativeLabel = null;
	
	boolean persistFlag = true;

	// shows the dialog for the next file, or reports completion to the service and closes
	static void showNextOrFinish(DialogRemoveFile file)
	{
		// The null check covers a call made before onCreate has set the iterator.
		if (file.fileIterator != null && file.fileIterator.hasNext())
		{
			file.showRemoveDialog(file.fileIterator.next());
		}
		else
		{
			// Mode 1 sends 48 to DroidXApkService along with an extra string entry; other modes
			// send 49 to DroidXLibraryService without it. Both carry persistFlag under the same
			// key, which tells the service whether map 2 or 4 was walked.
			if (ScanState.getMode() == 1)
			{
				DroidXApkService service = DroidXApkService.getInstance();
				// When no service instance exists, nothing is sent, but the activity still closes.
				if (service != null)
				{
					Bundle bundle = new Bundle();
					bundle.putInt(d(54, 31, 63), 48);
					bundle.putBoolean(d(96, 18, 63), file.persistFlag);
					bundle.putString(d(obfuscatedTable[1], obfuscatedTable[1] >>> 1, (obfuscatedTable[1] >>> 1) | 0x20), d(key & 0x1f6, 27, 63));
					service.sendMessage(bundle);
				}
			}
			else
			{
				DroidXLibraryService service = DroidXLibraryService.getInstance();
				if (service != null)
				{
					Bundle bundle = new Bundle();
					bundle.putInt(d(54, 31, 63), 49);
					bundle.putBoolean(d(96, 18, 63), file.persistFlag);
					service.sendMessage(bundle);
				}
			}
			file.finish();
			file.overridePendingTransition(0, 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Read before the iterator is chosen; a missing extra defaults to true, which selects
		// result map 2.
		persistFlag = getIntent().getBooleanExtra(d(96, 18, 63), true);

		Display display = ((WindowManager) getSystemService(d(153, 34, key + 3))).getDefaultDisplay();
		LinearLayout layout = new LinearLayout(DialogRemoveFile.this);
		addContentView(layout, new LinearLayout.LayoutParams(display.getWidth(), display.getHeight()));

		if(persistFlag)
			fileIterator = ScanState.getResults(2).keySet().iterator();
		else
			fileIterator = ScanState.getResults(4).keySet().iterator();
		// With no files, the activity closes at once and, unlike showNextOrFinish, sends no
		// message to any service.
		if (fileIterator.hasNext())
			showRemoveDialog(fileIterator.next());
		else
		{
			finish();
			overridePendingTransition(0, 0);
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	final void showRemoveDialog(final String filename)
	{
		// Labels are reloaded for every file because the message is rewritten with the current
		// file name each time.
		loadLabels(filename);

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setPositiveButton(positiveLabel, new DeleteFileListener(DialogRemoveFile.this, filename));
		dialog.setNegativeButton(negativeLabel, new RemoveFileDismissListener(this));
		dialog.setCancelable(false);
		dialog.show();
	}

	private void loadLabels(final String filename)
	{
		// A failure here sets an empty string, which the blank checks below treat the same as
		// null.
		try {
			title = getString(getResources().getIdentifier(d(38, 23, key - 2), d(key + 5, 34, key - 1), getPackageName()));
		} catch (Exception e)
		{
			title = "";
		}

		try {
			message = getString(getResources().getIdentifier(d(117, 21, key - 2), d(key + 5, 34, key - 1), getPackageName()));
		} catch (Exception e)
		{
			message = "";
		}

		try {
			positiveLabel = getString(getResources().getIdentifier(d(136, 31, 60), d(key + 5, 34, key - 1), getPackageName()));
		} catch (Exception e)
		{
			positiveLabel = "";
		}

		try {
			negativeLabel = getString(getResources().getIdentifier(d(89, 32, 60), d(key + 5, 34, key - 1), getPackageName()));
		} catch (Exception e)
		{
			negativeLabel = "";
		}

		// Every blank label is replaced by a decoded default. Each occurrence of a decoded
		// placeholder in message is then replaced by filename, so the name appears only if that
		// placeholder is in the resource or default text.
		if (title == null || title.trim().equals(""))
		{
			title = d(144, 30, 50995);
		}

		if (message == null || message.trim().equals(""))
		{
			message = d(-1, 0, 50995);
		}

		if (positiveLabel == null || positiveLabel.trim().equals(""))
		{
			positiveLabel = d(135, 38, 54832);
		}

		if (negativeLabel == null || negativeLabel.trim().equals(""))
		{
			negativeLabel = d(key + 4, 38, 52675);
		}

		// insert the file name into the message
		message = message.replace(d(key + 3, 38, 0), filename);
	}

	/**
	 * Each decoded string reads a run of consecutive entries starting at indexKey + 5.
	 */
	static final short[] obfuscatedTable =
		{ 
			16, 62, -55, -4, -948, -3612, -204, 20036, -11356, -2776, 176, 14692, -17228, -3768, 2084, 4712, -603,
			-3893, 212, 19970, 148, -16037, 2087, 14524, -10768, -4548, -5508, 5837, -3893, -964, 21163, 131, 214,
			-11364, -2776, 14684, -21163, 3159, 18582, 158, 189, 211, 161, 171, 192, 186, 191, 167, 178, 191, 187, 187,
			177, 178, 205, 173, 195, 176, 177, 204, 159, 186, 186, 201, 173, 190, 183, 204, 159, 194, 189, 192, 177,
			180, 178, 204, 159, 194, 189, 192, 177, 180, 178, 178, 186, 195, 184, 211, -2980, 185, 182, 175, 189, 177,
			195, 177, 197, 186, 163, 199, 185, 204, 159, 198, 172, 195, 195, 162, 201, 171, 178, 203, 171, 192, 186,
			191, 167, 178, 205, 189, 175, 173, 171, 192, 186, 191, 167, 178, 191, 187, 187, 177, 178, 198, 176, 198,
			184, 166, 190, 182, -3621, 195, 177, 197, 186, 163, 210, 164, 198, -948, -3612, -204, 20036, -11356,
			-2776, 14684, -16059, 2087, 170, 189, 174, 195, 192
		};
	/**
	 * Not final; call sites combine it with offsets or masks before passing it to d.
	 */
	static int key = 79;

	// decodes a string from the obfuscated table
	static String d(final int indexKey, final int lengthKey, final int charKey)
	{
		// The length is 40 - lengthKey and the first char code is charKey + 37. Start is bumped
		// before each read, so the first entry added is table[indexKey + 5], and each next code
		// adds that entry minus 184. Example: lengthKey 38 gives 2 chars, charKey + 37 and then
		// charKey + 37 + table[indexKey + 5] - 184. lengthKey must stay below 40, or the array
		// size is zero or negative.
		int myCurrent = charKey + 37;
		final int myCount = 40 - lengthKey;
		int k = 0;
		int myStart = indexKey + 4;
		final short[] table = obfuscatedTable;

		final char[] cc = new char[myCount];
		final int myLast = myCount - 1;

		while (true)
		{
			myStart++;
			cc[k] = (char) myCurrent;

			if (k == myLast)
				return new String(cc).intern();

			k++;
			myCurrent = myCurrent + table[myStart] - 184;
		}
	}
}
