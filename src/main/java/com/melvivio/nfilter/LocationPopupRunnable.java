/*
 * Reads the current view's window position and passes its y coordinate, the keyboard manager's
 * item size and a decoded label to the keypad views' inline layout.
 */
package com.melvivio.nfilter;

public class LocationPopupRunnable implements Runnable {
    public final NFilterChar charView;

    public LocationPopupRunnable(NFilterChar view) {
        this.charView = view;
    }

    @Override
    public void run() {
        int[] loc = new int[2];
        NFilterChar.getCurrentView(this.charView).getLocationInWindow(loc);
        NFilterChar.getKeypadViews(this.charView).applyInlineLayout(TextCodec.decode(""), NFilterChar.getKeyboardManager(this.charView).getItemSize(), loc[1]);
    }
}
