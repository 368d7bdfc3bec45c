/*
 * Hides the soft keyboard for the layout's second edit text. It obtains an InputMethodManager
 * through the layout's activity and hides using that field's window token with flag 2,
 * InputMethodManager.HIDE_NOT_ALWAYS.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

import com.melvivio.nfilter.command.view.NFilterTO;

public class InputViewHideKeyboardRunnable implements Runnable {
   public final LayoutController layout;

   public InputViewHideKeyboardRunnable(LayoutController layout) {
      this.layout = layout;
   }

   @Override
   public void run() {
      InputMethodManager inputManager = (InputMethodManager)LayoutController.getActivity(this.layout).getSystemService(NFilterTO.decodeXor(""));
      inputManager.hideSoftInputFromWindow(this.layout.secondEditText.getWindowToken(), 2);
   }
}
