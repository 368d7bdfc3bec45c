package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

/**
 * Masking handler.
 */
public class MaskingHandler extends Handler {

	public final NFilterNum owner;

	/**
	 * Initialize masking handler.
	 * 
	 * @param owner the hosting instance
	 */
	public MaskingHandler(NFilterNum owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		String content;
		String formatted;
		
		switch (msg.what) {
		case 100:
			if (NFilterNum.getKeypadView(owner).inputField
					.getText().length() != 0) {

				content = NFilterNum.getKeypadView(owner).inputField
						.getText().toString();
				formatted = content.substring(0, content.length() - 1);
				formatted += Character.toString((char) 0x2022);

				NFilterNum.getKeypadView(owner).inputField.setText(formatted);
				NFilterNum.getKeypadView(owner).inputField
						.setSelection(formatted.length());
			}
			break;

		case 200:
			if (NFilterNum.getKeypadView(owner).secondInputField.getText()
					.length() != 0) {

				content = NFilterNum.getKeypadView(owner).secondInputField
						.getText().toString();
				formatted = content.substring(0, content.length() - 1);
				formatted += Character.toString((char) 0x2022);

				NFilterNum.getKeypadView(owner).secondInputField.setText(formatted);
				NFilterNum.getKeypadView(owner).secondInputField
						.setSelection(formatted.length());
			}
			break;

		}

		super.handleMessage(msg);
	}

}
