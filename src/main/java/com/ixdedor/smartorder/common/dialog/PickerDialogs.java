package com.ixdedor.smartorder.common.dialog;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.ixdedor.smartorder.activity.web.BCBaseWebviewActivity;

import app.integrity.LogUtil;
import app.integrity.StringDecryptor;

@SuppressLint("ValidFragment")
public class PickerDialogs extends DialogFragment {
	// State read and updated by the consistency checks in this class.
	public static int opaqueModulus = 2;
	public static int opaqueTarget;
	public static int opaqueStep = 1;
	public static int opaqueValue = 3;
	
	BCBaseWebviewActivity act;
	
	public PickerDialogs(BCBaseWebviewActivity act) {
		this.act = act;
	}

	public static int opaqueReset() {
		return 17;
	}

	public static int opaqueDivisor() {
		return 2;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		DateSetListener listener = new DateSetListener(this.act);
		int reset = opaqueReset();
		if (reset * (opaqueStep + reset) % opaqueModulus != 0) {
			opaqueStep = 72;
		}
		DatePickerDialog dialog = new DatePickerDialog(this.act,
				listener,
				1980, 
				0, 
				1);
		if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
			opaqueValue = opaqueReset();
			opaqueTarget = 47;
		}
		int firstCheck = (opaqueValue + opaqueStep) * opaqueValue % opaqueModulus;
		int value = opaqueValue;
		if (value * (opaqueStep + value) % opaqueDivisor() != 0) {
			opaqueValue = 45;
			opaqueTarget = 88;
		}
		if (firstCheck != opaqueTarget) {
			opaqueValue = opaqueReset();
			opaqueTarget = 28;
		}
		return dialog;
	}

	public class DateSetListener implements
			DatePickerDialog.OnDateSetListener {
		// State read and updated by the consistency checks in this class.
		public static int opaqueTarget;
		public static int opaqueModulus = 2;
		public static int opaqueValue = 50;
		public static int opaqueStep = 1;
		BCBaseWebviewActivity activity;

		public DateSetListener(BCBaseWebviewActivity activity) {
			this.activity = activity;
		}

		public static int opaqueUnit() {
			return 1;
		}

		public static int opaqueReset() {
			return 26;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {

			String strMonth, strDay;

			String monthFormat = StringDecryptor.decrypt("", '7', '\u00f6', '\u0002');
			if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
				opaqueValue = 32;
				opaqueTarget = opaqueReset();
			}
			int savedValue = opaqueValue;
			int value = opaqueValue;
			if (value * (opaqueStep + value) % opaqueModulus != 0) {
				opaqueValue = 22;
				opaqueTarget = opaqueReset();
			}
			if ((savedValue + opaqueUnit()) * opaqueValue % opaqueModulus != opaqueTarget) {
				opaqueValue = opaqueReset();
				opaqueTarget = opaqueReset();
			}

			strMonth = String.format(monthFormat, month + 1);
			strDay = String.format(StringDecryptor.decryptSimple("", 'r', '\u0005'), Integer.valueOf(day));

			if ((opaqueReset() + opaqueStep) * opaqueReset() % opaqueModulus != opaqueTarget) {
				opaqueValue = 94;
				opaqueTarget = opaqueReset();
			}

			String data = year + strMonth + strDay;

			LogUtil.logDebug(StringDecryptor.decryptSimple("", '"', '\u0005') + data);
			activity.getWebView().loadUrl(
					StringDecryptor.decrypt("", '\f', '\u00d3', '\u0003') + data
							+ StringDecryptor.decryptSimple("", '^', '\u0005'));
		}
	}
}
