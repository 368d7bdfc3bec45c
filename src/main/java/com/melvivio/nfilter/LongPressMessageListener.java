/*
 * A long press replaces any queued message 0 on the owner's handler with a fresh one and consumes
 * the event by returning true.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 길게 누르면 핸들러의 메시지 0 을 지우고 다시 보낸다.
 */
public class LongPressMessageListener implements View.OnLongClickListener {

    public final KeypadActivity owner;

    public LongPressMessageListener(KeypadActivity o) {
        this.owner = o;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.handler.removeMessages(0);
        owner.handler.sendEmptyMessage(0);
        return true;
    }
}
