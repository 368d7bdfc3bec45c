/*
 * Reads the overlay view's window position and passes its y coordinate, the layout helper's item
 * size and a decoded label to the input layout's text layout.
 */
package com.melvivio.nfilter;

public class SerialNumPopupRunnable implements Runnable {
    public final NFilterSerialNum serialView;

    public SerialNumPopupRunnable(NFilterSerialNum view) {
        this.serialView = view;
    }

    @Override
    public void run() {
        int[] loc = new int[2];
        NFilterSerialNum.accessOverlayView(this.serialView).getLocationInWindow(loc);
        NFilterSerialNum.accessInputLayout(this.serialView).applyTextLayout(LabelCodec.decode(""), NFilterSerialNum.accessLayoutHelper(this.serialView).getItemSize(), loc[1]);
    }
}
