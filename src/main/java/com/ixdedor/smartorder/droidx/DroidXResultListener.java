package com.ixdedor.smartorder.droidx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

import java.util.Map;

import app.integrity.StringDecryptor;

/**
 * The app's side of the anti-malware service: a scan's results open DroidXServiceListDel, which lists them and
 * removes the checked ones.
 */
public class DroidXResultListener implements DroidXCallbackListenerV2 {

    private final Context context;

    public DroidXResultListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void callbackMalwareResult(int scanType, int totalScanCount, Map failScanList) {
        if (failScanList == null || failScanList.isEmpty()) {
            return;
        }
        Bundle results = new Bundle();
        for (Object entry : failScanList.entrySet()) {
            Map.Entry<?, ?> result = (Map.Entry<?, ?>) entry;
            results.putSerializable(String.valueOf(result.getKey()), (ScanResult) result.getValue());
        }
        Intent intent = new Intent(context, DroidXServiceListDel.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The names DroidXServiceListDel reads; the list goes last, as it is what the screen can't do without.
        intent.putExtra(StringDecryptor.decryptShifted("", '\u00c7', '\u0005'), failScanList.size());
        intent.putExtra(StringDecryptor.decryptString("", 'V', '\u00fa', '\u0001'), results);
        context.startActivity(intent);
    }

    @Override
    public void callbackInit(int status) {
    }

    @Override
    public void callbackRoot(int status) {
    }

    @Override
    public void callbackUpdate(int status) {
    }

    @Override
    public void callbackMalware(int cnt) {
    }

    @Override
    public void updateProgress(int status, String pattern) {
    }

    @Override
    public void callbackRealTimeMalware(int status) {
    }

    @Override
    public void callbackEngineVersion(String[] deXVer, String[] patternVer) {
    }

    @Override
    public void callbackRoot(boolean status) {
    }

    @Override
    public void measureUpdateEngine(String confirmTime) {
    }

    @Override
    public void callbackDetailMalware(int level) {
    }
}
