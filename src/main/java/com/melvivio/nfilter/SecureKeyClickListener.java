/*
 * Pastes clipboard digits into the lock keypad, stopping once input length equals the maximum.
 * Each digit gets an encrypted byte and a segment: a row of engine digits with one column replaced
 * by the digit's position in the shuffled digits. After each digit, all segments so far are joined
 * into the config's extra bytes and the output is updated.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class SecureKeyClickListener implements View.OnClickListener {
    public final LockActivity keypad;

    public SecureKeyClickListener(LockActivity keypadRef) {
        this.keypad = keypadRef;
    }

    @Override
    public void onClick(View v) {
        this.keypad.onStart();
        String value = this.keypad.getClipboardText(this.keypad.context);
        if (value == null || value.equals("")) {
            if (this.keypad.config.getErrorText() != null) {
                Toast.makeText(this.keypad.context, this.keypad.config.getErrorText(), 0).show();
            }
            return;
        }
        byte[] result = this.keypad.digitsToBytes(value);
        int i = 0;
        while (i < result.length) {
            LockActivity.setDeleting(this.keypad, false);
            // Digits left over when the input fills are dropped; with max 6 and length 4, pasting
            // 5 digits enters 2.
            if (LockActivity.getMaxLength(this.keypad) == LockActivity.getInputLength(this.keypad)) {
                break;
            }
            int row;
            int col;
            byte[] stringInfo = this.keypad.engine.readSlice(1, 10);
            row = stringInfo[0] & 255;
            col = stringInfo[1] & 255;
            int[] orgKey = this.keypad.engine.getDigits(row);
            String getKey = "" + ((char) result[i]);
            // `parseInt` needs the pasted byte to be a digit character; any other character throws
            // `NumberFormatException` out of `onClick`.
            orgKey[col] = LockActivity.indexOf(this.keypad, Integer.valueOf(Integer.parseInt(getKey)), LockActivity.generateShuffledDigits(this.keypad));
            // concatenate all digits of the row into one segment
            String balancedKey = "";
            // `row` is reused as the loop counter; `orgKey` {3,0,7} gives "307".
            for (row = 0; row < orgKey.length; row++) {
                balancedKey = balancedKey + orgKey[row] + "";
            }
            // Both arrays are written at the current length before it is incremented, so slot i
            // holds the i-th entered digit.
            LockActivity.getEncBytes(this.keypad)[LockActivity.getInputLength(this.keypad)] = NFilterUtils.getInstance().encrypt(getKey.getBytes())[0];
            LockActivity.getSegments(this.keypad)[LockActivity.getInputLength(this.keypad)] = balancedKey;
            LockActivity.incrementInputLength(this.keypad);
            String validKey = "";
            row = 0;
            col = 0;
            while (row < LockActivity.getInputLength(this.keypad)) {
                if (!LockActivity.getSegments(this.keypad)[col].equals(null)) {
                    validKey = validKey + LockActivity.getSegments(this.keypad)[col];
                } else {
                    NFilterLOG.i(InputLayoutController.reverseXorString(""), StringCodec.decode(""));
                }
                col++;
                row++;
            }
            this.keypad.config.setExtraBytes(validKey.getBytes());
            // The output is updated with code 0 after each digit.
            LockActivity.updateOutput(this.keypad, 0L);
            i++;
        }
    }
}
