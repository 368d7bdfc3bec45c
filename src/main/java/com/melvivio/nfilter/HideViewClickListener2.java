package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that hides the overlay container and updates the activity state.
 */
public class HideViewClickListener2 implements View.OnClickListener {

    public final KeypadActivity owner;

    public HideViewClickListener2(KeypadActivity keypadActivity) {
        owner = keypadActivity;
    }

    @Override
    public void onClick(View view) {
        KeypadActivity.getOverlayContainer(owner).setVisibility(View.GONE);
        KeypadActivity.notifyListeners(owner, 203009789166367937L);
    }
}
