/*
 * Closes the keyboard's popups on click, then sets one fixed state code when the current state
 * matches a first code, or, for a config mode other than 2, whenever the state differs from a
 * second code.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that dismisses popups and switches the keyboard state.
 */
public class StateToggleClickListener implements View.OnClickListener {

    public final KeyboardView owner;

    public StateToggleClickListener(KeyboardView keypad) {
        owner = keypad;
    }

    @Override
    public void onClick(View view) {
        KeyboardView.accessDismissPopups(owner);

        if (KeyboardView.getKeyboardState(owner) == -7938207085153043026L) {
            KeyboardView.accessSetState(owner, -8357371130264045198L);
        } else if (owner.config.getMode() != 2 &&
                KeyboardView.getKeyboardState(owner) != -4249568308525616876L) {
            KeyboardView.accessSetState(owner, -8357371130264045198L);
        }
    }
}
