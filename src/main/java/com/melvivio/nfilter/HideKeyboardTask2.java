package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

	public class HideKeyboardTask2 implements Runnable {
		public final StringDecoder host;
		
		public HideKeyboardTask2(StringDecoder host) {
			this.host = host;
		}

		@Override
		public void run() {
			((InputMethodManager) InputLayoutController.getActivity(host).getSystemService(SecretStore.unscramble(""))).hideSoftInputFromWindow(host.mainEditText.getWindowToken(), 0x2);
		}
	}
