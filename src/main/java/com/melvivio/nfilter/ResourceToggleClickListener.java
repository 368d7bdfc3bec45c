/*
 * Toggles a keypad activity's state when its button is clicked, driven by two long codes read from
 * the owner. Under one initial-state code, the button image is swapped for a drawable looked up by
 * name in the owner's package, and the current state cycles: one state moves to a second, and two
 * others move back to the first. Under any other initial state, only the state is reset to that
 * first code and the image is left unchanged.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

/**
 * Click listener that switches the state of a {@link KeypadActivity}
 * and updates the image of the clicked button.
 */
public class ResourceToggleClickListener implements View.OnClickListener {
    public final KeypadActivity owner;

    public ResourceToggleClickListener(KeypadActivity owner) {
        this.owner = owner;
    }

    /**
     * Switch the state depending on the initial state and current state.
     */
    @Override
    public void onClick(View clickedView) {
        if (KeypadActivity.getInitialState(owner) == 4634733121445232331L) {
            // A current state that matches none of the three codes leaves both image and state
            // unchanged.
            if (KeypadActivity.getCurrentState(owner) == -7938207085153043026L) {
                ((ImageButton) clickedView).setImageResource(
                    owner.resources.getIdentifier(
                        InputLayoutController.reverseXorString(""),
                        InputLayoutController.reverseXorString(""),
                        owner.packageName
                    )
                );
                KeypadActivity.changeState(owner, -8357371130264045198L);
                
            } else if (KeypadActivity.getCurrentState(owner) == -4249568308525616876L ||
                       KeypadActivity.getCurrentState(owner) == -6247240307665525874L) {
                ((ImageButton) clickedView).setImageResource(
                    owner.resources.getIdentifier(
                        InputLayoutController.reverseXorString(""),
                        InputLayoutController.reverseXorString(""),
                        owner.packageName
                    )
                );
                KeypadActivity.changeState(owner, -7938207085153043026L);
            }
        } else {
            // Otherwise only the state is changed
            if (KeypadActivity.getCurrentState(owner) != -7938207085153043026L) {
                KeypadActivity.changeState(owner, -7938207085153043026L);
            }
        }
    }
}
