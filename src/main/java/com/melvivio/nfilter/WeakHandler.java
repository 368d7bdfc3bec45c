/*
 * A Handler that forwards each message to a listener held through a weak reference, so the handler
 * does not keep the listener alive. Once the listener is collected, messages are silently dropped.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public WeakReference<MessageListener> target = null;

    public WeakHandler(MessageListener src) {
        this.target = new WeakReference<>(src);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MessageListener listener = this.target.get();
        if (listener != null) {
            listener.onMessage(msg);
        }
    }

    /**
     * Drops the reference to the weak reference itself, not only its referent.
     */
    public void detach() {
        this.target = null;
    }
}
