/*
 * On each click, opens a new SecureDialog for the NFilterNum field and its package name, handing
 * it a parameter map built from the stored index, the stored count and fixed decoded strings.
 */
package com.melvivio.nfilter;

import android.view.View;

import java.util.HashMap;

public class SubmitClickListener implements View.OnClickListener {
    public final NFilterNum numField;
    public final int index;
    public final int count;

    public SubmitClickListener(NFilterNum numField, int index, int count) {
        this.numField = numField;
        this.index = index;
        this.count = count;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SecureDialog secureDialog = new SecureDialog(this.numField, NFilterNum.getPackageNameOf(this.numField));
        // A raw HashMap whose values are strings; the index and count are turned into text by
        // concatenation, so 3 becomes 3 as a string.
        HashMap hashMap = new HashMap();
        hashMap.put(CryptoHelper.xorString(""), "" + this.index);
        hashMap.put(NFilterController.decodeString(""), "" + this.count);
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        secureDialog.showDialog(hashMap);
    }
}
