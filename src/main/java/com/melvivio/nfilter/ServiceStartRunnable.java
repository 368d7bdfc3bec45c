package com.melvivio.nfilter;

import android.content.Intent;
import android.widget.Toast;

/**
 * Starts the service with a flag extra and shows a toast when it is not already running.
 */
public class ServiceStartRunnable implements Runnable {
    public final AppInstallHelper activity;

    public ServiceStartRunnable(AppInstallHelper activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean isNSServiceRunning = activity.isServiceRunning();

        if (!isNSServiceRunning) {
            Intent service = new Intent(InputLayoutController.reverseXorString(""));
            service.putExtra(FlagFile.xorString(""), 2);

            AppInstallHelper.getContextOf(activity).startService(service);
            Toast.makeText(AppInstallHelper.getContextOf(activity), InputLayoutController.reverseXorString(""), Toast.LENGTH_SHORT).show();
        }
    }
}
