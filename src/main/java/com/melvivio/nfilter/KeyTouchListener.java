/*
 * Handles touches on a KeypadActivity key. On press it shows the key's tooltip at the key's window
 * position. On release it hides the tooltip and, if input is not full, records the key's first
 * encrypted byte. Unless direct encryption is on, it also turns the key into a masked string and
 * joins every string up to this position into the config's extra bytes before notifying listeners.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * A key of a {@link KeypadActivity}: shows its tooltip while pressed and enters it on release.
 */
public class KeyTouchListener implements View.OnTouchListener {
    public final KeypadActivity owner;
    public final int index;

    public KeyTouchListener(KeypadActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (owner.config != null && owner.config.isToolTipEnabled()) {
                int[] point = new int[2];
                v.getLocationInWindow(point);
                KeypadActivity.showToolTip(owner, KeypadActivity.resourceForKey(owner, v, index), point);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.config != null && owner.config.isToolTipEnabled()) {
                // The tooltip is hidden before the fullness check, so releasing a key on a full
                // keypad still clears it.
                KeypadActivity.hideToolTip(owner);
            }
            if (!KeypadActivity.isNotFull(owner)) {
                return false;
            }
            KeypadActivity.setDeleting(owner, false);
            // The length is incremented before it is read, so position is the new length rather
            // than the old one.
            KeypadActivity.incrementInputLength(owner);
            int position = KeypadActivity.getInputLength(owner);
            byte[] key = KeypadActivity.toBytes(owner, v.getTag());
            KeypadActivity.getBuffer(owner)[position] = NFilterUtils.getInstance().encrypt(key)[0];
            if (!owner.config.isDirectEncrypt()) {
                byte[] slot = owner.engine.readSlice(1, 10);
                int keyAt = slot[1] & 0xFF;
                byte[] masked = owner.engine.readBytes(slot[0] & 0xFF);
                // Only the key's own slot keeps its raw byte.
                masked[keyAt] = key[0];
                StringBuilder entry = new StringBuilder();
                for (int i = 0; i < masked.length; i++) {
                    // Every other byte is folded into printable ASCII 33 to 126. For example, 200
                    // % 94 + 33 = 45, which is '-'.
                    entry.append((char) (i == keyAt ? masked[i] & 0xFF : (masked[i] & 0xFF) % 94 + 33));
                }
                KeypadActivity.getBufferStrings(owner)[position] = entry.toString();
                String entries = "";
                for (int i = 0; i <= position; i++) {
                    entries = entries + KeypadActivity.getBufferStrings(owner)[i];
                }
                owner.config.setExtraBytes(entries.getBytes());
            }
            KeypadActivity.notifyListeners(owner, 0L);
        }
        // Both branches return false, so the touch is never consumed here.
        return false;
    }
}
