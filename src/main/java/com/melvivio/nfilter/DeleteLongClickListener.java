/*
 * A long press on the held keypad's key queues a single what-0 message on its handler and consumes
 * the press.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DeleteLongClickListener implements View.OnLongClickListener {
   public final KeypadView keypadView;

   public DeleteLongClickListener(KeypadView keypadView) {
      this.keypadView = keypadView;
   }

   @Override
   public boolean onLongClick(View view) {
      // Clearing first leaves at most one what-0 message queued, however often long presses
      // arrive.
      this.keypadView.handler.removeMessages(0);
      this.keypadView.handler.sendEmptyMessage(0);
      // Returning true marks the long click as handled, so Android fires no ordinary click after
      // it.
      return true;
   }
}
