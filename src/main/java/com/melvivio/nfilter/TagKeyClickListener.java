/*
 * On click, when the buffer is not full, increments the length first and then stores the first
 * encrypted byte of the view's tag at the new length. It then notifies listeners with code 0.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class TagKeyClickListener implements View.OnClickListener {
    public final KeypadActivity host;

    public TagKeyClickListener(KeypadActivity owner) {
        this.host = owner;
    }

    @Override
    public void onClick(View v) {
        if (KeypadActivity.isNotFull(this.host)) {
            KeypadActivity.incrementInputLength(this.host);
            KeypadActivity.getBuffer(this.host)[KeypadActivity.getInputLength(this.host)] = NFilterUtils.getInstance().encrypt(((String) v.getTag()).getBytes())[0];
            KeypadActivity.notifyListeners(this.host, 0L);
        }
    }
}
