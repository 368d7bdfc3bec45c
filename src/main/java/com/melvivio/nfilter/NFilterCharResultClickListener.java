/*
 * Done-button listener for the NFilterChar keypad activity. When at least one character was typed,
 * it copies the entry's data into the activity's result intent, returns it with RESULT_OK and
 * finishes. Each value is read through NFilterChar's static accessors, and the extra keys and log
 * text come from CryptoHelper.xorString and SecretStore.unscramble. With no input, only the
 * logging and the optional security check run, and the activity stays open.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * 결과를 호출측에 전달하기 위한 클릭리스너
 */
public class NFilterCharResultClickListener implements View.OnClickListener {

	public final NFilterChar activity;

	public NFilterCharResultClickListener(NFilterChar activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		NFilterLOG.i(
				CryptoHelper.xorString(""),
				SecretStore.unscramble(""));
		NFilterLOG.i(
				CryptoHelper.xorString(""),
				SecretStore.unscramble("") + NFilterChar.getPlainLength(activity));

		// When isAutoPreview is true, the install and service check runs with autoRerun false, so
		// no service is started; its return value is ignored and the flow continues.
		if (NFilterChar.isAutoPreview(activity)) {
			new ActivityRestarter(activity).checkSecurityState(false);

		}

		// A plain length of zero or less skips all result handling.
		if (NFilterChar.getPlainLength(activity) > 0) {
			// Decrypted plain text is added only when the normal-data field is non-null;
			// decryption goes through the shared NFilterUtils instance.
			if (NFilterChar.getPlainNormalData(activity) != null) {
				NFilterChar.getIntent2(activity).putExtra(
						CryptoHelper.xorString(""),
						new String(NFilterUtils.getInstance().decrypt(NFilterChar.getPlainData(activity))));
			}

			NFilterLOG.i(SecretStore.unscramble(""),
					CryptoHelper.xorString("") + NFilterChar.isSecureInput(activity));
			// Secure input also stores the plain data under its own key; otherwise the plain data
			// is only logged.
			if (NFilterChar.isSecureInput(activity)) {
				NFilterLOG.i(SecretStore.unscramble(""),
						CryptoHelper.xorString("")
								+ NFilterChar.getPlainData(activity));
				NFilterChar.getIntent2(activity).putExtra(
						SecretStore.unscramble(""),
						NFilterChar.getPlainData(activity));
			} else {
				NFilterLOG.i(CryptoHelper.xorString(""),
						SecretStore.unscramble("")
								+ NFilterChar.getPlainData(activity));
			}

			// 결과 정보를 호출측에 전달
			NFilterChar.getIntent2(activity).putExtra(
					CryptoHelper.xorString(""),
					NFilterChar.getEncData(activity));
			NFilterChar.getIntent2(activity).putExtra(
					SecretStore.unscramble(""),
					NFilterChar.getAesEncData(activity));
			NFilterLOG.i(CryptoHelper.xorString(""),
					SecretStore.unscramble("") + NFilterChar.getEncData(activity));
			NFilterChar.getIntent2(activity).putExtra(
					CryptoHelper.xorString(""),
					NFilterChar.getPlainLength(activity));
			NFilterChar.getIntent2(activity).putExtra(
					SecretStore.unscramble(""),
					NFilterChar.getDummyData(activity));
			NFilterChar.getIntent2(activity).putExtra(
					CryptoHelper.xorString(""),
					NFilterChar.getSessionKey(activity));
			NFilterLOG.i(SecretStore.unscramble(""),
					CryptoHelper.xorString("") + NFilterChar.getSessionKey(activity));
			// The field name extra is optional; it is built from bytes with the platform default
			// charset.
			if (NFilterChar.getFieldNameBytes(activity) != null)
				NFilterChar.getIntent2(activity).putExtra(
						SecretStore.unscramble(""),
						new String(NFilterChar.getFieldNameBytes(activity)));

			// The result is set only after every extra is in place, and the log lines below read
			// the values back from that same intent.
			activity.setResult(Activity.RESULT_OK, NFilterChar.getIntent2(activity));

			NFilterLOG.i(CryptoHelper.xorString(""),
					SecretStore.unscramble(""));
			NFilterLOG.i(CryptoHelper.xorString(""),
					SecretStore.unscramble(""));
			NFilterLOG.i(CryptoHelper.xorString(""),
					SecretStore.unscramble(""));
			NFilterLOG.i(CryptoHelper.xorString(""),
					SecretStore.unscramble(""));

			NFilterLOG.i(
					CryptoHelper.xorString(""),
					SecretStore.unscramble("")
							+ NFilterChar.getIntent2(activity).getStringExtra(
									CryptoHelper.xorString("")));

			NFilterLOG.i(
					SecretStore.unscramble(""),
					CryptoHelper.xorString("")
							+ NFilterChar.getIntent2(activity).getStringExtra(
									SecretStore.unscramble("")));

			NFilterLOG.i(
					CryptoHelper.xorString(""),
					SecretStore.unscramble("")
							+ NFilterChar.getIntent2(activity).getIntExtra(
									CryptoHelper.xorString(""), 0));

			NFilterLOG.i(SecretStore.unscramble(""),
					CryptoHelper.xorString(""));
			NFilterLOG.i(SecretStore.unscramble(""),
					CryptoHelper.xorString(""));
			NFilterLOG.i(SecretStore.unscramble(""),
					CryptoHelper.xorString(""));

			// Pending code-100 messages are dropped before finish so they are not delivered
			// afterwards.
			activity.handler.removeMessages(100);

			// Activity 종료
			activity.finish();
		}
	}
}  // class
