/*
 * Done-button listener for NFilterSerialNum. When input exists, it destroys the keypad controller
 * and fills the launch intent with the entry's plain, decrypted, encrypted, length, dummy,
 * field-name and salt values. It then sets RESULT_OK and finishes. Values are read directly or
 * through the activity's static access methods, and every key and log text comes from
 * SerialStrings.decode.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * 결과를 호출측에 전달하기 위한 클릭리스너
 */
public class NFilterSerialNumResultClickListener implements View.OnClickListener {
	public final NFilterSerialNum serialActivity;

	public NFilterSerialNumResultClickListener(NFilterSerialNum serialActivity2) {
		serialActivity = serialActivity2;
	}

	@Override
	public void onClick(View v) {
		NFilterLOG.i(SerialStrings.decode(""),
				SerialStrings.decode(""));
		NFilterLOG.i(SerialStrings.decode(""),
				SerialStrings.decode("") + serialActivity.plainLength);

		// If accessCheckIntegrity returns true, the security check runs without starting a
		// service; its result is ignored and the flow continues.
		if (NFilterSerialNum.accessCheckIntegrity(serialActivity)) {
			new ActivityRestarter(serialActivity).checkSecurityState(false);

		}

		// Any nonzero plain length, not only a positive one, leads into the result path. The
		// keypad controller is destroyed before any extras are written.
		if (serialActivity.plainLength != 0) {
			// 키패드 종료
			serialActivity.controller.destroy();
			// 결과 정보를 호출측에 전달
			NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""), serialActivity.plainData);
			// Decrypted plain text is added only when the normal-data field is non-null;
			// decryption goes through the shared NFilterUtils instance.
			if (NFilterSerialNum.accessPlainNormalData(serialActivity) != null) {
				NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""),
						new String(NFilterUtils.getInstance().decrypt(serialActivity.plainData)));
			}
			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode("") + NFilterSerialNum.accessSecure(serialActivity));
			// accessSecure is logged and then selects between two branches, each of which logs and
			// stores the plain data.
			if (NFilterSerialNum.accessSecure(serialActivity)) {
				NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode("") + serialActivity.plainData);
				NFilterSerialNum.accessLaunchIntent(serialActivity)
						.putExtra(SerialStrings.decode(""), serialActivity.plainData);
			} else {
				NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode("") + serialActivity.plainData);
				NFilterSerialNum.accessLaunchIntent(serialActivity)
						.putExtra(SerialStrings.decode(""), serialActivity.plainData);
			}
			NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""),
					NFilterSerialNum.accessAesEncData(serialActivity));
			NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""),
					serialActivity.encryptedData);
			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode("") + serialActivity.encryptedData);
			NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""), serialActivity.plainLength);
			NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""),
					serialActivity.dummyData);
			// The field name extra is optional; it is built from bytes with the platform default
			// charset.
			if (NFilterSerialNum.accessFieldName(serialActivity) != null)
				NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""),
						new String(NFilterSerialNum.accessFieldName(serialActivity)));
			// The salt is the last extra written before the result is set.
			NFilterSerialNum.accessLaunchIntent(serialActivity).putExtra(SerialStrings.decode(""),
					NFilterSerialNum.accessSalt(serialActivity));
			// The result is set only after every extra is in place, and the logs below read values
			// back from the same intent.
			serialActivity.setResult(Activity.RESULT_OK, NFilterSerialNum.accessLaunchIntent(serialActivity));

			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode(""));
			NFilterLOG.i(SerialStrings.decode(""),
					SerialStrings.decode(""));
			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode(""));
			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode(""));

			NFilterLOG.i(SerialStrings.decode(""),
					SerialStrings.decode("") + NFilterSerialNum.accessLaunchIntent(serialActivity).getStringExtra(SerialStrings.decode("")));

			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode("") + NFilterSerialNum.accessLaunchIntent(serialActivity).getStringExtra(SerialStrings.decode("")));

			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode("") + NFilterSerialNum.accessLaunchIntent(serialActivity).getIntExtra(SerialStrings.decode(""), 0));

			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode(""));
			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode(""));
			NFilterLOG.i(SerialStrings.decode(""), SerialStrings.decode(""));

			// Pending messages with codes 100 and 200 are both removed before finish so neither is
			// delivered afterwards.
			serialActivity.handler.removeMessages(100);
			serialActivity.handler.removeMessages(200);

			// Activity 종료
			serialActivity.finish();
		}
	}
}
