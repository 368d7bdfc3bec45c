package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class SecureCharClickListener implements View.OnClickListener {
    public final SecureKeypadActivity panel;

    public SecureCharClickListener(SecureKeypadActivity panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        this.panel.onStart();
        String value = this.panel.decodeString(((SecureKeypadActivity) this.panel).inputText);
        if (value == null || value.equals("")) {
            if (this.panel.buffer.getErrorMessage() != null) {
                Toast.makeText(((SecureKeypadActivity) this.panel).inputText, this.panel.buffer.getErrorMessage(), 0).show();
            }
            return;
        }
        byte[] result = this.panel.permute(value);
        int j = 0;
        for (int i = 0; i < result.length; i++) {
            SecureKeypadActivity.checkInput(this.panel);
            if (!this.panel.buffer.isEmpty()) {
                byte[] encKey = this.panel.secretStore.readSlice(1, 10);
                int row = encKey[0] & 255;
                int col = encKey[1] & 255;
                byte[] balancedKey = this.panel.secretStore.readBytes(row);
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
                SecureKeypadActivity.getSlots(this.panel)[SecureKeypadActivity.getIndex(this.panel)] = sb.toString();
            }
            String getKey = "" + ((char) result[j]);
            SecureKeypadActivity.getDigitImages(this.panel)[SecureKeypadActivity.getIndex(this.panel)] = NFilterUtils.getInstance().encrypt(getKey.getBytes())[0];
            if (SecureKeypadActivity.getKeyboard(this.panel) != null && SecureKeypadActivity.isReady(this.panel)) {
                SecureKeypadActivity.getKeyboard(this.panel).invalidate();
            }
            if (!this.panel.buffer.isEmpty()) {
                String validKey = "";
                int col = 0;
                int i2 = 0;
                while (i2 < SecureKeypadActivity.getIndex(this.panel) + 1) {
                    if (!SecureKeypadActivity.getSlots(this.panel)[col].equals(null)) {
                        validKey = validKey + SecureKeypadActivity.getSlots(this.panel)[col];
                    } else {
                        NFilterLOG.i(TextCodec.decode(""), InputLayoutController.reverseXorString(""));
                    }
                    col++;
                    i2++;
                }
                this.panel.buffer.storeBytes(validKey.getBytes());
            }
            j++;
            SecureKeypadActivity.updateState(this.panel, 0L);
        }
    }
}
