package net.melvivio.droidx3.prefs;

import android.content.SharedPreferences;

import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

/**
 * Wraps one SharedPreferences file whose name and keys are decoded at run time.
 */
public final class ActionPrefs {
    private static final byte[] table = {17, -50, -18, -52, 0, 2, 2, 5, -23, 25, -7, -10, 6, -3, -6, 8, 5, -4, -4, 0, 2, 2, 5, -23, 25, -7, -10, 6, -3, -6, 8, 5, -16, -4, 0, 2, 2, 5, -23, 25, -24, 16, -14, -2, 9, -7, 0, -21, 7, 0, 2, 2, 5, -23, 0, 2, 2, 5, -23, 25, -7, -20, 7, 6, -10, 12, 0, -2, 1, 8, -6, 6, -2, -2, 4, -21, 8, -9, 0, 2, 2, 5, -23, 25, -5, -13, -7, 6, -7, -6, -7, 15, 1, -14, 14, -7, -10, 6, -3, -6, 8, 5, -4, -4, 15, 1, -14, 14, -7, -10, 6, -3, -6, 8, 5, -16, -4, -14, -1, 2, 6, 3, -14};
    private static int seed = 102;
    private String prefsName;
    private String flagKey;
    private String valueKey;
    private String defaultValue;
    private String countKey;
    private String enabledKey;
    private String showKey;
    private String activeKey;
    private String lockKey;
    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    private DroidXLibraryService service = null;

    public ActionPrefs(DroidXLibraryService service1) {
        prefsName = decodeString(43, (int)table[4], (int)table[15]);
        defaultValue = decodeString((int)(seed & 477), (int)(seed & 184), (int)table[44]);
        countKey = decodeString(74, 44, (int)table[74]);
        valueKey = decodeString(30, 44, (int)table[5]);
        flagKey = decodeString((int)-table[1], 44, (int)table[5]);
        enabledKey = decodeString((int)table[4], (int)(table[4]|0x2c), (int)table[4]);
        showKey = decodeString((int)table[91], 44, (int)table[4]);
        activeKey = decodeString(87, 47, (int)table[5]);
        lockKey = decodeString((int)(seed-2), 47, (int)table[5]);
        this.service = service1;
        if (prefs == null) {
            // Mode 0 opens the file as private to the app.
            prefs = this.service.getSharedPreferences(prefsName, 0);
        }
        // The defaults are rewritten on every construction while the stored value is missing or
        // still equals defaultValue. Once it is changed, the stored settings are kept.
        if (defaultValue.equals(prefs.getString(valueKey, defaultValue))) {
            editor = prefs.edit();
            editor.putInt(countKey, 0);
            editor.putString(valueKey, defaultValue);
            editor.putBoolean(flagKey, false);
            editor.putBoolean(enabledKey, true);
            editor.putBoolean(showKey, false);
            editor.putBoolean(activeKey, true);
            editor.putBoolean(lockKey, false);
            if (editor != null) {
                editor.commit();
                editor = null;
            }
        }
    }

    public final boolean isActivated() {
        boolean result = false;
        boolean success = true;
        if (prefs == null) {
            prefs = service.getSharedPreferences(prefsName, 0);
        }
        // True if the stored flag is true or ScanState.getLockedValue() returns 4; a missing flag
        // counts as false.
        if (!prefs.getBoolean(flagKey, false) && ScanState.getLockedValue() != 4) {
            success = false;
        }
        result = success;
        return result;
    }

    public final boolean readFlag() {
        boolean result = false;
        if (prefs == null) {
            prefs = service.getSharedPreferences(prefsName, 0);
        }
        // A missing key reads false, though the constructor's defaults set it to true.
        result = prefs.getBoolean(enabledKey, false);
        return result;
    }

    public final void putSetting(String type, String key, String value) {
        if (prefs == null) {
            prefs = service.getSharedPreferences(prefsName, 0);
        }
        if (editor != null) {
            editor = null;
        }
        editor = prefs.edit();
        // type is matched against three decoded names. Any other type commits an empty edit.
        if (type.equals(decodeString(63, 47, -(int)table[11]))) {
            editor.putString(key, value);
        } else if (type.equals(decodeString(85, 37, -(int)table[85]))) {
            // A non-numeric value throws NumberFormatException before anything is committed.
            editor.putInt(key, Integer.parseInt(value));
        } else if (type.equals(decodeString(113, 30, (int)table[44]))) {
            // Anything but "true", ignoring case, stores false.
            editor.putBoolean(key, Boolean.parseBoolean(value));
        }
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    /**
     * Output length is 16 - type, reading table from index i+4. The first byte is j+0x44, and each
     * next one subtracts table[i] + 1. For example, type 0 gives 16 bytes. A type of 16 or more
     * fails on the array size or the first store.
     */
    private static String decodeString(int i, int j, int type) {
        type = 0xC - type+0x04;
        byte[] b_array = new byte[type];
        int count = 0x00;
        i = i+0x04;
        for( j = j+0x44; ; i++ ) {
            b_array[count] = (byte)j;
            if (count == type-1)
                break;
            j = j - table[i] - 1;
            count++;
        }
        return new String(b_array, 0).intern();
    }

}
