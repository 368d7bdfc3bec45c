/*
 * Handles touches on one keypad button, whose index it keeps, by working on the shared
 * KeyboardView's buttons, selected index, popup or tooltip views and state. On press it may also
 * show another button, chosen through randomExcept, as pressed, and raises a popup or tooltip for
 * the touched key, plus one for that other button when press is enabled. On release it clears
 * these and processes the key. Popups and tooltips are skipped when the release version is 3 or
 * the screen is landscape. The single return is false, so the view still gets the event
 * afterwards.
 */
package com.melvivio.nfilter;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadTouchListener2 implements View.OnTouchListener {


    /**
     * Index of the button this listener serves, passed to popup and key lookups and to
     * randomExcept.
     */
    public final int i;
    public final KeyboardView keypad;

    public KeypadTouchListener2(KeyboardView k, int i){
        this.keypad = k;
        this.i = i;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Orientation and release version are read on every event, so a rotation takes effect from
        // the next touch.
        int Orientation = keypad.context.getResources().getConfiguration().orientation;
        int RV = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (keypad.config != null && keypad.config.isPressEnabled()) {
                // Index -1 means no button is marked yet; otherwise the previous mark is cleared
                // so only one button shows pressed.
                if(KeyboardView.getSelectedIndex(keypad) != -1) {
                    keypad.buttons[KeyboardView.getSelectedIndex(keypad)].setPressed(false);
                }
                // The chosen index is stored on the keypad, so ACTION_UP and the next touch
                // unpress the same button.
                KeyboardView.setSelectedIndex(keypad, keypad.randomExcept(36, i));
                keypad.buttons[KeyboardView.getSelectedIndex(keypad)].setPressed(true);
            }

            if (!(RV == 3 || Orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                if (keypad.config != null && keypad.config.isPopupEnabled()) {

                    // The non-legacy path uses popups; the legacy path draws through the tooltip
                    // view instead.
                    if (!KeyboardView.isLegacyLayout(keypad)) {
                        if (keypad.config.isPressEnabled()) {
                            KeyboardView.accessShowPopup(keypad, v, i, false);
                            // The second popup is for the marked button, passed with true where
                            // the touched key's popup gets false.
                            KeyboardView.accessShowPopup(keypad, keypad.buttons[KeyboardView.getSelectedIndex(keypad)], KeyboardView.getSelectedIndex(keypad), true);
                        } else {
                            KeyboardView.accessShowPopup(keypad, v, i, false);
                        }

                    } else {
                        KeyboardView.getToolTipView(keypad).invalidate();

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        options.inPurgeable = true;
                        options.inDither = true;

                        if (keypad.config.isPressEnabled()) {
                            // With press enabled, the area is computed from both the touched and
                            // the marked button, and the tooltip gets both keys.
                            int[] buttonArea = KeyboardView.accessComputeButtonPosition(keypad, v, keypad.buttons[KeyboardView.getSelectedIndex(keypad)]);
                            KeyboardView.accessShowToolTipWithFake(keypad, KeyboardView.accessGetButtonKey(keypad, v, i),
                                    KeyboardView.accessGetButtonKey(keypad, keypad.buttons[KeyboardView.getSelectedIndex(keypad)], KeyboardView.getSelectedIndex(keypad)), buttonArea);
                        } else {
                            // Without press, only the touched button's popup offset positions the
                            // tooltip.
                            int[] buttonArea = KeyboardView.accessGetPopupOffset(keypad, v);
                            KeyboardView.accessShowToolTip(keypad, KeyboardView.accessGetButtonKey(keypad, v, i), buttonArea);
                        }
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (keypad.config != null && keypad.config.isPressEnabled()) {
                keypad.buttons[KeyboardView.getSelectedIndex(keypad)].setPressed(false);
            }

            if (!(RV == 3 || Orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                if (keypad.config != null && keypad.config.isPopupEnabled()) {

                    // Release undoes whichever of the two popup paths the press took, under the
                    // same version and orientation checks.
                    if (KeyboardView.isLegacyLayout(keypad))
                        KeyboardView.accessRemoveToolTip(keypad);
                    else
                        KeyboardView.accessDismissPopups(keypad);
                }
            }

            // The key is processed before the state check, so the check sees the state after this
            // key.
            if (KeyboardView.isKeyPressed(keypad)) {
                KeyboardView.accessHandleKeyPress(keypad, v);

                // With auto-submit on, reaching this state with no pending input moves the keypad
                // to the next state; both branches run the same check.
                if (KeyboardView.getKeyboardState(keypad) == -6247240307665525874L
                        && !KeyboardView.accessHasPendingInput(keypad)
                        && keypad.config != null && keypad.config.isAutoSubmit()) {
                    KeyboardView.accessSetState(keypad, 854218771530054135L);
                }
            } else {
                if (KeyboardView.getKeyboardState(keypad) == -6247240307665525874L && !KeyboardView.accessHasPendingInput(keypad)
                        && keypad.config != null && keypad.config.isAutoSubmit()) {
                    KeyboardView.accessSetState(keypad, 854218771530054135L);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own handling such as click
        // listeners still runs.
        return false;
    }

}
