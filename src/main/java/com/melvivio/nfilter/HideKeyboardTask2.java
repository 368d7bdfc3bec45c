/*
 * Runnable that hides the soft keyboard for the window of the host's main edit text, getting the
 * input method service from the host's activity.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

	public class HideKeyboardTask2 implements Runnable {
		public final InputLayoutController host;
		
		public HideKeyboardTask2(InputLayoutController host) {
			this.host = host;
		}

		@Override
		public void run() {
			((InputMethodManager) InputLayoutController.getActivity(host).getSystemService(SecretStore.unscramble(""))).hideSoftInputFromWindow(host.mainEditText.getWindowToken(), 0x2);
		}
	}
