/*
 * Hides the soft keyboard for the controller's second edit text. It gets an InputMethodManager
 * through the controller's activity and hides using that field's window token with flag 2,
 * InputMethodManager.HIDE_NOT_ALWAYS.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class InputLayoutHideKeyboardRunnable implements Runnable {
   public final InputLayoutController controller;

   public InputLayoutHideKeyboardRunnable(InputLayoutController controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      InputMethodManager inputManager = (InputMethodManager)InputLayoutController.getActivity(this.controller).getSystemService(NFilterController.decodeString(""));
      inputManager.hideSoftInputFromWindow(this.controller.secondEditText.getWindowToken(), 2);
   }
}
