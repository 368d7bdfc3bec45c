package net.melvivio.droidx3.standalone.data;

import android.content.Context;

import net.melvivio.droidx3.common.ScanState;

/**
 * The stand-alone mode's settings: which receivers the app registers.
 */
public final class SettingController {

    private static SettingController instance;
    private final Context context;

    private SettingController(Context context) {
        this.context = context;
    }

    public static SettingController getInstance() {
        return instance;
    }

    public static void SetContext(Context context) {
        instance = new SettingController(context);
    }

    /** Bit 1: the install receiver is registered, bit 2: the media receiver is. */
    public static int GetReceiverRegisterMode() {
        return (ScanState.isNotifyEnabled() ? 1 : 0) | (ScanState.isCacheEnabled() ? 2 : 0);
    }
}
