package com.melvivio.nfilter;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadTouchListener2 implements View.OnTouchListener {


    public final int i;
    public final SecureKeypadActivity keypad;

    public KeypadTouchListener2(SecureKeypadActivity k, int i){
        this.keypad = k;
        this.i = i;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int Orientation = keypad.context.getResources().getConfiguration().orientation;
        int RV = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (keypad.config != null && keypad.config.isPressEnabled()) {
                if(SecureKeypadActivity.getPressedIndex(keypad) != -1) {
                    keypad.buttons[SecureKeypadActivity.getPressedIndex(keypad)].setPressed(false);
                }
                SecureKeypadActivity.setPressedIndex(keypad, keypad.findButtonIndex(36, i));
                keypad.buttons[SecureKeypadActivity.getPressedIndex(keypad)].setPressed(true);
            }

            if (!(RV == 3 || Orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                if (keypad.config != null && keypad.config.isPopupEnabled()) {

                    if (!SecureKeypadActivity.isPopupShowing(keypad)) {
                        if (keypad.config.isPressEnabled()) {
                            SecureKeypadActivity.handlePress(keypad, v, i, false);
                            SecureKeypadActivity.highlightButton(keypad, keypad.buttons[SecureKeypadActivity.getPressedIndex(keypad)], SecureKeypadActivity.getPressedIndex(keypad), true);
                        } else {
                            SecureKeypadActivity.handlePress(keypad, v, i, false);
                        }

                    } else {
                        SecureKeypadActivity.getPopupView(keypad).invalidate();

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        options.inPurgeable = true;
                        options.inDither = true;

                        if (keypad.config.isPressEnabled()) {
                            int[] buttonArea = SecureKeypadActivity.computeButtonArea(keypad, v, keypad.buttons[SecureKeypadActivity.getPressedIndex(keypad)]);
                            SecureKeypadActivity.showPopupBetween(keypad, SecureKeypadActivity.getPopupAnchor(keypad, v, i),
                                    SecureKeypadActivity.getButtonAnchor(keypad, keypad.buttons[SecureKeypadActivity.getPressedIndex(keypad)], SecureKeypadActivity.getPressedIndex(keypad)), buttonArea);
                        } else {
                            int[] buttonArea = SecureKeypadActivity.computeTouchArea(keypad, v);
                            SecureKeypadActivity.showPopupAt(keypad, SecureKeypadActivity.getPopupAnchor(keypad, v, i), buttonArea);
                        }
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (keypad.config != null && keypad.config.isPressEnabled()) {
                keypad.buttons[SecureKeypadActivity.getPressedIndex(keypad)].setPressed(false);
            }

            if (!(RV == 3 || Orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                if (keypad.config != null && keypad.config.isPopupEnabled()) {

                    if (SecureKeypadActivity.isPopupShowing(keypad))
                        SecureKeypadActivity.refreshPopup(keypad);
                    else
                        SecureKeypadActivity.hidePopup(keypad);
                }
            }

            if (SecureKeypadActivity.hasTouchedButton(keypad)) {
                SecureKeypadActivity.commitTouch(keypad, v);

                if (SecureKeypadActivity.getState(keypad) == -6247240307665525874L
                        && !SecureKeypadActivity.isNotFull(keypad)
                        && keypad.config != null && keypad.config.isAutoCommit()) {
                    SecureKeypadActivity.changeState(keypad, 854218771530054135L);
                }
            } else {
                if (SecureKeypadActivity.getState(keypad) == -6247240307665525874L && !SecureKeypadActivity.isNotFull(keypad)
                        && keypad.config != null && keypad.config.isAutoCommit()) {
                    SecureKeypadActivity.changeState(keypad, 854218771530054135L);
                }
            }
        }
        return false;
    }

}
