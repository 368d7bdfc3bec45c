/*
 * Provides two helpers, both relying on a private decoder that rebuilds text from a fixed delta
 * table at runtime. getLibraryPath reads the app's own PackageInfo on API levels above 8 and
 * appends a decoded suffix to nativeLibraryDir. On older levels it instead wraps the package name
 * in decoded fragments. A failed package lookup prints decoded messages and ends the process with
 * exit code 1. getSystemPropertyAsString looks up a class and method by decoded names through
 * reflection and returns the invoked result, or an empty string on most failures.
 */
package net.melvivio.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * This class provide common functions.
 * 
 */
public class AppCommonUtils {

	/**
	 * Signed step values read by decodeString; each entry is added to the running byte, so editing
	 * or reordering one changes every string whose index range covers it.
	 */
	private final static byte[] encodedTable = {
		85, 71, -24, 20, 12, -11, 13, -4, -7, -6, -55, 64, 3, -70, 36, 37, -7, 0, -16, 7,
		-30, 33, -4, 0, -12, 12, 1, -12, -5, 13, 48, 60, -4, -8, -52, 29, 12, -1, 0, 4,
		-85, 70, -3, 14, -85, 79, -16, 1, 7, -11, 5, -3, -70, 72, 4, -9, 8, -3, -13, 18,
		-12, 5, -2, -3, 14, 52, -4, 18, -20, -51, 52, -4, 18, -20, -51, 12, -1, -4, 2, -83,
		86, -16, 0, 2, -8, -70, 75, 2, -15, 2, 4, 4, -8, -72, 75, -4, -8, 15, -18, 16,
		6
	};
	private static int decodeKey = 0x53;
	
	/**
	 * Returns the path of the application's native library directory.
	 * @param ctx application context
	 * @return library path of the application
	 */
	public static String getLibraryPath(Context ctx) {
		// nativeLibraryDir exists only from API level 9, so lower levels build the path from the
		// package name instead.
		if(Build.VERSION.SDK_INT > 8 /* FROYO */) {
			PackageInfo pi = null;
			PackageManager pm = ctx.getPackageManager();
			String pname = ctx.getPackageName();
			try {
				pi = pm.getPackageInfo(pname, 0);
				if(pi == null) {
					System.err.println(decodeString(decodeKey & 0x1ee, encodedTable[35], encodedTable[35] - 1));
					// System.exit ends the whole process, so execution never reaches the return
					// with a null pi.
					System.exit(1);
				}
			} catch (PackageManager.NameNotFoundException e) {
				System.err.println(decodeString(26, 46, 26));
				System.err.println(decodeString(encodedTable[1], encodedTable[17], encodedTable[26]) + e.toString());
				System.exit(1);
			}

			return pi.applicationInfo.nativeLibraryDir + decodeString(encodedTable[17], encodedTable[17] | 0x13, encodedTable[17]);
		}

		return decodeString(encodedTable[14],decodeKey&0x3f, 10)+ctx.getPackageName()+decodeString(encodedTable[41],decodeKey&0x3f, encodedTable[39]);

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static String getSystemPropertyAsString(String what) {
		String result = "";
		try {
			// The method is looked up with a single String parameter and invoked with a new String
			// copy of what.
			Class clz = Class.forName(decodeString(97, 44, 26));
			Class[] type = new Class[1];
			type[0] = String.class;
			int nameStart = encodedTable[15] + 1;
			Method method = clz.getMethod(decodeString(nameStart, nameStart | 9, encodedTable[78]), type);
			result = (String)method.invoke( clz, new String(what) );

		} catch (IllegalArgumentException iae) {
			// IllegalArgumentException reaches the caller, while every other reflective failure is
			// swallowed and the empty result is returned.
			throw iae;
		} catch (Exception e) { }
		return result;
	}


	/**
	 * Builds len+1 bytes: the first is startIndex*2+9, and each following one adds
	 * encodedTable[0x65-offset+i] plus 1 to the previous value, truncated to a byte. The indexes
	 * stay inside the 101-entry table only when offset is between len and 101. For example, len 3
	 * yields four characters and reads three table entries.
	 */
	private static String decodeString(int offset, int startIndex, int len) {
		int eidx = 0x65 - offset;
		byte[] r = new byte[len+1];
		int v = startIndex * 2 + 9;
		for(int i = 0; ; ++i, ++eidx) {
			r[i] = (byte) v;
			if(i + 1 == r.length) break;
			v += encodedTable[eidx];
			v++;
		}
		// The hibyte constructor with 0 maps each byte to a char from 0 to 255; intern returns the
		// canonical pooled instance.
		String ret = new String(r, 0);
		return ret.intern();
	} 
}
