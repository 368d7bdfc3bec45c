package com.melvivio.nfilter;

import android.view.View;

import java.util.HashMap;

/**
 * The info image of {@link NFilterSerialNum}: opens the security notice dialog with the given layout and view ids.
 */
public class SerialClickListener implements View.OnClickListener {
    public final NFilterSerialNum activity;
    public final int index;
    public final int count;

    public SerialClickListener(NFilterSerialNum activity, int index, int count) {
        this.activity = activity;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        SecureDialog secureDialog = new SecureDialog(this.activity, NFilterSerialNum.accessPackageName(this.activity));
        HashMap hashMap = new HashMap();
        hashMap.put(CryptoHelper.xorString(""), "" + this.index);
        hashMap.put(NFilterController.decodeString(""), "" + this.count);
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        secureDialog.showDialog(hashMap);
    }
}
