/*
 * Relays any click to NumberKeypadController.notifyListeners, passing the held keypad and a fixed
 * long code; the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class AlternateKeypadClickListener implements View.OnClickListener {
   public final NumberKeypadController keypad;

   public AlternateKeypadClickListener(NumberKeypadController keypad) {
      this.keypad = keypad;
   }

   @Override
   public void onClick(View view) {
      NumberKeypadController.notifyListeners(this.keypad, 660169175562888022L);
   }
}
