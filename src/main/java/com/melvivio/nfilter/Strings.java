package com.melvivio.nfilter;

/**
 * Text helpers of the keypad.
 */
public final class Strings {

    private Strings() {
    }

    /** The text, or "" for none. */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
