/*
 * Each click calls LockActivity.updateOutput for the owning activity with one fixed long argument;
 * the view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * The "previous" button of a {@link LockActivity}.
 */
public class HcResetListener implements View.OnClickListener {
    public final LockActivity owner;

    public HcResetListener(LockActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LockActivity.updateOutput(owner, -5743565934200411539L);
    }
}
