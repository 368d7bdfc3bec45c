package com.melvivio.nfilter;

import android.view.View;

public class ModuleClickListener implements View.OnClickListener {
	public final NFilterKeypadView target;

	@Override
	public void onClick(View v) {
		NFilterKeypadView.setState(this.target, -5743565934200411539L);
	}

	public ModuleClickListener(NFilterKeypadView target) {
		this.target = target;
	}
}
