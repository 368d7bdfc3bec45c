/*
 * Asks the input method manager, obtained from the activity of the owning listener's host, to hide
 * the soft keyboard for the window that the anchor view belongs to.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard for the window of the given view.
 */
public class HideKeyboardRunnable4 implements Runnable {

    public final PostTouchListener2 owner;
    public final View anchorView;

    public HideKeyboardRunnable4(PostTouchListener2 postTouchListener2, View ridChecker2) {
        this.owner = postTouchListener2;
        this.anchorView = ridChecker2;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager)
                LayoutController.getActivity(owner.host).getSystemService(StringUnscrambler.unscramble(""));
        // With HIDE_NOT_ALWAYS the keyboard stays up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(anchorView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
