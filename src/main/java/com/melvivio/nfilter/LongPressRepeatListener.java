/*
 * On long click, drops any pending message 0 and sends a new one, so at most one is queued. It
 * returns true to consume the long click.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongPressRepeatListener implements View.OnLongClickListener {
    public final ActionHandler host;

    public LongPressRepeatListener(ActionHandler owner) {
        this.host = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        this.host.handler.removeMessages(0);
        this.host.handler.sendEmptyMessage(0);
        return true;
    }
}
