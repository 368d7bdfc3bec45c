package com.melvivio.nfilter;

/**
 * One of the keypad's string-hiding holders: it decodes nothing and hands back what it is given (every call passes
 * a blanked text), as the app's StringDecryptor does. (The input-layout class that held this name is
 * InputLayoutController.)
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String hidden) {
        return hidden;
    }

    public static String decodeString(String hidden) {
        return hidden;
    }
}
