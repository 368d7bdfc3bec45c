package com.melvivio.nfilter;

import android.content.DialogInterface;

/**
 * Finish activity dialog click listener.
 * <p>
 * Clicking this button immediately finishes the calling activity.
 */
public class FinishDialogListener implements DialogInterface.OnClickListener {

    public final SecureDialog owner;

    public FinishDialogListener(SecureDialog owner) {
        this.owner = owner;
    }

    /**
     * Implements the OnClickListener callback.
     * Finishes the activity when the negative button is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which  the button that was clicked
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SecureDialog.getActivity(owner).finish();
    }
}
