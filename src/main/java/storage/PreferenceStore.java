package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.integrity.LogUtil;
import app.integrity.StringDecryptor;

import java.util.Set;

public class PreferenceStore {
    private PreferenceStore() {
    }

    // State for the opaque guard checks; it never changes what is read or stored.
    public static int guardOffset = 1;
    public static int guardExpected;
    public static int guardState = 45;
    public static int guardModulus = 2;

    public static void saveString(String key, String value, Context context) {
        int state = guardState;
        switch (state * (guardOffset + state) % guardModulus) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = guardSeed();
                break;
        }
        int state1 = guardState;
        switch (state1 * (guardOffset + state1) % guardModulus) {
            case 0:
                break;
            default:
                {
                    guardState = guardSeed();
                    int state2 = guardState;
                    switch (state2 * (guardOffset + state2) % guardModulus) {
                        case 0:
                            break;
                        default:
                            guardState = guardSeed();
                            guardExpected = guardSeed();
                            break;
                    }
                    guardExpected = 61;
                    break;
                }
        }
        boolean writeSuccess = getEditor(context).putString(key, value).commit();
        StringBuilder builder = new StringBuilder();
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            guardState = guardSeed();
            guardExpected = 10;
        }
        LogUtil.runUntilError(builder.append(StringDecryptor.decodeWithKey("NRP.NKAE=\u000fs", '`', '\u0003'))
                .append(writeSuccess).toString());
    }

    public static String loadString(String key, String defaultValue, Context context) {
        SharedPreferences sharedPreferences = getPrefs(context);
        int product = (guardState + guardOffset) * guardState;
        int modulus = guardModulus;
        int seed = guardSeed();
        switch (seed * (guardOffset + seed) % guardModulus) {
            case 0:
                break;
            default:
                {
                    guardState = guardSeed();
                    guardExpected = guardSeed();
                    int state = guardState;
                    switch (state * (guardOffset + state) % guardDivisor()) {
                        case 0:
                            break;
                        default:
                            guardState = 49;
                            guardExpected = guardSeed();
                            break;
                    }
                    break;
                }
        }
        if (product % modulus != guardExpected) {
            guardState = guardSeed();
            int state = guardState;
            switch (state * (guardOffset + state) % guardModulus) {
                case 0:
                    break;
                default:
                    guardState = 52;
                    guardExpected = 86;
                    break;
            }
            guardExpected = guardSeed();
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void saveInt(String key, int value, Context context) {
        getEditor(context).putInt(key, value).apply();
        int sum = guardState + guardOffset;
        if ((guardState + guardOffset) * guardState % guardDivisor() != guardZero()) {
            guardState = guardSeed();
            guardExpected = 74;
        }
        if (sum * guardState % guardModulus != guardExpected) {
            int check = (guardState + guardOffset) * guardState % guardModulus;
            if ((guardState + guardOffset) * guardState % guardDivisor() != guardExpected) {
                guardState = guardSeed();
                guardExpected = 79;
            }
            if (check != guardExpected) {
                guardState = 86;
                guardExpected = 26;
            }
            guardState = guardSeed();
            guardExpected = 59;
        }
    }

    public static int loadInt(String key, int defaultValue, Context context) {
        if ((guardState + guardOffset) * guardState % guardModulus != guardZero()) {
            int state = guardState;
            switch (state * (guardOffset + state) % guardModulus) {
                case 0:
                    break;
                default:
                    guardState = 62;
                    guardExpected = guardSeed();
                    break;
            }
            guardState = 29;
            guardExpected = guardSeed();
            if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                guardState = 81;
                guardExpected = 57;
            }
        }
        SharedPreferences sharedPreferences = getPrefs(context);
        int seed = guardSeed();
        switch (seed * (guardOffset + seed) % guardModulus) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = guardSeed();
                break;
        }
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static void saveLong(String key, long value, Context context) {
        int state = guardState;
        switch (state * (guardStep() + state) % guardModulus) {
            case 0:
                break;
            default:
                if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                    guardState = guardSeed();
                    guardExpected = 20;
                    int seed = guardSeed();
                    switch (seed * (guardOffset + seed) % guardModulus) {
                        case 0:
                            break;
                        default:
                            guardState = 57;
                            guardExpected = guardSeed();
                            break;
                    }
                }
                guardState = guardSeed();
                guardExpected = guardSeed();
                if ((guardSeed() + guardStep()) * guardSeed() % guardModulus != guardExpected) {
                    guardState = 72;
                    guardExpected = guardSeed();
                }
                break;
        }
        getEditor(context).putLong(key, value).apply();
    }

    public static long loadLong(String key, long defaultValue, Context context) {
        SharedPreferences sharedPreferences = getPrefs(context);
        if ((guardState + guardStep()) * guardState % guardDivisor() != guardExpected) {
            guardState = 19;
            guardExpected = guardSeed();
        }
        long result = sharedPreferences.getLong(key, defaultValue);
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            guardState = guardSeed();
            guardExpected = guardSeed();
        }
        if ((guardState + guardStep()) * guardState % guardDivisor() != guardExpected) {
            guardState = guardSeed();
            guardExpected = 46;
            int state = guardState;
            switch (state * (guardOffset + state) % guardModulus) {
                case 0:
                    break;
                default:
                    guardState = guardSeed();
                    guardExpected = guardSeed();
                    break;
            }
        }
        return result;
    }

    public static void saveFloat(String key, float value, Context context) {
        int dividend = 0;
        while (true) {
            try {
                // Always throws; execution continues in the catch block.
                ((String) null).length();
            } catch (Exception e) {
                guardState = 37;
                try {
                    while (true) {
                        int[] numArray = new int[-1];
                    }
                } catch (Exception e1) {
                    guardState = guardSeed();
                    while (true) {
                        try {
                            dividend /= 0;
                        } catch (Exception e2) {
                            guardState = guardSeed();
                            getEditor(context).putFloat(key, value).apply();
                            return;
                        }
                        int state = guardState;
                        switch (state * (guardOffset + state) % guardModulus) {
                            case 0:
                                continue;
                            default:
                                guardState = guardSeed();
                                guardExpected = 93;
                                continue;
                        }
                    }
                }
            }
            if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                guardState = guardSeed();
                guardExpected = 8;
                int state = guardState;
                switch (state * (guardOffset + state) % guardModulus) {
                    case 0:
                        continue;
                    default:
                        guardState = guardSeed();
                        guardExpected = guardSeed();
                        continue;
                }
            }
        }
    }

    public static float loadFloat(String key, float defaultValue, Context context) {
        SharedPreferences sharedPreferences = getPrefs(context);
        int state = guardState;
        int sum = guardOffset + state;
        int state1 = guardState;
        switch (state1 * (guardOffset + state1) % guardModulus) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = 15;
                if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                    guardState = 97;
                    guardExpected = 52;
                }
                break;
        }
        switch (state * sum % guardModulus) {
            case 0:
                break;
            default:
                {
                    int state2 = guardState;
                    switch (state2 * (guardOffset + state2) % guardModulus) {
                        case 0:
                            break;
                        default:
                            guardState = guardSeed();
                            guardExpected = guardSeed();
                            break;
                    }
                    guardState = 79;
                    guardExpected = 24;
                    break;
                }
        }
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value, Context context) {
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            guardState = 20;
            guardExpected = 93;
        }
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                guardState = 72;
                guardExpected = 31;
            }
            guardState = guardSeed();
            guardExpected = 25;
        }
        getEditor(context).putBoolean(key, value).apply();
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            guardState = 0;
            return;
        }
    }

    public static boolean loadBoolean(String key, boolean defaultValue, Context context) {
        SharedPreferences sharedPreferences = getPrefs(context);
        int state = guardState;
        int state1 = guardState;
        int offset = guardOffset;
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            guardState = guardSeed();
            guardExpected = 5;
        }
        if ((state1 + offset) * guardState % guardModulus != guardExpected) {
            guardState = 4;
            guardExpected = 47;
        }
        int product = state * (guardOffset + state);
        int modulus = guardModulus;
        int seed = guardSeed();
        switch (seed * (guardStep() + seed) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 58;
                guardExpected = guardSeed();
                break;
        }
        switch (product % modulus) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = guardSeed();
                break;
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static Set<String> loadStringSet(String key, Set<String> s, Context context) {
        int seed = guardSeed();
        int offset = guardOffset;
        int state = guardState;
        int step = guardStep();
        int state1 = guardState;
        switch (state1 * (guardOffset + state1) % guardModulus) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = guardSeed();
                break;
        }
        switch (state * (step + state) % guardDivisor()) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = 32;
                break;
        }
        if ((seed + offset) * guardSeed() % guardModulus != guardExpected) {
            guardState = 71;
            guardExpected = guardSeed();
            int state2 = guardState;
            switch (state2 * (guardOffset + state2) % guardModulus) {
                case 0:
                    break;
                default:
                    guardState = 72;
                    guardExpected = guardSeed();
                    break;
            }
        }
        SharedPreferences sharedPreferences = getPrefs(context);
        return sharedPreferences.getStringSet(key, s);
    }

    public static void saveStringSet(String key, Set<String> s, Context context) {
        if ((guardState + guardOffset) * guardState % guardDivisor() != guardExpected) {
            guardState = 78;
            if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                guardState = 10;
                guardExpected = guardSeed();
            }
            guardExpected = 97;
            int seed = guardSeed();
            switch (seed * (guardOffset + seed) % guardModulus) {
                case 0:
                    break;
                default:
                    {
                        guardState = guardSeed();
                        guardExpected = 82;
                        int state = guardState;
                        switch (state * (guardOffset + state) % guardModulus) {
                            case 0:
                                break;
                            default:
                                guardState = guardSeed();
                                guardExpected = 65;
                                break;
                        }
                        break;
                    }
            }
        }
        getEditor(context).putStringSet(key, s).apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        int state = guardState;
        if ((guardState + guardStep()) * guardState % guardDivisor() != guardExpected) {
            if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                guardState = 8;
                guardExpected = 56;
            }
            guardState = guardSeed();
            guardExpected = 73;
        }
        switch (state * (guardOffset + state) % guardModulus) {
            case 0:
                break;
            default:
                {
                    guardState = 25;
                    guardOffset = guardSeed();
                    int state1 = guardState;
                    switch (state1 * (guardOffset + state1) % guardModulus) {
                        case 0:
                            return PreferenceManager.getDefaultSharedPreferences(context);
                        default:
                            guardState = 4;
                            guardOffset = 65;
                            return PreferenceManager.getDefaultSharedPreferences(context);
                    }
                }
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            guardState = guardSeed();
            while (true) {
                try {
                    int[] numArray = new int[-1];
                } catch (Exception e1) {
                    guardState = 73;
                    int state = guardState;
                    switch (state * (guardOffset + state) % guardModulus) {
                        case 0:
                            break;
                        default:
                            guardState = 39;
                            guardExpected = guardSeed();
                            if ((guardState + guardStep()) * guardState % guardModulus != guardExpected) {
                                guardState = 99;
                                guardExpected = guardSeed();
                            }
                            break;
                    }
                    return getPrefs(context).edit();
                }
                if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                    guardState = 77;
                    guardExpected = 82;
                }
            }
        }
    }

    public static void removeKey(String key, Context context) {
        int check = (guardState + guardOffset) * guardState % guardModulus;
        int expected = guardExpected;
        int seed = guardSeed();
        int seedCheck = seed * (guardOffset + seed) % guardModulus;
        int state = guardState;
        switch (state * (guardOffset + state) % guardModulus) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = 4;
                break;
        }
        switch (seedCheck) {
            case 0:
                break;
            default:
                guardState = guardSeed();
                guardExpected = 32;
                break;
        }
        if (check != expected) {
            if ((guardSeed() + guardOffset) * guardSeed() % guardModulus != guardExpected) {
                guardState = guardSeed();
                guardExpected = 59;
            }
            guardState = guardSeed();
            guardExpected = guardSeed();
        }
        getEditor(context).remove(key).apply();
    }

    public static void clearAll(Context context) {
        while (true) {
            try {
                int[] numArray = new int[-1];
            } catch (Exception e) {
                guardState = guardSeed();
                if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                    int state = guardState;
                    switch (state * (guardOffset + state) % guardModulus) {
                        case 0:
                            break;
                        default:
                            guardState = 19;
                            guardExpected = guardSeed();
                            break;
                    }
                    guardState = guardSeed();
                    guardExpected = guardSeed();
                }
                getEditor(context).clear().commit();
                return;
            }
            if ((guardState + guardOffset) * guardState % guardModulus != guardZero()) {
                guardState = guardSeed();
                guardExpected = 80;
            }
        }
    }

    public static int guardSeed() {
        return 32;
    }

    public static int guardDivisor() {
        return 2;
    }

    public static int guardStep() {
        return 1;
    }

    public static int guardZero() {
        return 0;
    }
}
