package com.melvivio.nfilter;

import android.view.View;

public class KeypadViewClickListener implements View.OnClickListener {
   public final NFilterKeypadView keypadView;

   public KeypadViewClickListener(NFilterKeypadView keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public void onClick(View view) {
      NFilterKeypadView.setState(this.keypadView, 660169175562888022L);
   }
}
