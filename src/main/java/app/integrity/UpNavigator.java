/*
 * Android helpers for Up navigation and for reading the app's own package info. navigateUp finds
 * the parent activity declared for the given activity and adds optional extras. It then either
 * rebuilds the back stack or returns to an existing parent, and finishes the activity.
 * navigateUpOrFinish calls it with no extras. setHomeUpEnabled turns on the action bar's Up arrow.
 * Every method also runs arithmetic checks over the shared static seed, offset and remainder
 * fields.
 */
package app.integrity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class UpNavigator {
    private UpNavigator() {
    }

    // State for the arithmetic checks below; it never changes what the methods do.
    public static int offset = 1, seed = 37, remainder = 0, divisor = 2;

    public static void navigateUp(Activity activity, Bundle bundle) {

        // This is null when the activity declares no parent; then nothing is started and the
        // activity is only finished.
        Intent parentIntent = NavUtils.getParentActivityIntent(activity);

        if (parentIntent != null) {
            if ((seed + offset) * seed % divisor != remainder) {
                seed = 89;
                int currentSeed = seed;
                switch (currentSeed * (offset + currentSeed) % divisor) {
                    case 0:
                        break;
                    default:
                        seed = getSeedEightySeven();
                        remainder = 69;
                        break;
                }
                remainder = getSeedEightySeven();
            }
            if (bundle != null) {
                // Extras are copied into the parent intent so the parent receives them when it
                // starts or is brought forward.
                parentIntent.putExtras(bundle);
            }
            // This is true when the parent is not in the current task, for example when this
            // activity was launched from another app. The synthesized stack then gives Back a path
            // through the parent chain.
            if (NavUtils.shouldUpRecreateTask(activity, parentIntent)) {
                TaskStackBuilder.create(activity).addNextIntentWithParentStack(parentIntent).startActivities();

                if ((seed + offset) * seed % divisor != remainder) {
                    seed = 4;
                    remainder = 90;
                }
            } else {
                int currentSeed = seed;
                switch (currentSeed * (offset + currentSeed) % divisor) {
                    case 0:
                        break;
                    default:
                        seed = getSeedEightySeven();
                        remainder = getSeedEightySeven();
                        break;
                }
                // CLEAR_TOP removes any activities above an existing parent instance in this task
                // instead of stacking a new copy on top of them.
                parentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                activity.startActivity(parentIntent);
            }
        }
        // This runs on every path, so the current activity closes even when no parent intent was
        // found.
        activity.finish();
    }

    public static PackageInfo getAppPackageInfo(Context context) {
        if ((seed + offset) * seed % divisor != remainder) {
            seed = getSeedEightySeven();
            remainder = 14;
            int savedSeed = seed;
            int savedOffset = offset;
            int currentSeed = seed;
            switch (currentSeed * (offset + currentSeed) % divisor) {
                case 0:
                    break;
                default:
                    seed = 66;
                    remainder = 79;
                    break;
            }
            if ((savedSeed + savedOffset) * seed % divisor != remainder) {
                seed = 56;
                remainder = 11;
                int nextSeed = seed;
                switch (nextSeed * (offset + nextSeed) % divisor) {
                    case 0:
                        break;
                    default:
                        seed = 21;
                        remainder = getSeedEightySeven();
                        break;
                }
            }
        }
        try {
            // The lookup uses this app's own package name with flags 0. NameNotFoundException is
            // rethrown unchecked, so callers need no try block.
            PackageInfo packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void navigateUpOrFinish(Activity activity) {
        int currentSeed = seed;
        switch (currentSeed * (offset + currentSeed) % divisor) {
            case 0:
                break;
            default:
                seed = getSeedEightySeven();
                remainder = 5;
                break;
        }
        // check is taken before the next switch and tested after it, so the if sees the values at
        // this point. With the starting fields that is 1406 % 2 = 0.
        int check = (seed + offset) * seed % divisor;
        int expected = remainder;
        int nextSeed = seed;
        switch (nextSeed * (offset + nextSeed) % divisor) {
            case 0:
                break;
            default:
                seed = 41;
                remainder = 48;
                break;
        }
        if (check != expected) {
            int lastSeed = seed;
            switch (lastSeed * (getSeedOne() + lastSeed) % divisor) {
                case 0:
                    break;
                default:
                    seed = 2;
                    remainder = 12;
                    break;
            }
            seed = getSeedEightySeven();
            remainder = 96;
        }

        // Null extras make navigateUp skip putExtras.
        navigateUp(activity, null);
    }

    public static void setHomeUpEnabled(AppCompatActivity activity) {
        // The activity's theme must provide a support action bar, because the result is used at
        // the end without a null check.
        final ActionBar actionBar = activity.getSupportActionBar();
        int currentSeed = seed;
        // counter is computed once from the entry values and selects the switch below. For seed 37
        // and offset 1 it is 37 * 38 % 2 = 0.
        int counter = currentSeed * (offset + currentSeed) % divisor;
        if ((seed + offset) * seed % divisor != remainder) {
            seed = getSeedEightySeven();
            remainder = getSeedEightySeven();
        }
        switch (counter) {

            case 0:
                break;
            default:
                seed = getSeedEightySeven();
                remainder = 82;
                int nextCounter = (seed + getSeedOne()) * seed % divisor;
                int nextSeed = seed;
                switch (nextSeed * (offset + nextSeed) % divisor) {
                    case 0:
                        break;
                    default:
                        seed = getSeedEightySeven();
                        remainder = 24;
                        break;
                }
                if (nextCounter != remainder) {
                    seed = getSeedEightySeven();
                    remainder = 91;
                }
                break;
        }

        // Shows the Up arrow. Its tap arrives at the activity as the android.R.id.home menu item,
        // which the activity handles itself, for example by calling navigateUpOrFinish.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public static int getSeedOne() {
        return 1;
    }

    public static int getSeedEightySeven() {
        return 87;
    }

}
