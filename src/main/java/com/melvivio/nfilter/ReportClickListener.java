/*
 * Each click builds a new SecureDialog from the activity and its package name. It fills a map with
 * the index and count as text plus three more entries, then passes the map to showDialog.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

/**
 * The info image of a keypad screen (NFilterChar, NFilterSerialNum): opens the security notice dialog with the
 * given layout and view ids.
 */
public class ReportClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;
    public final int count;

    public ReportClickListener(Activity activity, int index, int count) {
        this.activity = activity;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        SecureDialog secureDialog = new SecureDialog(this.activity, this.activity.getPackageName());
        // This is a raw HashMap whose keys come from the CryptoHelper and NFilterController
        // helpers, so if two keys come out equal, the later put replaces the earlier value.
        HashMap hashMap = new HashMap();
        hashMap.put(CryptoHelper.xorString(""), "" + this.index);
        hashMap.put(NFilterController.decodeString(""), "" + this.count);
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        hashMap.put(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        secureDialog.showDialog(hashMap);
    }
}
