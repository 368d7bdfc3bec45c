/*
 * Writes info-level Android log entries only while the static debug flag is set; each entry joins
 * an optional caller class name, a prefix and the message, using tag and separator strings from
 * the decoding helpers.
 */
package com.melvivio.nfilter.util;

import android.util.Log;

import com.melvivio.nfilter.CryptoHelper;

public class NFilterLOG {
	public static boolean debug = false;
	
	public static void i(Class<?> clz, String prefix, String message) {
		if (debug) {
			Log.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, 
					clz.getSimpleName()).append(SecurityHelper.xorDecode("")).append(prefix).append(CryptoHelper.xorString("")).append(message).toString());
		}
	}
	
	public static void i(String prefix, String message) {
		if (debug) {
			Log.i(SecurityHelper.xorDecode(""), new StringBuilder().insert(0, 
					CryptoHelper.xorString("")).append(prefix).append(SecurityHelper.xorDecode("")).append(message).toString());
		}
	}
}
