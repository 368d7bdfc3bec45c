package com.melvivio.nfilter;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadTouchListener2 implements View.OnTouchListener {


    public final int i;
    public final KeyboardView keypad;

    public KeypadTouchListener2(KeyboardView k, int i){
        this.keypad = k;
        this.i = i;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int Orientation = keypad.context.getResources().getConfiguration().orientation;
        int RV = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (keypad.config != null && keypad.config.isPressEnabled()) {
                if(KeyboardView.getPressedIndex(keypad) != -1) {
                    keypad.buttons[KeyboardView.getPressedIndex(keypad)].setPressed(false);
                }
                KeyboardView.setPressedIndex(keypad, keypad.findButtonIndex(36, i));
                keypad.buttons[KeyboardView.getPressedIndex(keypad)].setPressed(true);
            }

            if (!(RV == 3 || Orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                if (keypad.config != null && keypad.config.isPopupEnabled()) {

                    if (!KeyboardView.isPopupShowing(keypad)) {
                        if (keypad.config.isPressEnabled()) {
                            KeyboardView.handlePress(keypad, v, i, false);
                            KeyboardView.highlightButton(keypad, keypad.buttons[KeyboardView.getPressedIndex(keypad)], KeyboardView.getPressedIndex(keypad), true);
                        } else {
                            KeyboardView.handlePress(keypad, v, i, false);
                        }

                    } else {
                        KeyboardView.getPopupView(keypad).invalidate();

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        options.inPurgeable = true;
                        options.inDither = true;

                        if (keypad.config.isPressEnabled()) {
                            int[] buttonArea = KeyboardView.computeButtonArea(keypad, v, keypad.buttons[KeyboardView.getPressedIndex(keypad)]);
                            KeyboardView.showPopupBetween(keypad, KeyboardView.getPopupAnchor(keypad, v, i),
                                    KeyboardView.getButtonAnchor(keypad, keypad.buttons[KeyboardView.getPressedIndex(keypad)], KeyboardView.getPressedIndex(keypad)), buttonArea);
                        } else {
                            int[] buttonArea = KeyboardView.computeTouchArea(keypad, v);
                            KeyboardView.showPopupAt(keypad, KeyboardView.getPopupAnchor(keypad, v, i), buttonArea);
                        }
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (keypad.config != null && keypad.config.isPressEnabled()) {
                keypad.buttons[KeyboardView.getPressedIndex(keypad)].setPressed(false);
            }

            if (!(RV == 3 || Orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                if (keypad.config != null && keypad.config.isPopupEnabled()) {

                    if (KeyboardView.isPopupShowing(keypad))
                        KeyboardView.refreshPopup(keypad);
                    else
                        KeyboardView.hidePopup(keypad);
                }
            }

            if (KeyboardView.hasTouchedButton(keypad)) {
                KeyboardView.commitTouch(keypad, v);

                if (KeyboardView.getState(keypad) == -6247240307665525874L
                        && !KeyboardView.isNotFull(keypad)
                        && keypad.config != null && keypad.config.isAutoCommit()) {
                    KeyboardView.changeState(keypad, 854218771530054135L);
                }
            } else {
                if (KeyboardView.getState(keypad) == -6247240307665525874L && !KeyboardView.isNotFull(keypad)
                        && keypad.config != null && keypad.config.isAutoCommit()) {
                    KeyboardView.changeState(keypad, 854218771530054135L);
                }
            }
        }
        return false;
    }

}
