/*
 * Gesture listener that ignores every gesture: each boolean callback returns false and the void
 * ones do nothing, so no gesture is reported as consumed.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener for a {@link KeyboardView} that handles no gestures.
 */
public class GestureListenerAdapter implements GestureDetector.OnGestureListener {
    /**
     * Kept only as a reference; none of the callbacks read it.
     */
    public final Object owner;

    public GestureListenerAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
