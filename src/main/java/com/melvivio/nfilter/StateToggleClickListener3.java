/*
 * A click moves the activity to one fixed state when its current state equals a first value, or
 * when the config mode is not 2 and the state is not a second value; otherwise nothing changes.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 현재 상태와 모드에 따라 상태 값을 바꾼다.
 */
public class StateToggleClickListener3 implements View.OnClickListener {

    public final KeypadActivity ctrl;

    public StateToggleClickListener3(KeypadActivity c) {
        this.ctrl = c;
    }

    @Override
    public void onClick(View v) {
        if (KeypadActivity.getCurrentState(ctrl) == -7938207085153043026L) {
            KeypadActivity.changeState(ctrl, -8357371130264045198L);
        } else if (ctrl.config.getMode() != 2
                && KeypadActivity.getCurrentState(ctrl) != -4249568308525616876L) {
            KeypadActivity.changeState(ctrl, -8357371130264045198L);
        }
    }
}
