package com.melvivio.nfilter;

import android.view.View;

public class KeypadLongClickListener implements View.OnLongClickListener {
   public final KeypadView keypadView;

   public KeypadLongClickListener(KeypadView keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public boolean onLongClick(View view) {
      this.keypadView.handler.removeMessages(0);
      this.keypadView.handler.sendEmptyMessage(0);
      return true;
   }
}
