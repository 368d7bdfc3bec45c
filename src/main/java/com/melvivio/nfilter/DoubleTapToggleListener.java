package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapToggleListener implements GestureDetector.OnDoubleTapListener {
    public final SecureKeypadActivity panel;

    public DoubleTapToggleListener(SecureKeypadActivity panelRef) {
        this.panel = panelRef;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        SecureKeypadActivity.setLocale(this.panel, 854218771530054135L);
        SecureKeypadActivity.setVisible(this.panel, true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        SecureKeypadActivity.setLocale(this.panel, 854218771530054135L);
        SecureKeypadActivity.setVisible(this.panel, false);
        return false;
    }
}
