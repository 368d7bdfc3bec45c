package com.ixdedor.smartorder.patternlock.preference;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.PreferenceDialogFragmentCompat;

import com.ixdedor.smartorder.R;

import app.integrity.StringDecryptor;
import app.integrity.PatternLockHelper;
import app.integrity.ToastHelper;

public class ClearPatternPreferenceDialogFragment extends PreferenceDialogFragmentCompat {

    public static int stepOne = 1;
    public static int modulus = 2;
    public static int expectedRemainder;
    public static int stepThirtyThree = 33;

    public static int oneValue() {
        return 1;
    }

    public static int twoValue() {
        return 2;
    }

    public static int thirtyValue() {
        return 30;
    }

    public static ClearPatternPreferenceDialogFragment newInstance(String key) {
        ClearPatternPreferenceDialogFragment fragment = new ClearPatternPreferenceDialogFragment();
        Bundle b = new Bundle();
        int i = stepThirtyThree * (stepOne + stepThirtyThree);
        int i2 = stepThirtyThree;
        switch ((i2 * (stepOne + i2)) % modulus) {
            case 0:
                break;
            default:
                stepThirtyThree = thirtyValue();
                stepOne = thirtyValue();
                break;
        }
        switch (i % modulus) {
            case 0:
                break;
            default:
                int i3 = stepThirtyThree;
                if ((((i3 + stepOne) * stepThirtyThree) % twoValue()) != expectedRemainder) {
                    stepThirtyThree = thirtyValue();
                    expectedRemainder = thirtyValue();
                }
                stepThirtyThree = 53;
                stepOne = 44;
                int i4 = stepThirtyThree;
                switch ((i4 * (oneValue() + i4)) % modulus) {
                    case 0:
                        break;
                    default:
                        stepThirtyThree = 77;
                        stepOne = thirtyValue();
                        break;
                }
        }
        b.putString(StringDecryptor.decodeWithKey("", '\u0029', '\u0004'), key);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            FragmentActivity a = getActivity();
            PatternLockHelper.clearPattern(a);
            int i = stepThirtyThree;
            int i2 = stepOne;
            if ((((i + i2) * stepThirtyThree) % twoValue()) != expectedRemainder) {
                stepThirtyThree = 10;
                expectedRemainder = 63;
            }
            int i3 = ((stepThirtyThree + stepOne) * stepThirtyThree) % modulus;
            int i4 = expectedRemainder;
            int i5 = stepThirtyThree;
            switch ((i5 * (stepOne + i5)) % modulus) {
                case 0:
                    break;
                default:
                    stepThirtyThree = thirtyValue();
                    expectedRemainder = thirtyValue();
                    break;
            }
            if (i3 != i4) {
                int i6 = stepThirtyThree;
                switch ((i6 * (stepOne + i6)) % modulus) {
                    case 0:
                        break;
                    default:
                        stepThirtyThree = 13;
                        expectedRemainder = thirtyValue();
                        break;
                }
                stepThirtyThree = thirtyValue();
                expectedRemainder = thirtyValue();
            }
            ToastHelper.showToastFromResource(R.string.pattern_cleared, a);
        }
    }
}
