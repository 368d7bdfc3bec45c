package com.melvivio.nfilter;

import android.view.View;

public class ProcessClickListener implements View.OnClickListener {
	public final SecureKeyPad target;

	@Override
	public void onClick(View v) {
		SecureKeyPad.updateOutputFor(this.target, 7265331176354107495L);
	}

	public ProcessClickListener(SecureKeyPad target) {
		this.target = target;
	}
}
