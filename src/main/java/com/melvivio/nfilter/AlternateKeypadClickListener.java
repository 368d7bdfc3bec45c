package com.melvivio.nfilter;

import android.view.View;

public class AlternateKeypadClickListener implements View.OnClickListener {
   public final AlternateKeypad keypad;

   public AlternateKeypadClickListener(AlternateKeypad keypad) {
      this.keypad = keypad;
   }

   @Override
   public void onClick(View view) {
      AlternateKeypad.handleClick(this.keypad, 660169175562888022L);
   }
}
