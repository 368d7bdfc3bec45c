/*
 * Hides the soft keyboard for the result bar's input field: it looks up an InputMethodManager
 * through the bar's activity and passes the field's window token with flag 2 (HIDE_NOT_ALWAYS).
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class HideKeyboardRunnable3 implements Runnable {
   public final ResultBar resultBar;

   public HideKeyboardRunnable3(ResultBar resultBar) {
      this.resultBar = resultBar;
   }

   @Override
   public void run() {
      InputMethodManager inputManager = (InputMethodManager)ResultBar.getActivity(this.resultBar).getSystemService(FlagFile.xorString(""));
      inputManager.hideSoftInputFromWindow(this.resultBar.inputField.getWindowToken(), 2);
   }
}
