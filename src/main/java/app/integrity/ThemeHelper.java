/*
 * Picks and applies the activity theme from a stored preference. The static block fills themeIds
 * with a single entry, R.style.AppTheme, after arithmetic checks on the shared fields.
 * getThemeResource reads a preference through PreferenceStore, turns it into an index and returns
 * the matching entry. applyTheme passes that result to Activity.setTheme. All three read and
 * update the same static seed, offset and remainder fields.
 */
package app.integrity;

import android.app.Activity;
import android.content.Context;

import com.ixdedor.smartorder.R;

import storage.PreferenceStore;

public class ThemeHelper {
    // State for the arithmetic checks below; it never changes what the methods return.
    public static int divisor;
    public static int offset;
    public static int seed;
    public static int remainder;
    // Map a preference value to theme resource IDs.
    private static final int[] themeIds;

    static {
        seed = 94;
        divisor = 2;
        offset = 1;
        int[] themes = new int[1];
        int currentSeed = seed;
        // 94 * (1 + 94) = 8930 is even, so case 0 is taken. remainder starts at 0, and the checks
        // below give 38 * 37 = 1406 and 95 * 94 = 8930, both even, so none of their blocks change
        // seed.
        switch (currentSeed * (getSeedOneValue() + currentSeed) % divisor) {
            case 0:
                break;
            default:
                seed = getSeedThirtySeven();
                remainder = getSeedThirtySeven();
                break;
        }
        if ((getSeedThirtySeven() + offset) * getSeedThirtySeven() % divisor != remainder) {
            seed = 7;
            remainder = getSeedThirtySeven();
        }
        int savedSeed = seed;
        int savedOffset = offset;
        if ((seed + getSeedOneValue()) * seed % divisor != remainder) {
            seed = 43;
            remainder = getSeedThirtySeven();
        }
        if ((savedSeed + savedOffset) * seed % divisor != remainder) {
            seed = 97;
            remainder = 83;
        }
        themes[0] = R.style.AppTheme;
        themeIds = themes;
    }

    private ThemeHelper() {
    }

    public static int getThemeResource(Context context) {
        // The preference key and the fallback argument for loadString are both produced by
        // StringDecryptor on every call.
        String decodedName = StringDecryptor.decodeWithKey("", 'P', '\0');

        int currentSeed = seed;
        // While offset is 1 and divisor is 2, n * (n + 1) is even for any seed. This switch and
        // the later ones therefore take case 0 and leave seed and offset unchanged.
        switch (currentSeed * (offset + currentSeed) % divisor) {
            case 0:
                break;
            default:
                seed = getSeedThirtySeven();
                offset = 22;
                break;
        }
        Integer theme = Integer.valueOf(PreferenceStore.loadString(decodedName,
                StringDecryptor.decodeString("", '\u00fe', '\t', (char) 3), context));

        int nextSeed = seed;
        switch (nextSeed * (offset + nextSeed) % divisor) {
            case 0:
                break;
            default:
                seed = 73;
                offset = 37;
                break;
        }
        // Unboxing turns the stored preference into the index used for themeIds.
        int themeIndex = theme;
        int savedSeed = seed;
        int lastSeed = seed;
        switch (lastSeed * (offset + lastSeed) % divisor) {
            case 0:
                break;
            default:
                seed = getSeedThirtySeven();
                offset = 73;
                break;
        }
        switch (savedSeed * (offset + savedSeed) % divisor) {
            case 0:
                break;
            default:
                seed = getSeedThirtySeven();
                offset = getSeedThirtySeven();
                break;
        }
        // Any index other than 0 throws ArrayIndexOutOfBoundsException, because themeIds has one
        // entry.
        return themeIds[themeIndex];
    }

    public static void applyTheme(Activity activity) {
        // check is taken before the switch can change seed, so the if compares the entry values.
        // With seed 94 and offset 1 that is 95 * 94 % 2 = 0, which equals remainder.
        int check = (seed + offset) * seed % divisor;
        int expected = remainder;
        int currentSeed = seed;
        switch (currentSeed * (getSeedOneValue() + currentSeed) % divisor) {
            case 0:
                break;
            default:
                seed = 76;
                remainder = getSeedThirtySeven();
                break;
        }
        if (check != expected) {
            seed = 61;
            remainder = 68;
        }
        // Android applies a theme only to views inflated afterwards, so applyTheme has to run
        // before the activity sets its content view.
        activity.setTheme(getThemeResource(activity));
        int nextSeed = seed;
        int factor = getSeedOneValue() + nextSeed;
        if ((seed + offset) * seed % divisor != remainder) {
            seed = 30;
            remainder = 8;
        }
        switch (nextSeed * factor % divisor) {
            case 0:
                break;
            default:
                seed = getSeedThirtySeven();
                offset = getSeedThirtySeven();
                break;
        }
    }

    public static int getSeedThirtySeven() {
        return 37;
    }

    public static int getSeedOneValue() {
        return 1;
    }

}
