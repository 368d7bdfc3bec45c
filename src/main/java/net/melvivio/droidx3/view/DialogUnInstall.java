/*
 * Walks the user through one uninstall prompt per detected package, then prunes the results and
 * reports back. onCreate copies package names from ScanState results (set 1 in scan mode, set 3
 * otherwise) into packageNames and shows the first prompt. Each prompt's buttons, or the result of
 * the started activity, call advanceOrFinish, which shows the next prompt until the list ends. At
 * the end it drops results whose packages are no longer installed, sends a bundle to whichever
 * service instance ScanState.getMode selects, and finishes. decodeString rebuilds every key,
 * resource name and default text from keyTable.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.apk.DroidXApkService;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

/**
 * 악성앱 감사(Audit)된 항목에 대해 삭제 기능을 제공 할수 있는 기능으로 DialogUnInstall 를 호출하여 
 * 사용자에게 삭제할지 묻는 창을 띄운다.
 */
public class DialogUnInstall extends Activity {
	private final String TAG = DialogUnInstall.class.getSimpleName();

	/**
	 * Raw list filled in onCreate in the map's iteration order. A null entry stops the sequence
	 * early, because both onCreate and advanceOrFinish finish instead of prompting for it.
	 */
	private ArrayList packageNames = null;
	
	/**
	 * Starting at -1 means the first advance shows index 0. It only moves forward, and only while
	 * it is below lastIndex.
	 */
	private int currentIndex = -1; // 현재 alertDialog를 띄우고 있는 항목의 index
	/**
	 * Set to size minus 1, so an empty list gives -1 and the activity finishes at once.
	 */
	private int lastIndex = 0; // 마지막 항목의 index
	
	private String dialogTitle = null;
	private String dialogMessage = null;
	private String positiveLabel = null;
	private String negativeLabel = null;
	
	/**
	 * Selects result set 1 when true and set 3 when false, both for the prompts and for the final
	 * pruning. It defaults to true when the intent lacks the extra.
	 */
	private boolean scanMode = true;
	/**
	 * Passed back unchanged under the same key in the bundle sent to the APK service. The library
	 * service bundle does not carry it.
	 */
	private String extraValue = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

		// 검사 모드와 추가 정보를 intent에서 받아옴.
		scanMode = this.getIntent().getBooleanExtra(decodeString(86, 22, seed | 0xd590), true);
		// The keys read here are built by the same decodeString calls used when writing the
		// outgoing bundle, so changing the arguments on one side means changing them on the other.
		extraValue = this.getIntent().getStringExtra(decodeString(108, 35, seed | 0xd590));

		WindowManager wm = (WindowManager) getSystemService(decodeString(5, 38, 54750));
		Display disp = wm.getDefaultDisplay();

		// An empty layout sized to the full display becomes the content, so the window spans the
		// screen behind the dialogs.
		LinearLayout dummy = new LinearLayout(this);
		addContentView(dummy, new LinearLayout.LayoutParams(disp.getWidth(), disp.getHeight()));

		// 항목리스트를 받아옴.
		packageNames = new ArrayList();

		if (scanMode) {
			Map<String, ScanResult> _listItems = ScanState.getResults(1);
			for (Map.Entry<String, ScanResult> entry : _listItems.entrySet()) {
				ScanResult sr = entry.getValue();
				packageNames.add(sr.getPackageName());
			}

			lastIndex = packageNames.size() - 1;
		} else {
			Map<String, ScanResult> _MalwareListItems = ScanState.getResults(3);

			for (Map.Entry<String, ScanResult> entry : _MalwareListItems.entrySet()) {
				ScanResult sr = entry.getValue();
				packageNames.add(sr.getPackageName());
			}

			lastIndex = packageNames.size() - 1;
		}

