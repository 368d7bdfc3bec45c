package com.melvivio.nfilter;

import android.view.View;

/**
 * Position and show footer layout.
 */
public class PositionRunnable2 implements Runnable {
    public final SecureKeypad owner;

    public PositionRunnable2(SecureKeypad owner) {
        this.owner = owner;
    }

    /**
     * Position and show footer layout.
     */
    @Override
    public void run() {
        // Position footer at 0.27 of screen height plus status bar height
        SecureKeypad.getFooterLayout(owner).setTop(
            (int) (SecureKeypad.getScreenHeight(owner) * 0.27 +
                   SecureKeypad.getStatusBarHeight(owner))
        );

        // Make footer visible
        SecureKeypad.getFooterLayout(owner).setVisibility(View.VISIBLE);
    }
}
