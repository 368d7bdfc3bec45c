package com.melvivio.nfilter;

public class SerialNumPopupRunnable implements Runnable {
    public final NFilterSerialNum serialView;

    public SerialNumPopupRunnable(NFilterSerialNum view) {
        this.serialView = view;
    }

    @Override
    public void run() {
        int[] loc = new int[2];
        NFilterSerialNum.getOverlayView(this.serialView).getLocationInWindow(loc);
        NFilterSerialNum.getUiHolder(this.serialView).showToolTip(LabelCodec.decode(""), NFilterSerialNum.getHelper(this.serialView).getHeight2(), loc[1]);
    }
}
