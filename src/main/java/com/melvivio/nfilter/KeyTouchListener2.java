package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the digit keys of an {@link ActionHandler}.
 * 
 * - ACTION_DOWN: sets the key value and presses the current button
 * - ACTION_UP: releases the current button and delegates to handleRelease()
 */
public class KeyTouchListener2 implements View.OnTouchListener {
    public final ActionHandler owner;
    public final int[] keyValues;      // Key values
    public final int[] keyIndices;     // Key index mapping

    public KeyTouchListener2(ActionHandler owner, int[] keyValues, int[] keyIndices) {
        this.owner = owner;
        this.keyValues = keyValues;
        this.keyIndices = keyIndices;
    }

    /**
     * Handle touch event for digit keys.
     */
    @Override
    public boolean onTouch(View touchedButton, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ActionHandler.updateSelectedIndex(owner, ActionHandler.accessKeyIndexes(owner)
                [owner.randomExcept(10, ActionHandler.accessIndexOf(owner,
                    Integer.valueOf(ActionHandler.accessReadTag(owner, touchedButton))))]
            );

            owner.buttons[ActionHandler.accessSelectedIndex(owner)].setPressed(true);
            
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // User released the key - process the digit entry
            owner.buttons[ActionHandler.accessSelectedIndex(owner)].setPressed(false);
            ActionHandler.accessKeyClicked(owner, touchedButton, keyValues, keyIndices);
        }
        
        // Return false to allow other handlers to process the event
        return false;
    }
}
