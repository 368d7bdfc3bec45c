/*
 * Reads the overlay view's position in its window, then passes a decoded text, the layout helper's
 * item size and the y coordinate to the input layout's applyTextLayout.
 */
package com.melvivio.nfilter;

public class LocateInputRunnable implements Runnable {
   public final NFilterSerialNum serialNum;

   public LocateInputRunnable(NFilterSerialNum serialNum) {
      this.serialNum = serialNum;
   }

   @Override
   public void run() {
      // getLocationInWindow fills this as {x, y}, and only index 1 is passed on.
      int[] location = new int[2];
      NFilterSerialNum.accessOverlayView(this.serialNum).getLocationInWindow(location);
      NFilterSerialNum.accessInputLayout(this.serialNum).applyTextLayout(InputLayoutController.reverseXorString(""), NFilterSerialNum.accessLayoutHelper(this.serialNum).getItemSize(), location[1]);
   }
}
