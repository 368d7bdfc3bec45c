package com.ixdedor.smartorder.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import app.integrity.AppConfig2;
import app.integrity.LogUtil;
import app.integrity.StringDecryptor;

public class WebViewEx extends WebView {
	// State read and updated by the consistency checks in this class.
	public static int opaqueStep = 1;
	public static int opaqueValue = 84;
	public static int opaqueTarget;
	public static int opaqueModulus = 2;

	public WebViewEx(Context context) {
		super(context);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyle,
			boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static int opaqueReset() {
		return 62;
	}

	public static int opaqueUnit() {
		return 1;
	}

	@Override
	public void loadUrl(String url) {
		if (url.contains(StringDecryptor.decrypt("", '\u00be', '\u0084', '\0'))
				&& !(url.contains(StringDecryptor.decryptSimple("", 'T', '\u0003')) || url
						.contains(StringDecryptor.decryptSimple("", '\u008a', '\0')))) {
			if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
				opaqueValue = opaqueReset();
				opaqueTarget = 4;
			}
			ArrayList<String> params = null;
			String encodedURL = null;
			String path = null;
			if (url.contains(StringDecryptor.decryptSimple("", 'V', '\u0005'))) {
				super.loadUrl(url);
			} else if (url.contains(StringDecryptor.decrypt("", '\u00ce', '\u00ee', '\0'))) {
				try {
					params = AppConfig2.splitParams(url);
					int value = opaqueValue;
					if (value * (opaqueStep + value) % opaqueModulus != 0) {
						opaqueValue = opaqueReset();
						opaqueTarget = opaqueReset();
					}
					encodedURL = AppConfig2.buildQuery(params);
					path = AppConfig2.extractAction(url);
					value = opaqueValue;
					if (value * (opaqueStep + value) % opaqueModulus != 0) {
						opaqueValue = 20;
						opaqueTarget = opaqueReset();
					}
					url = StringDecryptor.decrypt("", 'S', '\u0017', '\u0003') + path
							+ StringDecryptor.decryptSimple("", '\u0082', '\u0005')
							+ encodedURL + StringDecryptor.decryptSimple("", 'b', '\u0003');
					if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
						opaqueValue = opaqueReset();
						opaqueTarget = opaqueReset();
					}
					LogUtil.logDebug(url);

					super.postUrl(path, encodedURL.getBytes(StringDecryptor.decrypt("", '@', '\u00e4', '\0')));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				super.loadUrl(url);
			}
		} else
		{
			super.loadUrl(url);
		}
	}

	@Override
	public void postUrl(String url, byte[] postData) {
		if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
			if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
				opaqueValue = 5;
				opaqueTarget = opaqueReset();
			}
			opaqueValue = opaqueReset();
			opaqueTarget = 57;
		}
		int value = opaqueValue;
		int firstCheck = value * (opaqueStep + value) % opaqueModulus;
		value = opaqueValue;
		if (value * (opaqueUnit() + value) % opaqueModulus != 0) {
			opaqueValue = opaqueReset();
			opaqueTarget = opaqueReset();
		}
		if (firstCheck != 0) {
			opaqueValue = 92;
			opaqueTarget = 73;
		}
		LogUtil.logDebug(StringDecryptor.decryptSimple("", '\u00a0', '\u0001') + url);
		super.postUrl(url, postData);
	}
}
