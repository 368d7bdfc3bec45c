/*
 * When run, gets the input method manager from the activity that LayoutController.getActivity
 * returns for the host's owner, and hides the soft keyboard for the stored view's window.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboardRunnable implements Runnable {
    public final TouchPostListener2 host;
    public final View view;

    public HideKeyboardRunnable(TouchPostListener2 host, View view) {
        this.host = host;
        this.view = view;
    }

    /**
     * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and the stored view's window token picks the
     * window whose keyboard is hidden.
     */
    @Override // java.lang.Runnable
    public void run() {
        ((InputMethodManager) LayoutController.getActivity(this.host.owner).getSystemService(ViewRecycler.decodeXor(""))).hideSoftInputFromWindow(this.view.getWindowToken(), 2);
    }
}
