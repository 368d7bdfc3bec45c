/*
 * Cancel-button listener for NFilterNum. It clears pending handler messages 100 and 200, puts code
 * 110 into the activity's own intent, and finishes with RESULT_CANCELED.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 취소 버튼을 클릭 시 처리
 */
public class NFilterNumCancelClickListener implements View.OnClickListener {
	public final NFilterNum numActivity;

	public NFilterNumCancelClickListener(NFilterNum numActivity) {
		this.numActivity = numActivity;
	}

	@Override
	public void onClick(View v) {
		numActivity.uiHandler.removeMessages(100);
		numActivity.uiHandler.removeMessages(200);
		Intent intent = numActivity.getIntent();
		intent.putExtra(NumStrings.decode(""), 110);
		numActivity.setResult(Activity.RESULT_CANCELED, intent);
		numActivity.finish();
	}
}
