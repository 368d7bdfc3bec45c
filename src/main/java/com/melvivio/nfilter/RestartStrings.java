package com.melvivio.nfilter;

/**
 * One of the keypad's string-hiding holders: it decodes nothing and hands back what it is given (every call passes
 * a blanked text), as the app's StringDecryptor does.
 */
public final class RestartStrings {

    private RestartStrings() {
    }

    public static String decode(String hidden) {
        return hidden;
    }
}
