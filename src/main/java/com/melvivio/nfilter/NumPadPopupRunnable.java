/*
 * Reads the content view's window position and passes its y coordinate, the layout helper's item
 * size and a decoded label to the keypad view's input row layout.
 */
package com.melvivio.nfilter;

public class NumPadPopupRunnable implements Runnable {
    public final NFilterNum numView;

    public NumPadPopupRunnable(NFilterNum view) {
        this.numView = view;
    }

    @Override
    public void run() {
        int[] loc = new int[2];
        NFilterNum.getContentView(this.numView).getLocationInWindow(loc);
        NFilterNum.getKeypadView(this.numView).layoutInputRow(TextCodec.decode(""), NFilterNum.getLayoutHelper(this.numView).getItemSize(), loc[1]);
    }
}
