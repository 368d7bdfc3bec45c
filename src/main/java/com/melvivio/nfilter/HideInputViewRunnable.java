package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard for the window of the touched field of a {@link ResultBar}.
 */
public class HideInputViewRunnable implements Runnable {
    public final TouchPostListener host;
    public final View view;

    public HideInputViewRunnable(TouchPostListener host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) ResultBar.getActivity(this.host.resultBar).getSystemService(FlagFile.xorString(""))).hideSoftInputFromWindow(this.view.getWindowToken(), 2);
    }
}
