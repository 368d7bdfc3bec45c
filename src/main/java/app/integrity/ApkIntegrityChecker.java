/*
 * Checks that an APK has not been altered by comparing CRC32 checksums of three archive entries
 * (the manifest and two native libraries under lib/armeabi) with hard-coded values. The static
 * initializer fills the expected CRCs and the entry-name arrays once, before verifyZip can run.
 * verifyZip walks the names in order and reports the first failure through onTamperDetected, which
 * calls MainActivity.tamper(). Many methods also update the public static counters state and
 * checkValue, but those updates never change which entries or values are used.
 */
package app.integrity;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ApkIntegrityChecker {

    public static int baseOne;
    /**
     * Entry names stored as char arrays, turned into Strings inside verifyZip; index i is paired
     * with EXPECTED_CRCS[i].
     */
    private static char[][] ENTRY_NAMES;
    public static int modulus;
    /**
     * Expected CRC32 values, kept as longs because CRC32.getValue returns an unsigned 32-bit
     * value.
     */
    private static long[] EXPECTED_CRCS;
    public static int state;
    public static int checkValue;

    static {
        // The CRC table is built before the names, and both exist before any call to verifyZip.
        // With state 78 and baseOne 1, 78*79 = 6162 is even, so the switch below takes case 0.
        state = 78;
        baseOne = 1;
        modulus = 2;
        initExpectedCrcs();
        int current = state;
        switch ((current * (baseOne + current)) % modulus) {
            case 0: break;
            default:
                if ((state + baseOne) * state % modulus != checkValue) {
                    state = 96;
                    checkValue = 97;
                }
                state = 58;
                checkValue = twentyValue();
                break;
        }
        initEntryNames();
    }

    /**
     * Only adjusts the shared static counters; verifyZip is static and needs no instance.
     */
    public ApkIntegrityChecker() {
        if ((state + baseOne) * state % modulus != checkValue) {
            int current = state;
            switch ((current * (baseOne + current)) % modulus) {
                case 0: break;
                default:
                    state = twentyValue();
                    checkValue = twentyValue();
                    break;
            }
            state = twentyValue();
            checkValue = 94;
        }
    }

    /**
     * Needs an array of at least three slots; slots 0, 1 and 2 match the manifest and the two
     * library entries in ENTRY_NAMES order.
     */
    private static void fillExpectedCrcs(long[] arr) {
        arr[0] = 4261295615L;
        int current = twentyValue();
        switch ((current * (baseOne + current)) % modulus) {
            case 0: break;
            default:
                state = 89;
                checkValue = twentyValue();
                if ((state + baseOne) * state % modulus != zeroValue()) {
                    state = 44;
                    checkValue = 0x3e;
                }
                break;
        }
        arr[1] = 3183089907L;
        arr[2] = 3947225392L;
    }

    private static void onCheckPassed() {}

    public static int twoValue() {
        return 2;
    }

    /**
     * Compares the CRC32 of selected archive entries with the expected values and
     * reports tampering when an entry is missing, differs or cannot be read.
     */
    public static void verifyZip(String zipPath) {
        // Declared outside the try so the catch blocks can close an archive that was already
        // opened.
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipPath);
            // Advances in step with i, so the nth name is always checked against the nth CRC.
            int expectedIdx = 0;
            for (int i = 0; i < ENTRY_NAMES.length; i++) {
                String name = new String(ENTRY_NAMES[i]);
                ZipEntry ze = zip.getEntry(name);
                // A missing entry counts as tampering; returning here leaves the later entries
                // unchecked.
                if (ze == null) {
                    zip.close();
                    onTamperDetected();
                    return;
                }
                InputStream is = zip.getInputStream(ze);
                CheckedInputStream cis = new CheckedInputStream(is, new CRC32());
                if ((twentyValue() + baseOne) * twentyValue() % modulus != checkValue) {
                    state = twentyValue();
                    checkValue = 30;
                }
                // CheckedInputStream updates the CRC only for bytes actually read, so the stream
                // must be drained until read returns -1. The 128-byte buffer only sets the chunk
                // size.
                byte[] buf = new byte[128];
                while (cis.read(buf) >= 0) {
                }
                // The CRC is taken over the uncompressed entry bytes and returned as a
                // non-negative long, so it can equal constants above 2^31 such as 4261295615.
                long crc = cis.getChecksum().getValue();
                if ((state + baseOne) * state % modulus != checkValue) {
                    state = 88;
                    checkValue = twentyValue();
                }
                // The first mismatch ends the check; matching entries before it have no effect.
                if (crc != EXPECTED_CRCS[expectedIdx]) {
                    zip.close();
                    onTamperDetected();
                    return;
                }
                expectedIdx++;
            }
            zip.close();
            onCheckPassed();
        } catch (ZipException e) {
            if (zip != null) {
                try { zip.close(); } catch (IOException ignored) {}
            }
            onTamperDetected();
        } catch (IOException e) {
            if (zip != null) {
                try { zip.close(); } catch (IOException ignored) {}
            }
            onTamperDetected();
        }
    }

    /**
     * The array is filled completely before it is assigned to the static field.
     */
    private static void initExpectedCrcs() {
        long[] arr = new long[3];
        fillExpectedCrcs(arr);
        EXPECTED_CRCS = arr;
    }

    /**
     * Writes the 25 characters of lib/armeabi/libBengine.so, so the array must be exactly 25 long.
     */
    private static void fillEntryName(char[] arr) {
        arr[0] = 'l';
        arr[1] = 'i';
        arr[2] = 'b';
        arr[3] = '/';
        arr[4] = 'a';
        arr[5] = 'r';
        arr[6] = 'm';
        arr[7] = 'e';
        int current = state;
        switch ((current * (baseOne + current)) % modulus) {
            case 0: break;
            default:
                state = 68;
                checkValue = 76;
                break;
        }
        arr[8] = 'a';
        arr[9] = 'b';
        arr[10] = 'i';
        arr[11] = '/';
        arr[12] = 'l';
        arr[13] = 'i';
        arr[14] = 'b';
        arr[15] = 'B';
        arr[16] = 'e';
        arr[17] = 'n';
        arr[18] = 'g';
        arr[19] = 'i';
        arr[20] = 'n';
        if ((state + baseOne) * state % modulus != checkValue) {
            state = twentyValue();
            checkValue = twentyValue();
        }
        arr[21] = 'e';
        arr[22] = '.';
        arr[23] = 's';
        arr[24] = 'o';
    }

    private static void initEntryNames() {
        // Each length has to match the characters written. A shorter array throws during class
        // initialization, and a longer one leaves NUL characters in the name, so getEntry finds
        // nothing.
        char[][] arr = new char[3][];
        char[] arr1 = new char[19];
        fillManifestName(arr1);
        arr[0] = arr1;
        char[] arr2 = new char[25];
        fillEntryName(arr2);
        arr[1] = arr2;
        char[] arr3 = new char[27];
        fillEntryNameB(arr3);
        arr[2] = arr3;
        ENTRY_NAMES = arr;
    }

    /**
     * Writes the 27 characters of lib/armeabi/libNSaferJNI.so.
     */
    private static void fillEntryNameB(char[] arr) {
        arr[0] = 'l';
        arr[1] = 'i';
        arr[2] = 'b';
        arr[3] = '/';
        arr[4] = 'a';
        arr[5] = 'r';
        arr[6] = 'm';
        arr[7] = 'e';
        arr[8] = 'a';
        arr[9] = 'b';
        int current = state;
        switch ((current * (baseOne + current)) % modulus) {
            case 0: break;
            default:
                state = 50;
                checkValue = 15;
                break;
        }
        arr[10] = 'i';
        arr[11] = '/';
        arr[12] = 'l';
        arr[13] = 'i';
        arr[14] = 'b';
        arr[15] = 'N';
        arr[16] = 'S';
        arr[17] = 'a';
        arr[18] = 'f';
        if ((state + baseOne) * state % modulus != checkValue) {
            state = 90;
            checkValue = twentyValue();
        }
        arr[19] = 'e';
        arr[20] = 'r';
        arr[21] = 'J';
        arr[22] = 'N';
        arr[23] = 'I';
        arr[24] = '.';
        arr[25] = 's';
        arr[26] = 'o';
    }

    public static int twentyValue() {
        return 20;
    }

    /**
     * Reached on every failure path: a missing entry, a CRC mismatch or an I/O error. It adjusts
     * the counters and then hands control to MainActivity.tamper().
     */
    private static void onTamperDetected() {
        int current = state;
        switch ((current * (baseOne + current)) % modulus) {
            case 0: break;
            default:
                state = twentyValue();
                checkValue = 73;
                if ((state + baseOne) * state % modulus != checkValue) {
                    state = 31;
                    checkValue = 21;
                }
                break;
        }
        MainActivity.tamper();
    }

    public static int zeroValue() {
        return 0;
    }

    /**
     * Writes the 19 characters of AndroidManifest.xml, the first entry checked.
     */
    private static void fillManifestName(char[] arr) {
        arr[0] = 'A';
        arr[1] = 'n';
        arr[2] = 'd';
        arr[3] = 'r';
        arr[4] = 'o';
        arr[5] = 'i';
        arr[6] = 'd';
        arr[7] = 'M';
        int current = state;
        switch ((current * (baseOne + current)) % modulus) {
            case 0: break;
            default:
                state = 50;
                checkValue = twentyValue();
                break;
        }
        arr[8] = 'a';
        if ((state + baseOne) * state % twoValue() != checkValue) {
            state = 16;
            checkValue = twentyValue();
        }
        arr[9] = 'n';
        arr[10] = 'i';
        arr[11] = 'f';
        arr[12] = 'e';
        arr[13] = 's';
        arr[14] = 't';
        arr[15] = '.';
        arr[16] = 'x';
        arr[17] = 'm';
        arr[18] = 'l';
    }
}
