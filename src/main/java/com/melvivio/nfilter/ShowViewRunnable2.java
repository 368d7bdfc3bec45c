package com.melvivio.nfilter;

import android.view.View;

/**
 * Makes the keypad container visible.
 */
public class ShowViewRunnable2 implements Runnable {
    public final SecureKeypad owner;

    public ShowViewRunnable2(SecureKeypad owner) {
        this.owner = owner;
    }

    /**
     * Show container view.
     */
    @Override
    public void run() {
        // Make the keypad container visible
        SecureKeypad.getKeypadContainer(owner).setVisibility(View.VISIBLE);
    }
}
