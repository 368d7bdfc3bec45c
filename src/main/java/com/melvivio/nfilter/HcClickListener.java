package com.melvivio.nfilter;

import android.view.View;

/**
 * A digit key of a {@link LockActivity}, where keys take clicks.
 */
public class HcClickListener implements View.OnClickListener {
    public final LockActivity owner;
    public final int[] location;

    public HcClickListener(LockActivity owner, int[] location) {
        this.owner = owner;
        this.location = location;
    }

    @Override
    public void onClick(View v) {
        LockActivity.encryptDigit(owner, v, location);
    }
}
