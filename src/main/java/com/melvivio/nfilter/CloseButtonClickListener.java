/*
 * Relays each click to the KeypadView given at construction through its static notifyListeners
 * with one fixed constant, whichever view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class CloseButtonClickListener implements View.OnClickListener {
   public final KeypadView keypadView;

   public CloseButtonClickListener(KeypadView keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public void onClick(View view) {
      KeypadView.notifyListeners(this.keypadView, 7265331176354107495L);
   }
}
