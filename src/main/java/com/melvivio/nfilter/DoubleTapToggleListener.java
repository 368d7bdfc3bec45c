/*
 * Gesture callback in which both a double tap and a confirmed single tap set the same state code
 * on the panel. They differ only in the key-pressed flag they write: true for a double tap, false
 * for a single tap.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapToggleListener implements GestureDetector.OnDoubleTapListener {
    public final KeyboardView panel;

    public DoubleTapToggleListener(KeyboardView panelRef) {
        this.panel = panelRef;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        KeyboardView.accessSetState(this.panel, 854218771530054135L);
        KeyboardView.setKeyPressed(this.panel, true);
        // The double tap is consumed, while the single-tap callback returns false.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        KeyboardView.accessSetState(this.panel, 854218771530054135L);
        KeyboardView.setKeyPressed(this.panel, false);
        return false;
    }
}
