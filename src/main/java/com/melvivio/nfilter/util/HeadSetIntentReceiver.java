/*
 * The receiver is one per process. The first getInstance registers it on the application context
 * for headset-plug broadcasts and replays the sticky broadcast that registration returns, so the
 * flag is right before any new plug event.
 */
package com.melvivio.nfilter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Follows whether a wired headset is plugged in, so keys are spoken only where others can't hear them.
 */
public class HeadSetIntentReceiver extends BroadcastReceiver {
    private static HeadSetIntentReceiver instance;
    private boolean headsetConnected;

    public static synchronized HeadSetIntentReceiver getInstance(Context context) {
        if (instance == null) {
            instance = new HeadSetIntentReceiver();
            // Registering on the application context keeps the receiver beyond the calling
            // activity. A null result means no plug broadcast exists yet, so the flag stays false.
            Intent sticky = context.getApplicationContext().registerReceiver(instance, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            if (sticky != null) {
                instance.onReceive(context, sticky);
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // A state of 1 means plugged; any other value or a missing extra counts as unplugged.
            headsetConnected = intent.getIntExtra("state", 0) == 1;
        }
    }

    public boolean isHeadsetConnected() {
        return headsetConnected;
    }
}
