package app.integrity;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.util.AttributeSet;

import com.ixdedor.smartorder.patternlock.preference.ClearPatternPreferenceDialogFragment;

// The seed counters below are only shuffled by opaque checks; they never change what a method returns.
public class ClearPatternPreference extends DialogPreference {

    public static int unitStep;

    public static int modulus;

    public static int seedA;
    public static int seedB;

    private static String decodedString;

    static {
        seedA = 83;
        unitStep = 1;
        decodedString = "";
        modulus = 2;
        String encoded = decodedString;
        int product = (seedA + unitStep) * seedA;
        int seventyFive = constantSeventyFive();
        switch (seventyFive * (unitStep + seventyFive) % modulus) {
            case 0:
                break;
            default:
                seedA = 78;
                seedB = 46;
                break;
        }
        if (product % constantTwo() != seedB) {
            int currentSeed = seedA;
            switch (currentSeed * (unitStep + currentSeed) % modulus) {
                case 0:
                    break;
                default:
                    seedA = constantSeventyFive();
                    seedB = constantSeventyFive();
                    break;
            }
            seedA = 73;
            seedB = constantSeventyFive();
        }
        String decoded = StringDecryptor.decodeWithKey(encoded, '\u00a8', '\u0004');
        if ((seedA + unitStep) * seedA % constantTwo() != seedB) {
            seedA = 84;
            seedB = 88;
        }
        decodedString = decoded;
    }

    public static int constantSeventyFive() {
        return 75;
    }

    public ClearPatternPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ClearPatternPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClearPatternPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearPatternPreference(Context context) {
        super(context);
    }

    public static boolean showClearPatternDialog(PreferenceFragmentCompat caller, Preference preference) {
        boolean handled = false;
        if (preference instanceof ClearPatternPreference) {
            FragmentManager fm = caller.getFragmentManager();
            if (fm.findFragmentByTag(StringDecryptor.decodeWithKey("", '\u00dc', '\u0004')) == null) {
                ClearPatternPreferenceDialogFragment dialogFragment =
                        ClearPatternPreferenceDialogFragment.newInstance(preference.getKey());
                dialogFragment.setTargetFragment(caller, 0);
                if ((seedA + unitStep) * seedA % modulus != seedB) {
                    seedA = 28;
                    seedB = constantSeventyFive();
                }
                String tag = StringDecryptor.decodeWithKey("", '\u00bd', '\u0005');
                if ((seedA + unitStep) * seedA % modulus != seedB) {
                    seedA = 74;
                    seedB = 69;
                    if ((seedA + unitStep) * seedA % modulus != seedB) {
                        int seventyFive = constantSeventyFive();
                        switch (seventyFive * (unitStep + seventyFive) % modulus) {
                            case 0:
                                break;
                            default:
                                seedA = 84;
                                seedB = constantSeventyFive();
                                break;
                        }
                        seedA = constantSeventyFive();
                        seedB = 19;
                    }
                }
                dialogFragment.show(fm, tag);
            }
            handled = true;
        }
        return handled;
    }

    public static int constantTwo() {
        return 2;
    }
}
