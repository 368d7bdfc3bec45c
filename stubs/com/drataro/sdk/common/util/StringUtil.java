// Stand-in for the push SDK's string helper.
package com.drataro.sdk.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
