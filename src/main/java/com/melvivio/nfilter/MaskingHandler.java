/*
 * Masks the last typed character in one of two edit fields of a keypad view. Message 100 targets
 * the main field and message 200 the second. The final character is replaced with a bullet
 * (U+2022) and the cursor is moved to the end.
 */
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
			// An empty field is left alone, since substring would throw on an end index of -1.
			if (NFilterNum.getKeypadView(owner).mainEditText
					.getText().length() != 0) {

				content = NFilterNum.getKeypadView(owner).mainEditText
						.getText().toString();
				formatted = content.substring(0, content.length() - 1);
				// Example: "ab" becomes "a" followed by the bullet; earlier characters are kept as
				// they are.
				formatted += Character.toString((char) 0x2022);

				NFilterNum.getKeypadView(owner).mainEditText.setText(formatted);
				NFilterNum.getKeypadView(owner).mainEditText
						.setSelection(formatted.length());
			}
			break;

		case 200:
			if (NFilterNum.getKeypadView(owner).secondEditText.getText()
					.length() != 0) {

				content = NFilterNum.getKeypadView(owner).secondEditText
						.getText().toString();
				formatted = content.substring(0, content.length() - 1);
				formatted += Character.toString((char) 0x2022);

				NFilterNum.getKeypadView(owner).secondEditText.setText(formatted);
				NFilterNum.getKeypadView(owner).secondEditText
						.setSelection(formatted.length());
			}
			break;

		}

		super.handleMessage(msg);
	}

}
