/*
 * Pastes clipboard text into the panel one byte at a time. For each byte, the buffer index is
 * advanced and the first encrypted byte of that character is stored. Unless direct encryption is
 * on, a segment is also built from engine bytes with the real byte placed at one column, and all
 * segments so far are joined into the config's extra bytes. Listeners are notified after every
 * byte.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class SecureCharClickListener implements View.OnClickListener {
    public final KeyboardView panel;

    public SecureCharClickListener(KeyboardView panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        this.panel.onStart();
        String value = this.panel.getClipboardText(this.panel.context);
        // A null or empty clipboard enters nothing; a toast appears only when an error text is
        // configured.
        if (value == null || value.equals("")) {
            if (this.panel.config.getErrorText() != null) {
                Toast.makeText(this.panel.context, this.panel.config.getErrorText(), 0).show();
            }
            return;
        }
        byte[] result = this.panel.digitsToBytes(value);
        // `j` indexes `result` and advances in step with `i`.
        int j = 0;
        for (int i = 0; i < result.length; i++) {
            // The index is advanced before writing, so the first pasted byte lands one slot past
            // the current index.
            KeyboardView.incrementBufferIndex(this.panel);
            if (!this.panel.config.isDirectEncrypt()) {
                // The first two bytes of the slice, read as unsigned, pick the row passed to
                // `readBytes` and the column that receives the real byte.
                byte[] encKey = this.panel.engine.readSlice(1, 10);
                int row = encKey[0] & 255;
                int col = encKey[1] & 255;
                byte[] balancedKey = this.panel.engine.readBytes(row);
                balancedKey[col] = result[j];
                StringBuffer sb = new StringBuffer();
                for (int k = 0; k < balancedKey.length; k++) {
                    int character;
                    if (k == col) {
                        character = balancedKey[k] & 255;
                    } else {
                        // other positions are mapped into the printable ASCII range
                        character = (balancedKey[k] & 255) % 94 + 33;
                    }
                    sb.append((char) character);
                }
                KeyboardView.getKeyValues(this.panel)[KeyboardView.getBufferIndex(this.panel)] = sb.toString();
            }
            String getKey = "" + ((char) result[j]);
            // Only the first byte of the encrypted output is kept per character.
            KeyboardView.getKeyBuffer(this.panel)[KeyboardView.getBufferIndex(this.panel)] = NFilterUtils.getInstance().encrypt(getKey.getBytes())[0];
            // The tooltip is redrawn only when it exists and the legacy layout is active.
            if (KeyboardView.getToolTipView(this.panel) != null && KeyboardView.isLegacyLayout(this.panel)) {
                KeyboardView.getToolTipView(this.panel).invalidate();
            }
            if (!this.panel.config.isDirectEncrypt()) {
                String validKey = "";
                int col = 0;
                int i2 = 0;
                // Joins segments 0 through the current buffer index inclusive, so the extra bytes
                // always cover every pasted byte so far.
                while (i2 < KeyboardView.getBufferIndex(this.panel) + 1) {
                    if (!KeyboardView.getKeyValues(this.panel)[col].equals(null)) {
                        validKey = validKey + KeyboardView.getKeyValues(this.panel)[col];
                    } else {
                        NFilterLOG.i(TextCodec.decode(""), InputLayoutController.reverseXorString(""));
                    }
                    col++;
                    i2++;
                }
                this.panel.config.setExtraBytes(validKey.getBytes());
            }
            j++;
            // Listeners get code 0 once per pasted byte.
            KeyboardView.accessDispatchToListeners(this.panel, 0L);
        }
    }
}
