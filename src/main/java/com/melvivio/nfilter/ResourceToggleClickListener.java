package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

/**
 * Click listener that switches the state of a {@link NFilterKeypadView}
 * and updates the image of the clicked button.
 */
public class ResourceToggleClickListener implements View.OnClickListener {
    public final NFilterKeypadView owner;

    public ResourceToggleClickListener(NFilterKeypadView owner) {
        this.owner = owner;
    }

    /**
     * Switch the state depending on the initial state and current state.
     */
    @Override
    public void onClick(View clickedView) {
        if (NFilterKeypadView.getInitialState(owner) == 4634733121445232331L) {
            if (NFilterKeypadView.getState(owner) == -7938207085153043026L) {
                ((ImageButton) clickedView).setImageResource(
                    owner.resources.getIdentifier(
                        InputLayoutController.reverseXorString(""),
                        InputLayoutController.reverseXorString(""),
                        owner.packageName
                    )
                );
                NFilterKeypadView.updateState(owner, -8357371130264045198L);
                
            } else if (NFilterKeypadView.getState(owner) == -4249568308525616876L ||
                       NFilterKeypadView.getState(owner) == -6247240307665525874L) {
                ((ImageButton) clickedView).setImageResource(
                    owner.resources.getIdentifier(
                        InputLayoutController.reverseXorString(""),
                        InputLayoutController.reverseXorString(""),
                        owner.packageName
                    )
                );
                NFilterKeypadView.updateState(owner, -7938207085153043026L);
            }
        } else {
            // Otherwise only the state is changed
            if (NFilterKeypadView.getState(owner) != -7938207085153043026L) {
                NFilterKeypadView.updateState(owner, -7938207085153043026L);
            }
        }
    }
}
