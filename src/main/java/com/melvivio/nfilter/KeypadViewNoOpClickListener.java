/*
 * Keeps a reference to the keypad activity but does nothing on click.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadViewNoOpClickListener implements View.OnClickListener {
   public final KeypadActivity keypadView;

   public KeypadViewNoOpClickListener(KeypadActivity keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public void onClick(View view) {
   }
}
