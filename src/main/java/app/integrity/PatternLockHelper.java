package app.integrity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdedor.android.patternlock.PatternUtils;
import com.ixdedor.android.patternlock.PatternView;
import com.ixdedor.smartorder.patternlock.ConfirmPatternActivity;
import com.ixdedor.smartorder.patternlock.SetPatternActivity;

import java.util.List;

import storage.PreferenceStore;

/**
 * Comprehensive pattern lock utility for all pattern-related operations.
 * Consolidates pattern lock storage, verification, and navigation.
 */
public class PatternLockHelper {

    // State used by the guard checks scattered through the methods.
    public static int modulus = 2;
    public static int stateCounter = 37;
    public static int offset = 1;

    public static final int REQUEST_SET_PATTERN = 1214;

    private PatternLockHelper() {
    }

    public static void checkPatternLock(Activity activity) {
        if (hasPatternSet(activity)) {
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                stateCounter = 16 - 4;
                guardResult = 25 + 12 + 15 + 4 + 10 + 12;
            }
            handleLockError(activity);
            if (stateCounter * (stateCounter + offset) % modulus != 0) {
                stateCounter = 34;
                guardResult = 29;
                if (stateCounter * (stateCounter + offset) % modulus != 0) {
                    if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                        stateCounter = 31;
                        guardResult = 44;
                    }
                    stateCounter = 97;
                    guardResult = getTwentyOne();
                }
            }
        }
    }

    public static void handleLockError(Activity activity) {
        try {
            String guard0 = null;
            guard0.length();
        } catch (Exception guardVar0) {
            stateCounter = getTwentyOne();
            LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u0015', '\u0004'));

            // Start ConfirmPatternActivity for verification.
            startConfirmPattern(activity, REQUEST_SET_PATTERN);
            while (true) {
                try {
                    int[] guardArr0 = new int[-1];
                } catch (Exception guardVar1) {
                    stateCounter = 87;
                    return;
                }
                try {
                    String guard2 = null;
                    guard2.length();
                } catch (Exception guardVar2) {
                    stateCounter = getTwentyOne();
                    try {
                        int[] guardArr1 = new int[-1];
                    } catch (Exception guardVar3) {
                        stateCounter = 95;
                    }
                }
            }
        }
    }

    /**
     * Opens SetPatternActivity so a new pattern can be set.
     *
     * @param context The context used to start the activity
     */
    public static void launchSetPattern(Context context) {
        Intent intent = new Intent(context, SetPatternActivity.class);
        context.startActivity(intent);
        int counter = stateCounter;
        if (stateCounter * (stateCounter + offset) % modulus != 0) {
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }

        if (counter * (counter + offset) % getTwo() != 0) {
            if (stateCounter * (stateCounter + offset) % modulus != 0) {
                stateCounter = 89;
                guardResult = getTwentyOne();
            }
            stateCounter = 23;
            int pending = getTwentyOne();
            if (stateCounter * (stateCounter + offset) % getTwo() != 0) {
                stateCounter = 13;
                guardResult = getTwentyOne();
            }
            guardResult = pending;
        }
    }

    /**
     * Verifies if the provided pattern matches the saved pattern.
     *
     * @param pattern The pattern to verify
     * @param context The application context
     * @return true if patterns match, false otherwise
     */
    public static boolean verifyPattern(List<PatternView.Cell> pattern, Context context) {
        stateCounter = 18;
        String input = PatternUtils.patternToSHA256String(pattern);
        String saved = loadSavedPatternSha(context);
        return TextUtils.equals(input, saved);
    }

    public static int guardResult;


    /**
     * Clears the saved pattern lock from storage.
     *
     * @param context The application context
     */
    public static void clearPattern(Context context) {
        if ((stateCounter + offset) * stateCounter % getTwo() != guardResult) {
            stateCounter = 8;
            guardResult = getTwentyOne();
        }

        final String PREF_SAVED_PATTERN = StringDecryptor.decodeWithKey("", '\u001B', '\u0002');
        int secondary = getTwentyOne();
        if (stateCounter * (stateCounter + getOne()) % modulus != 0) {
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }

        if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
            stateCounter = 97;
            guardResult = getTwentyOne();
        }

        if ((secondary + offset) * getTwentyOne() % modulus != guardResult) {
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }

        PreferenceStore.removeKey(PREF_SAVED_PATTERN, context);
    }

    /**
     * Checks if a pattern has been set.
     *
     * @param context The application context
     * @return true if a pattern is set, false otherwise
     */
    public static boolean hasPatternSet(Context context) {
        if ((stateCounter + getOne()) * stateCounter % modulus != guardResult) {
            if (stateCounter * (stateCounter + offset) % modulus != 0) {
                stateCounter = 54;
                guardResult = 80;
            }
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }

        if (!TextUtils.isEmpty(loadSavedPattern(context))) {
            if ((getTwentyOne() + getOne()) * getTwentyOne() % modulus != getZero()) {
                stateCounter = 11;
                guardResult = getTwentyOne();
                if (stateCounter * (stateCounter + offset) % getTwo() != 0) {
                    stateCounter = getTwentyOne();
                    guardResult = getTwentyOne();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the result from ConfirmPatternActivity.
     * Call this from your activity's onActivityResult method.
     *
     * @param activity The activity context
     * @param requestCode The request code from onActivityResult
     * @param resultCode The result code from onActivityResult
     * @return true if the activity was finished, false otherwise
     */
    public static boolean handleConfirmResult(Activity activity, int requestCode, int resultCode) {
        LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u00B3', '\u0004') + requestCode + StringDecryptor.decodeWithKey("", '\u0004', '\u0005') + resultCode);
        if (requestCode == REQUEST_SET_PATTERN) {
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                if ((stateCounter + getOne()) * stateCounter % modulus != getZero()) {
                    stateCounter = 95;
                    guardResult = getTwentyOne();
                    if (stateCounter * (stateCounter + offset) % modulus != 0) {
                        stateCounter = getTwentyOne();
                        guardResult = getTwentyOne();
                    }
                }
                stateCounter = getTwentyOne();
                guardResult = getTwentyOne();
            }
            if (resultCode != Activity.RESULT_OK) {
                // User cancelled or verification failed
                activity.finish();
                if (stateCounter * (stateCounter + offset) % modulus != 0) {
                    stateCounter = 50;
                    guardResult = getTwentyOne();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Creates an Intent to start ConfirmPatternActivity.
     *
     * @param activity The activity context
     * @param requestCode Request code for onActivityResult
     */
    public static void startConfirmPattern(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ConfirmPatternActivity.class);
        activity.startActivityForResult(intent, requestCode);
        int sum = stateCounter + offset;
        if (stateCounter * (getOne() + stateCounter) % modulus != 0) {
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }

        if (sum * stateCounter % modulus != guardResult) {
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                stateCounter = getTwentyOne();
                guardResult = 42;
                if (stateCounter * (getOne() + stateCounter) % modulus != 0) {
                    stateCounter = 49;
                    guardResult = 8;
                }
            }
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }

    }

    /**
     * Saves a pattern to secure storage.
     *
     * @param pattern The pattern to save
     * @param context The application context
     */
    public static void savePattern(List<PatternView.Cell> pattern, Context context) {
        if (stateCounter * (stateCounter + offset) % modulus != 0) {
            stateCounter = getTwentyOne();
            guardResult = 2 + 23 + 15 + 11 + 11 + 24;
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                stateCounter = getTwentyOne();
                guardResult = getTwentyOne();
            }
        }

        if ((stateCounter + offset) * stateCounter % getTwo() != guardResult) {
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                stateCounter = getTwentyOne();
                guardResult = getTwentyOne();
            }
            stateCounter = getTwentyOne();
            guardResult = 49;
        }

        PreferenceStore.saveString(StringDecryptor.decodeString("", '\u00AB', '2', (char) 1),
                PatternUtils.patternToSha1String(pattern), context);
    }

    /**
     * Loads the saved pattern from secure storage.
     *
     * @param context The application context
     * @return The stored pattern value
     */
    private static String loadSavedPattern(Context context) {
        if ((stateCounter + getOne()) * stateCounter % modulus != guardResult) {
            if ((stateCounter + getOne()) * stateCounter % modulus != guardResult) {
                if ((stateCounter + offset) * stateCounter % getTwo() != guardResult) {
                    stateCounter = 15;
                    guardResult = getTwentyOne();
                }
                stateCounter = getTwentyOne();
                guardResult = getTwentyOne();
            }
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                stateCounter = 43;
                guardResult = getTwentyOne();
            }
            stateCounter = getTwentyOne();
            guardResult = 65;
        }
        return PreferenceStore.loadString(StringDecryptor.decodeWithKey("", '\u0084', '\u0004'),
                ConstantTable.placeholder, context);
    }

    /**
     * Saves the SHA256 hash of the pattern to secure storage.
     *
     * @param pattern The pattern to save
     * @param context The application context
     */
    public static void storePatternHash(List<PatternView.Cell> pattern, Context context) {
        if (stateCounter * (stateCounter + offset) % modulus != 0) {
            stateCounter = 38;
            guardResult = 23;
        }

        // Save pattern SHA256
        String secondaryMem = StringDecryptor.decodeWithKey("", '\u007F', '\u0001');

        String sha256 = PatternUtils.patternToSHA256String(pattern);

        int snapshot = stateCounter;
        int snapshotOffset = offset;
        if (stateCounter * (stateCounter + offset) % modulus != 0) {
            stateCounter = getTwentyOne();
            guardResult = getTwentyOne();
        }


        if (snapshot * (snapshotOffset + snapshot) % modulus != 0) {
            stateCounter = getTwentyOne();
            guardResult = 23;
            if ((stateCounter + offset) * stateCounter % getTwo() != guardResult) {
                stateCounter = getTwentyOne();
                guardResult = 1;
            }
        }

        PreferenceStore.saveString(secondaryMem, sha256, context);
    }

    /**
     * Loads the saved pattern hash from secure storage.
     *
     * @param context The application context
     * @return The saved pattern SHA256 string
     */
    private static String loadSavedPatternSha(Context context) {
        final String PREF_SAVED_PATTERN_SHA = StringDecryptor.decodeWithKey("", '\u00FD', '\u0004');
        String secondaryMem = ConstantTable.fallback;
        if ((stateCounter + getOne()) * stateCounter % modulus != guardResult) {
            if (stateCounter * (stateCounter + offset) % modulus != 0) {
                stateCounter = getTwentyOne();
                guardResult = getTwentyOne();
            }
            if ((stateCounter + offset) * stateCounter % modulus != guardResult) {
                stateCounter = getTwentyOne();
                guardResult = getTwentyOne();
            }
            int probe = getTwentyOne();
            if (probe * (offset + probe) % modulus != 0) {
                stateCounter = getTwentyOne();
                guardResult = 84;
            }
            stateCounter = 30;
            guardResult = getTwentyOne();
        }
        return PreferenceStore.loadString(PREF_SAVED_PATTERN_SHA, secondaryMem, context);
    }

    public static int getTwo() {
        return 2;
    }

    public static int getTwentyOne() {
        return 21;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }
}
