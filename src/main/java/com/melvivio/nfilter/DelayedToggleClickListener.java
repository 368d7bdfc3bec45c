package com.melvivio.nfilter;

import android.view.View;

/**
 * Click listener that applies the random digits of a {@link LockActivity}
 * to its keys and then updates the output with a delay value.
 */
public class DelayedToggleClickListener implements View.OnClickListener {
    
    // Reference to outer LockActivity instance
    public final LockActivity owner;

    /**
     * @param owner Parent LockActivity instance
     */
    public DelayedToggleClickListener(LockActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LockActivity.commitDigits(owner, LockActivity.generateShuffledDigits(owner), true);
        LockActivity.updateOutput(owner, 1000L);
    }
}