		// Same step as in advanceOrFinish. With an empty list lastIndex is -1, the test fails, and
		// the activity finishes with no transition animation.
		if (currentIndex < lastIndex && packageNames.get(currentIndex + 1) != null) { // 악성앱에 대한 정보가 이미 들어와 있을 경우 alertDialog를 띄운다.
			++currentIndex;
			showDialog((String) packageNames.get(currentIndex));
		} else {
			finish(); // activity 해제
			overridePendingTransition(0, 0);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		DXLog.logDebug(TAG, decodeString(0, 24, 54792) + resultCode);
		// Request code 1 is the one UninstallConfirmListener uses. The result code is only logged,
		// so the next prompt follows whether or not the package was removed.
		if (requestCode == 1) {
			advanceOrFinish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 삭제 창을 띄운다.
	private void showDialog(String packageName) {
		ApplicationInfo ai = null;

		try {
			ai = getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			advanceOrFinish();
			return;
		}

		if (ai != null) {
			String app = (String) ai.loadLabel(getPackageManager());
			loadDialogText(app);

			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle(dialogTitle);
			ad.setMessage(dialogMessage);
			ad.setPositiveButton(positiveLabel, new UninstallConfirmListener(this, packageName));
			ad.setNegativeButton(negativeLabel, new UninstallCancelListener(this));
			// The dialog is not cancelable, so it can only be left through a button, and each
			// button's listener advances. A dismissal without a button would otherwise leave the
			// sequence waiting.
			ad.setCancelable(false);

			DXLog.logInfo(TAG, decodeString(seed << 1, 28, 54772));
			ad.show();
			DXLog.logInfo(TAG, decodeString(212, 25, 54772));
		} else {
			advanceOrFinish();
		}
	}

	/**
	 * Loads the four dialog texts by resource name from the app's own package. getIdentifier
	 * returns 0 for a missing name and getString then throws, which the catch turns into an empty
	 * string. Any blank or null text is then replaced by a built-in default. Finally a fixed
	 * placeholder token in the message is replaced by the app label, for loaded and default
	 * messages alike.
	 */
	private void loadDialogText(String appName) {
		// Load strings.xml
		try {
			dialogTitle = getString(getResources().getIdentifier(decodeString(seed & 0x1d7, 29, 54752), decodeString(seed + 1, 38, 54754), getPackageName()));
		} catch (Exception e) {
			dialogTitle = "";
		}

		try {
			dialogMessage = getString(getResources().getIdentifier(decodeString(51, 27, 54752), decodeString(seed + 1, 38, 54754), getPackageName()));
		} catch (Exception e) {
			dialogMessage = "";
		}

		try {
			positiveLabel = getString(getResources().getIdentifier(decodeString(34, 35, 54772), decodeString(seed + 1, 38, 54754), getPackageName()));
		} catch (Exception e) {
			positiveLabel = "";
		}

		try {
			negativeLabel = getString(getResources().getIdentifier(decodeString(seed - 4, 36, 54772), decodeString(seed + 1, 38, 54754), getPackageName()));
		} catch (Exception e) {
			negativeLabel = "";
		}

		// Use default values if fail to load strings.xml
		if (dialogTitle == null || dialogTitle.trim().equals("")) {
			dialogTitle = decodeString(16, 32, 3837);
		}

		if (dialogMessage == null || dialogMessage.trim().equals("")) {
			dialogMessage = decodeString(159, 0, 3837);
		}

		if (positiveLabel == null || positiveLabel.trim().equals("")) {
			positiveLabel = decodeString(35, 42, 0);
		}

		if (negativeLabel == null || negativeLabel.trim().equals("")) {
			negativeLabel = decodeString(seed + 2, 42, seed | 0x80c);
		}

		dialogMessage = dialogMessage.replace(decodeString(seed + 3, 42, 54832), appName);
	}

	// 다음 항목의 삭제 창을 띄우거나, 모든 항목에 대한 처리가 되었다면 activity를 종료한다.
	final void advanceOrFinish() {
		DXLog.logDebug(getLocalClassName() + decodeString(226, 29, 54811), decodeString(179, 23, 54760) + this.currentIndex + decodeString(-keyTable[3], seed & 0xbf, 54822) + this.lastIndex);

		// Advances only while a later index exists and its entry is non-null. Otherwise it runs
		// the cleanup below once and finishes.
		if (currentIndex < lastIndex && packageNames.get(currentIndex + 1) != null) {
			++currentIndex;
			showDialog((String) packageNames.get(currentIndex));
		} else {

			// 현재 설치되어있는, APK목록과 비교해 설치되어 있지 않는 APK가 있다면 악성탐지 목록에서 제거함.
			
			List<String> packageList = new ArrayList<String>();
			// Parallel lists: position i holds the package name and the map key of the same entry.
			// They are copied out first so that the removals below do not change the map while it
			// is being iterated.
			List<String> APKList = new ArrayList<String>();

			if (scanMode) {
				Map<String, ScanResult> _listItems = ScanState.getResults(1);

				for (Map.Entry<String, ScanResult> entry : _listItems.entrySet()) {
					ScanResult sr = entry.getValue();
					packageList.add(sr.getPackageName()); // 악성탐지된 패키지명
					APKList.add(entry.getKey());
				}

				for (int i = 0; APKList.size() > i; i++) {
					String tempInstalledFile = packageList.get(i);
					try {
						// Throws NameNotFoundException for a package that is gone. The entry is
						// then removed by its map key from the live result set.
						getApplicationContext().getPackageManager().getPackageInfo(tempInstalledFile, 0);
					} catch (PackageManager.NameNotFoundException e) {
						// 설치되지 않는 문자열 이면, 리스트에서 삭제
						ScanState.getResults(1).remove(APKList.get(i));
					}
				}

			} else {
				Map<String, ScanResult> _MalwareListItems = ScanState.getResults(3);

				for (Map.Entry<String, ScanResult> entry : _MalwareListItems.entrySet()) {
					ScanResult sr = entry.getValue();
					packageList.add(sr.getPackageName()); // 악성탐지된 패키지명
					APKList.add(entry.getKey());
				}

				for (int i = 0; APKList.size() > i; i++) {
					String tempInstalledFile = packageList.get(i);
					try {
						getApplicationContext().getPackageManager().getPackageInfo(tempInstalledFile, 0);
					} catch (PackageManager.NameNotFoundException e) {
						// 설치되지 않는 문자열 이면, 리스트에서 삭제
						ScanState.getResults(3).remove(APKList.get(i));
					}
				}
			}
			
			// 서비스가 APK Service 일때 결과를 전송
			if(ScanState.getMode()==1){
				// getInstance can return null. In that case nothing is sent, but the activity
				// still finishes.
				DroidXApkService _service = DroidXApkService.getInstance();
				if(_service!=null){
					Bundle bundle = new Bundle();
					// A fixed int value of 48 is sent with the scan mode under the same keys that
					// onCreate reads.
					bundle.putInt(decodeString(116, 35, seed | 0xd590), 48);
					bundle.putBoolean(decodeString(86, 22, seed | 0xd590), scanMode);
					bundle.putString(decodeString(108, 35, seed | 0xd590), extraValue);
					_service.sendMessage(bundle);
				}

			}else{ // 라이브러리 서비스일때
				DroidXLibraryService _service = DroidXLibraryService.getInstance();
				if(_service!=null){
					Bundle bundle = new Bundle();
					bundle.putInt(decodeString(116, 35, seed | 0xd590), 48);
					bundle.putBoolean(decodeString(86, 22, seed | 0xd590), scanMode);
					_service.sendMessage(bundle);
				}
			}
			
			finish(); // activity 해제
			overridePendingTransition(0, 0);
		}
	}

    // keyTable 에서 난독화된 문자열을 복원한다.
    private static String decodeString(int start, int lengthOffset, int base) {
    	// Builds a string of 44 minus lengthOffset UTF-16 chars, so lengthOffset 22 gives 22
    	// chars. The first char is 54869 minus base. Each later char is the previous one minus the
    	// keyTable entry plus 1783, reading upward from index 230 minus start because keyIndex is
    	// incremented before use. The result is interned.
    	int length = 44 - lengthOffset;
    	int keyIndex = 229 - start;
    	short[] table = keyTable;
    	int index = 0;
    	char[] chars = new char[length];
    	int last = length - 1;
    	int code = 54869 - base;
    	while (true) {
    		keyIndex++;
    		chars[index] = (char) code;
    		int next = index + 1;
    		if (index == last) {
    			return new String(chars).intern();
    		}
    		code = code - table[keyIndex] + 1783;
    		index = next;
    	}
    }


	/**
	 * Deltas for decodeString. Different calls read overlapping windows of this table, and
	 * advanceOrFinish also passes an entry as an argument, so editing one value can change several
	 * strings.
	 */
	private static final short[] keyTable = new short[]{
		10,
		-94,
		102,
		-26,
		1783,
		1727,
		1796,
		1775,
		1781,
		1776,
		1800,
		1806,
		1760,
		1764,
		1787,
		1834,
		1736,
		1783,
		1778,
		1769,
		1798,
		1770,
		1865,
		1717,
		1780,
		1782,
		1774,
		1780,
		1865,
		1700,
		1794,
		1776,
		1775,
		1869,
		1783,
		1783,
		1772,
		1790,
		1770,
		1781,
		1867,
		1717,
		1780,
		1782,
		1774,
		1780,
		1865,
		1700,
		1794,
		1776,
		1775,
		1825,
		1733,
		1786,
		1783,
		1796,
		1774,
		1777,
		1817,
		1764,
		1775,
		1781,
		1776,
		1800,
		1811,
		1746,
		1793,
		1782,
		1764,
		1845,
		1809,
		2915,
		5579,
		2171,
		-18069,
		12819,
		9119,
		4443,
		-697,
		-2261,
		-12725,
		19195,
		5735,
		-117,
		-2745,
		2570,
		5860,
		1755,
		-18003,
		1819,
		18004,
		-120,
		-12557,
		12735,
		6515,
		7475,
		-3870,
		5860,
		2931,
		-19196,
		1836,
		1753,
		17915,
		-1597,
		8499,
		-17677,
		13295,
		2427,
		3547,
		-12163,
		1809,
		1778,
		1756,
		1806,
		1763,
		1808,
		1781,
		1781,
		1766,
		1794,
		1777,
		1784,
		1763,
		1808,
		1773,
		1778,
		1775,
		1790,
		1787,
		1789,
		1756,
		4947,
		1782,
		1785,
		1792,
		1778,
		1790,
		1772,
		1790,
		1770,
		1781,
		1804,
		1768,
		1782,
		1763,
		1808,
		1769,
		1795,
		1772,
		1772,
		1805,
		1766,
		1796,
		1789,
		1764,
		1796,
		1775,
		1781,
		1776,
		1800,
		1789,
		1762,
		1778,
		1792,
		1794,
		1790,
		1788,
		1778,
		1778,
		1782,
		1802,
		1772,
		1783,
		1796,
		1762,
		1794,
		1772,
		1791,
		1790,
		1790,
		1788,
		1778,
		1778,
		1782,
		1802,
		1772,
		1783,
		1796,
		1769,
		1791,
		1769,
		1783,
		1801,
		1777,
		1785,
		5588,
		1772,
		1790,
		1770,
		1781,
		1804,
		1757,
		1803,
		1769,
		1783,
		1721,
		1815,
		1763,
		1760,
		1830,
		1746,
		1793,
		1782,
		1764,
		2915,
		5579,
		2171,
		-18069,
		12819,
		9119,
		4443,
		-697,
		-16769,
		18026,
		-120,
		1797,
		1778,
		1793,
		1772,
		1775,
		1763,
		1772,
		1772,
		1805,
		1766,
		1796,
		1852,
		1730,
		1758,
		1820,
		1746,
		1778,
		1782,
		1802,
		1772,
		1783,
		1858,
		1783,
		1783
	};

	/**
	 * Mixed into many decodeString arguments. It is not final, so changing its value changes the
	 * decoded keys and texts.
	 */
	private static int seed = 97;

}
