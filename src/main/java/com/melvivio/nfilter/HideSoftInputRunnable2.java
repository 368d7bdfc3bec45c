/*
 * Hides the soft keyboard for the given view's window, getting the service through the activity of
 * the owning `KeypadTouchListener`. Flag 2 is `HIDE_NOT_ALWAYS`.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideSoftInputRunnable2 implements Runnable {
    public final KeypadTouchListener host;
    public final View view;

    public HideSoftInputRunnable2(KeypadTouchListener owner, View view) {
        this.host = owner;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) InputLayoutController.getActivity(this.host.owner).getSystemService(StringCodec.decode(""))).hideSoftInputFromWindow(this.view.getWindowToken(), 2);
    }
}
