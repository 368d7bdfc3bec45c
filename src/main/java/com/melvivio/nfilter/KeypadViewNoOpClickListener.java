package com.melvivio.nfilter;

import android.view.View;

public class KeypadViewNoOpClickListener implements View.OnClickListener {
   public final NFilterKeypadView keypadView;

   public KeypadViewNoOpClickListener(NFilterKeypadView keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public void onClick(View view) {
   }
}
