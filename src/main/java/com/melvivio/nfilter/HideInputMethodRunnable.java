/*
 * Hides the soft keyboard for the view's window, getting the input method service through the
 * owning listener's activity. Flag 2 is `InputMethodManager.HIDE_NOT_ALWAYS`.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideInputMethodRunnable implements Runnable {
    public final View view;
    public final PostTouchListener host;

    public HideInputMethodRunnable(PostTouchListener owner, View view) {
        this.host = owner;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) InputLayoutController.getActivity(host.owner).getSystemService(InputLayoutController.reverseXorString(""))).hideSoftInputFromWindow(view.getWindowToken(), 2);
    }
}
