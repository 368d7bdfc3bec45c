/*
 * Relays any click to SecureKeypad.notifyListeners, passing the held keypad and a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class SecureKeypadClickListener implements View.OnClickListener {
   public final SecureKeypad keypad;

   public SecureKeypadClickListener(SecureKeypad keypad) {
      this.keypad = keypad;
   }

   @Override
   public void onClick(View view) {
      SecureKeypad.notifyListeners(this.keypad, -5743565934200411539L);
   }
}
