package com.melvivio.nfilter;

public class LocateInputRunnable implements Runnable {
   public final NFilterSerialNum serialNum;

   public LocateInputRunnable(NFilterSerialNum serialNum) {
      this.serialNum = serialNum;
   }

   @Override
   public void run() {
      int[] location = new int[2];
      NFilterSerialNum.getOverlayView(this.serialNum).getLocationInWindow(location);
      NFilterSerialNum.getUiHolder(this.serialNum).layoutForMode(InputLayoutController.reverseXorString(""), NFilterSerialNum.getHelper(this.serialNum).getHeight(), location[1]);
   }
}
