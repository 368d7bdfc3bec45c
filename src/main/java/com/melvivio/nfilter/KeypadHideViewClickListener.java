/*
 * On click, sets the keypad view's container to visibility 8 (View.GONE, freeing its layout space)
 * and then notifies the keypad's listeners with a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadHideViewClickListener implements View.OnClickListener {
   public final KeypadView keypadView;

   public KeypadHideViewClickListener(KeypadView keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public void onClick(View view) {
      KeypadView.getContainer(this.keypadView).setVisibility(8);
      KeypadView.notifyListeners(this.keypadView, 203009789166367937L);
   }
}
