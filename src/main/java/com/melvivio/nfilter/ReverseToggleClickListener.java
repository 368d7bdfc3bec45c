package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that applies the random digits of a {@link SecureKeyPad} to its keys.
 */
public class ReverseToggleClickListener implements View.OnClickListener {
    
    // Reference to outer SecureKeyPad instance
    public final SecureKeyPad owner;

    /**
     * @param owner Parent SecureKeyPad instance
     */
    public ReverseToggleClickListener(SecureKeyPad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SecureKeyPad.handleKeys(owner, SecureKeyPad.getRandomDigits(owner), true);
    }
}
