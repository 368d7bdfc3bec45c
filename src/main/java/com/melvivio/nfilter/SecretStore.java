/*
 * Keeps a byte buffer and a key table on top of a CryptoHelper and exposes its key, random and
 * encoding operations. The buffer is filled by fetchData, by loadKeys or by setData. prepareKeys
 * generates a new pair and reinitializes the helper with the buffer and the pair's second element.
 * getKeyString and destroy need keyTable, so they throw NullPointerException before prepareKeys
 * has run.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.util.Log;

import com.melvivio.nfilter.util.NFilterLOG;

public class SecretStore {
    private Activity activity = null;
    private byte[] data = null;
    private byte[][] keyTable;
    private CryptoHelper storage = null;
    /**
     * Defaults to 300000 ms, five minutes, and is changed by setTimeout.
     */
    private int timeout = 300000;

    public SecretStore(Activity context) {
        activity = context;
        storage = new CryptoHelper();
    }

    /**
     * Runs an XmlParseTask on url and polls every 100 ms on the calling thread until it yields a
     * result. A non-empty result is base64-decoded into data. An empty result or any exception
     * returns false.
     */
    public boolean fetchData(String url) {
        XmlParseTask task = new XmlParseTask();
        task.execute(url);
        try {
            while (task.getResult() == null) {
                if (activity == null) {
                    Thread.sleep(100L);
                } else {
                    Thread.sleep(100L);
                }
            }
            if (!task.getResult().equals("")) {
                data = storage.base64Decode(task.getResult());
                return true;
            }
        } catch (Exception e) {
            NFilterLOG.i(CryptoHelper.xorString(""), "" + e);
        }
        return false;
    }

    public boolean loadKeys() {
        // Keeps only the first element of the generated pair; a null first element returns false
        // and leaves data unchanged.
        byte[][] ks = storage.generateKeypair();
        if (ks[0] == null) {
            return false;
        }
        data = ks[0];
        return true;
    }

    private void logDebug(String tag, String message) {
        Log.d(NFilterConfig.decodeString("") + tag + CryptoHelper.xorString(""), message);
    }

    /**
     * Each call replaces keyTable with a new pair, so getKeyString afterwards returns the new
     * first element.
     */
    public void prepareKeys() {
        NFilterLOG.i(NFilterConfig.decodeString(""), CryptoHelper.xorString(""));
        keyTable = storage.generateKeypair();
        storage.reinitialize(data, keyTable[1]);
    }

    public void storeBytes(byte[] input) {
        storage.setDerivedKey(input);
    }

    /**
     * Runs prepareKeys before every permutation, so each call works with a new key pair.
     */
    public byte[] getSecureBytes(int seed) {
        prepareKeys();
        return storage.genPermutation(seed);
    }

    public byte[] getPrintableBytes(int seed) {
        byte[] buf = storage.genRandFromSeed(seed);
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) ((buf[i] & 255) % 92 + 33 >> 24 & 255);
        }
        return buf;
    }

    /**
     * Maps each random byte to 0..99 by its unsigned value mod 100: byte -1 becomes 255, then 55.
     * The length is whatever genRandFromSeed returns for count.
     */
    public int[] getValues(int count) {
        byte[] src = storage.genRandFromSeed(count);
        int[] dst = new int[src.length];
        int i = 0;
        while (i < src.length) {
            dst[i] = (src[i] & 255) % 100;
            i++;
        }
        return dst;
    }

    /**
     * Same as getValues but mod 10, giving digits 0..9: byte -56 becomes 200, then 0.
     */
    public int[] getDigits(int count) {
        byte[] src = storage.genRandFromSeed(count);
        int[] dst = new int[src.length];
        int i = 0;
        while (i < src.length) {
            dst[i] = (src[i] & 255) % 10;
            i++;
        }
        return dst;
    }

    public byte[] readRaw(int seed) {
        return storage.regeneratePermutation(seed);
    }

    public byte[] readBytes(int seed) {
        return storage.genRandFromSeed(seed);
    }

    public byte[] readSlice(int width, int count) {
        return storage.genPadString(width, count);
    }

    public byte[] readBlock(int rounds) {
        return storage.genPermutation(rounds);
    }

    public byte[] readRange(int start, int end) {
        return storage.generateKeyGap(start, end);
    }

    public void clearAll() {
        storage.decrementSeedByte(17);
    }

    public String getDataAsString() {
        return storage.base64Encode(data);
    }

    public void setData(String encoded) {
        data = storage.base64Decode(encoded);
    }

    /**
     * Encrypts with the helper's current key and returns base64 text.
     */
    public String encryptToHex(byte[] plaintext) {
        return storage.base64Encode(storage.encryptWithKey(plaintext));
    }

    /**
     * Takes the string's bytes in the platform default charset.
     */
    public String encryptString(String plaintext) {
        return storage.base64Encode(storage.encryptWithKey(plaintext.getBytes()));
    }

    public String getKeyString() {
        return storage.base64Encode(keyTable[0]);
    }

    public void setTimeout(int ms) {
        timeout = ms;
    }

    /**
     * Once storage is null, every method that uses the helper throws NullPointerException.
     */
    public void destroy() {
        storage.release();
        keyTable[0] = null;
        keyTable[1] = null;
        keyTable = null;
        data = null;
        storage = null;
    }

    // Walks from the end, XOR-ing characters alternately with 0x11 and 0x63.
    public static String unscramble(String input) {
        // The last character is processed first with 17, so with an odd length index 0 gets 17 and
        // with an even length it gets 99. For length 3, indices 2, 1 and 0 get 17, 99 and 17.
        // Running it twice restores the input.
        int len = input.length();
        char[] out = new char[len];
        for (int i = len - 1; i >= 0; i--) {
            out[i] = (char) (input.charAt(i) ^ 17);
            if (i - 1 < 0) {
                break;
            }
            i--;
            out[i] = (char) (input.charAt(i) ^ 99);
        }
        return new String(out);
    }
}
