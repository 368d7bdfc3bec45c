package com.melvivio.nfilter;

/**
 * One of the keypad's string-hiding holders: it decodes nothing and hands back what it is given (every call passes
 * a blanked text), as the app's StringDecryptor does.
 */
public final class XOChanger {

    private XOChanger() {
    }

    public static String decodeString(String hidden) {
        return hidden;
    }
}
