package com.melvivio.nfilter;

import android.view.View;

/**
 * The delete key of a {@link KeypadActivity}: removes the last character.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final KeypadActivity owner;

    public DeleteClickListener(KeypadActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onReady();
    }
}
