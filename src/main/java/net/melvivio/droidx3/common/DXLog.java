package net.melvivio.droidx3.common;

import android.util.Log;

/**
 * Logging helpers that write nothing unless ScanState.isLoggingEnabled() is true. Each line is a
 * fixed tag, then prefix + subTag + separator + logMsg.
 */
public class DXLog {
    private static final byte[] DECODE_KEY = new byte[] { 63, -38, -17, -94, 61, -61, -59, 20, -12, 35, -8 };
    private static int keyOffset = 186;

    public static void logError( String subTag, String logMsg) {
        // The check comes first, so no strings are built when logging is off.
        if(ScanState.isLoggingEnabled())
            Log.e(decodeString(0, 3, 1+DECODE_KEY[9]).intern(), decodeString(3, 2, -DECODE_KEY[6]).intern()+ subTag + decodeString(keyOffset & 0x07, (keyOffset & 0x07) - 2, (keyOffset & 0x07) - 2).intern() + logMsg);
    }

    public static void logWarn( String subTag, String logMsg) {
        if(ScanState.isLoggingEnabled())
            Log.w(decodeString(0, 3, 1+DECODE_KEY[9]).intern(), decodeString(3, 2, -DECODE_KEY[6]).intern()+ subTag + decodeString(keyOffset & 0x07, (keyOffset & 0x07) - 2, (keyOffset & 0x07) - 2).intern() + logMsg);
    }

    public static void logInfo( String subTag, String logMsg) {
        if(ScanState.isLoggingEnabled())
            Log.i(decodeString(0, 3, 1+DECODE_KEY[9]).intern(), decodeString(3, 2, -DECODE_KEY[6]).intern()+ subTag + decodeString(keyOffset & 0x07, (keyOffset & 0x07) - 2, (keyOffset & 0x07) - 2).intern() + logMsg);
    }

    public static void logDebug( String subTag, String logMsg) {
        if(ScanState.isLoggingEnabled())
            Log.d(decodeString(0, 3, 1+DECODE_KEY[9]).intern(), decodeString(3, 2, -DECODE_KEY[6]).intern()+ subTag + decodeString(keyOffset & 0x07, (keyOffset & 0x07) - 2, (keyOffset & 0x07) - 2).intern() + logMsg);
    }

    // Rebuilds an obfuscated string: each byte is the previous one plus the next table delta.
    private static String decodeString(int offset, int size, int key) {
        // The buffer length is 5 - offset. For example, keyOffset 186 & 0x07 = 2 gives 3 bytes. An
        // offset above 5 throws NegativeArraySizeException.
        byte[] dest = new byte[5 - offset];

        for(int i=0, sum = key +0x20 ;i<dest.length;i++) {
            dest[i] = (byte) sum;
            if (i + 1 < dest.length)
                sum += DECODE_KEY[size + 4 + i];
        }
        // With high byte 0, each byte becomes one char from 0 to 255, with no charset involved.
        return new String(dest,0);
    }
}
