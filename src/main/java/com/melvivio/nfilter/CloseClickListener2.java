/*
 * Ends the screen as cancelled. Each click clears two queued handler messages, adds one integer
 * extra to the launching intent, and finishes the activity.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The cancel button of {@link NFilterChar}: drops pending masking and returns RESULT_CANCELED.
 */
public class CloseClickListener2 implements View.OnClickListener {
	public final NFilterChar activity;

	public CloseClickListener2(NFilterChar activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both what-codes are removed before finishing, so no queued message for this activity
		// runs after it closes.
		activity.handler.removeMessages(100);
		activity.handler.removeMessages(200);
		// The extra goes into the activity's own launch intent, which becomes the result data for
		// the caller.
		Intent intent = activity.getIntent();
		intent.putExtra(NFilterConfig.decodeString(""), 110);
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}
}
