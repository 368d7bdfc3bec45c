package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard that the main field of an {@link LayoutController} opened.
 */
public class HideKeyboardTask implements Runnable {
	public final LayoutController host;

	public HideKeyboardTask(LayoutController host) {
		this.host = host;
	}

	@Override
	public void run() {
		((InputMethodManager) LayoutController.getActivity(host).getSystemService(SecretStore.unscramble(""))).hideSoftInputFromWindow(host.mainEditText.getWindowToken(), 0x2);
	}
}
