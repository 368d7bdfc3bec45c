/*
 * Relays any click to KeypadActivity.notifyListeners, passing the held activity and a fixed long
 * code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadViewClickListener implements View.OnClickListener {
   public final KeypadActivity keypadView;

   public KeypadViewClickListener(KeypadActivity keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public void onClick(View view) {
      KeypadActivity.notifyListeners(this.keypadView, 660169175562888022L);
   }
}
