/*
 * Feeds every touch on the keyboard view to its gesture detector, except when the config mode is 2
 * or no detector exists.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class KeyboardTouchListener implements View.OnTouchListener {
   public final KeyboardView keyboardView;

   public KeyboardTouchListener(KeyboardView keyboardView) {
      this.keyboardView = keyboardView;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      if(this.keyboardView.config.getMode() != 2 && KeyboardView.getGestureDetector(this.keyboardView) != null) {
         KeyboardView.getGestureDetector(this.keyboardView).onTouchEvent(event);
      }

      // Returns true in every case, so the view consumes the touch even when nothing was
      // forwarded.
      return true;
   }
}
