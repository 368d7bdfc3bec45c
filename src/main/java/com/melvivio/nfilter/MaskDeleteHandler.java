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

			ndata = NFilterSerialNum.getUiHolder(serialNum).mainEditText.getText().toString() ;
			if(ndata.length() != 0){
				cdata = ndata.substring(0, ndata.length() - 1) + Character.toString('•');

				NFilterSerialNum.getUiHolder(serialNum).mainEditText.setText(cdata);
				NFilterSerialNum.getUiHolder(serialNum).mainEditText.setSelection(cdata.length());
			}

			break;

		case 200:
			ndata = NFilterSerialNum.getUiHolder(serialNum).subEditText.getText().toString() ;

			if(ndata.length() != 0){
				cdata = ndata.substring(0, ndata.length() - 1) + Character.toString('•');

				NFilterSerialNum.getUiHolder(serialNum).subEditText.setText(cdata);
				NFilterSerialNum.getUiHolder(serialNum).subEditText.setSelection(cdata.length());
			}

			break;

		default:
			break;
		}

		super.handleMessage(msg);
	}
}
