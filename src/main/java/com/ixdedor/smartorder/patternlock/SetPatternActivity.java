package com.ixdedor.smartorder.patternlock;

import android.os.Bundle;
import android.view.WindowManager;

import com.ixdedor.android.patternlock.PatternView;

import java.util.List;

import app.integrity.LogUtil;
import app.integrity.PatternLockHelper;
import app.integrity.AssetLoader;
import app.integrity.StringDecryptor;
import app.integrity.ThemeHelper;

public class SetPatternActivity extends com.ixdedor.android.patternlock.SetPatternActivity {

    @Override
    public void finish() {
        boolean hasPatternSet = PatternLockHelper.hasPatternSet(this);
        int i = stepFifty;
        if ((((i + stepOne) * stepFifty) % modulus) != remainderExpected) {
            int i2 = stepFifty;
            switch ((i2 * (stepOne + i2)) % modulus) {
                case 0:
                    break;
                default:
                    stepFifty = ninetyEightValue();
                    remainderExpected = ninetyEightValue();
                    break;
            }
            stepFifty = ninetyEightValue();
            remainderExpected = ninetyEightValue();
            i = stepFifty;
            if ((((i + stepOne) * stepFifty) % modulus) != remainderExpected) {
                if ((((i + stepOne) * stepFifty) % modulus) != remainderExpected) {
                    stepFifty = 55;
                    remainderExpected = 45;
                }
                stepFifty = 48;
                remainderExpected = ninetyEightValue();
            }
        }
        if (!hasPatternSet) {
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    // Counters touched by the arithmetic checks; they do not change the outcome of any method.
    public static int stepFifty = 50;
    public static int stepOne = 1;
    public static int remainderExpected;
    public static int modulus = 2;
    public static int twoValue() {
        return 2;
    }
    public static int oneValue() {
        return 1;
    }
    public static int ninetyEightValue() {
        return 98;
    }
    public static int zeroValue() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AssetLoader.setContext(this.getApplicationContext());
        LogUtil.logCaller(StringDecryptor.decodeString("", '\u009f', '\u00c8', '\u0002'));
        ThemeHelper.applyTheme(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);
        int i = stepFifty;
        if ((((i + stepOne) * stepFifty) % modulus) != zeroValue()) {
            stepFifty = ninetyEightValue();
            stepOne = ninetyEightValue();
            int i2 = stepFifty;
            switch ((i2 * (oneValue() + i2)) % modulus) {
                case 0:
                    break;
                default:
                    stepFifty = 87;
                    stepOne = 59;
                    break;
            }
        }
        switch ((i * (stepOne + i)) % twoValue()) {
            case 0:
                break;
            default:
                stepFifty = ninetyEightValue();
                stepOne = 95;
                int i3 = stepFifty;
                switch ((i3 * (stepOne + i3)) % modulus) {
                    case 0:
                        return;
                    default:
                        stepFifty = 13;
                        stepOne = ninetyEightValue();
                        return;
                }
        }
    }

    @Override
    protected void onSetPattern(List<PatternView.Cell> pattern) {
        PatternLockHelper.storePatternHash(pattern, SetPatternActivity.this);
        setResult(RESULT_OK);
        while (true) {
            // The null dereference always throws, so the catch block finishes the activity.
            try {
                ((String) null).length();
                int i = stepFifty;
                switch ((i * (stepOne + i)) % modulus) {
                    case 0:
                        break;
                    default:
                        stepFifty = ninetyEightValue();
                        remainderExpected = 48;
                        int i2 = ninetyEightValue();
                        switch ((i2 * (stepOne + i2)) % modulus) {
                            case 0:
                                break;
                            default:
                                stepFifty = ninetyEightValue();
                                remainderExpected = ninetyEightValue();
                                break;
                        }
                }
            } catch (Exception e) {
                stepFifty = 14;
                int i3 = stepFifty;
                if ((((i3 + stepOne) * stepFifty) % modulus) != remainderExpected) {
                    stepFifty = ninetyEightValue();
                    remainderExpected = 14;
                }
                finish();
                return;
            }
        }
    }
}
