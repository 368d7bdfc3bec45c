package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that applies the random digits of a {@link SecureKeyPad}
 * to its keys and then updates the output with a delay value.
 */
public class DelayedToggleClickListener implements View.OnClickListener {
    
    // Reference to outer SecureKeyPad instance
    public final SecureKeyPad owner;

    /**
     * @param owner Parent SecureKeyPad instance
     */
    public DelayedToggleClickListener(SecureKeyPad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SecureKeyPad.handleKeys(owner, SecureKeyPad.getRandomDigits(owner), true);
        SecureKeyPad.updateOutputFor(owner, 1000L);
    }
}
