/*
 * Masks the last character of one of two edit fields in the serial-number input layout. Message
 * code 100 targets mainEditText, 200 targets secondEditText, and any other code changes nothing.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

public class MaskDeleteHandler extends Handler {
    public final NFilterSerialNum serialNum;

    public MaskDeleteHandler(NFilterSerialNum serialNum) {
        this.serialNum = serialNum;
    }

	@Override
	public void handleMessage(Message msg) {

		String cdata = "" ;
		String ndata = "" ;
		switch (msg.what) {
		case 100:

			ndata = NFilterSerialNum.accessInputLayout(serialNum).mainEditText.getText().toString() ;
			if(ndata.length() != 0){
				// Only the final character is swapped for a bullet, so "1234" becomes "123•". An
				// empty field is left as it is.
				cdata = ndata.substring(0, ndata.length() - 1) + Character.toString('•');

				NFilterSerialNum.accessInputLayout(serialNum).mainEditText.setText(cdata);
				// Puts the cursor at the end so that further typing appends after the mask.
				NFilterSerialNum.accessInputLayout(serialNum).mainEditText.setSelection(cdata.length());
			}

			break;

		case 200:
			ndata = NFilterSerialNum.accessInputLayout(serialNum).secondEditText.getText().toString() ;

			if(ndata.length() != 0){
				cdata = ndata.substring(0, ndata.length() - 1) + Character.toString('•');

				NFilterSerialNum.accessInputLayout(serialNum).secondEditText.setText(cdata);
				NFilterSerialNum.accessInputLayout(serialNum).secondEditText.setSelection(cdata.length());
			}

			break;

		default:
			break;
		}

		super.handleMessage(msg);
	}
}
