package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

/**
 * Click listener that switches the state of a {@link KeyboardView}
 * and updates the image of the clicked button.
 */
public class StateToggleClickListener2 implements View.OnClickListener {
    public final KeyboardView owner;

    public StateToggleClickListener2(KeyboardView owner) {
        this.owner = owner;
    }

    /**
     * Switch the keyboard state depending on the current mode and state.
     */
    @Override
    public void onClick(View clickedView) {
        // Reset keyboard state first
        KeyboardView.accessDismissPopups(owner);
        
        if (KeyboardView.getModeValue(owner) == 4634733121445232331L) {
            if (KeyboardView.getKeyboardState(owner) == -7938207085153043026L) {
                ((ImageButton) clickedView).setImageResource(
                    owner.getResourceId(
                        ActivityRestarter.xorDecode(""),
                        ResourceIds.drawable
                    )
                );
                KeyboardView.accessSetState(owner, -8357371130264045198L);
                
            } else if (KeyboardView.getKeyboardState(owner) == -4249568308525616876L ||
                       KeyboardView.getKeyboardState(owner) == -6247240307665525874L) {
                ((ImageButton) clickedView).setImageResource(
                    owner.getResourceId(
                        InputLayoutController.reverseXorString(""),
                        ResourceIds.drawable
                    )
                );
                KeyboardView.accessSetState(owner, -7938207085153043026L);
            }
        } else {
            // In any other mode only the state is changed
            if (KeyboardView.getKeyboardState(owner) != -7938207085153043026L) {
                KeyboardView.accessSetState(owner, -7938207085153043026L);
            }
        }
    }
}
