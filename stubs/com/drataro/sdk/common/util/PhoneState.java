// Stand-in for the push SDK's device check: whether notifications take the newer (Material) style.
package com.drataro.sdk.common.util;

import android.os.Build;

public final class PhoneState {
    private PhoneState() {
    }

    public static boolean isNotificationNewStyle() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
