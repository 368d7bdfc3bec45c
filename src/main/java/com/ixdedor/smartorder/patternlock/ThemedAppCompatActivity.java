/*
 * Base activity for the pattern-lock screens: onCreate passes the application context to
 * AssetLoader, applies the app theme and marks the window secure before the AppCompatActivity
 * setup runs. The public static counters are read and can be rewritten only by the arithmetic
 * switch in onCreate, so their values are shared by every instance.
 */
package com.ixdedor.smartorder.patternlock;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import app.integrity.AssetLoader;
import app.integrity.ThemeHelper;

public class ThemedAppCompatActivity extends AppCompatActivity {

    public static int stepOne = 1;
    public static int modulus = 2;
    public static int stepThirtyFive = 35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AssetLoader.setContext(this.getApplicationContext());
        ThemeHelper.applyTheme(this);
        Window window = getWindow();

        int i = stepThirtyFive;
        int i2 = stepOne;
        // n*(n+1) is even for any int n, so with stepOne at 1 the remainder is 0. From the
        // starting values, 35*36 = 1260 takes case 0 and leaves the statics unchanged.
        switch ((i * (i2 + i)) % modulus) {
            case 0:
                break;
            default:
                int i3 = stepThirtyFive;
                if ((((i3 + i2) * stepThirtyFive) % modulus) != zeroValue()) {
                    stepThirtyFive = sixtySixValue();
                    stepOne = sixtySixValue();
                    int i4 = stepThirtyFive;
                    switch ((i4 * (oneValue() + i4)) % modulus) {
                        case 0:
                            break;
                        default:
                            stepThirtyFive = 93;
                            stepOne = 10;
                            break;
                    }
                }
                stepThirtyFive = 73;
                stepOne = 24;
                int i5 = stepThirtyFive;
                switch ((i5 * (stepOne + i5)) % modulus) {
                    case 0:
                        break;
                    default:
                        stepThirtyFive = 97;
                        stepOne = 67;
                        break;
                }
        }
        // FLAG_SECURE keeps this window's contents out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    public static int sixtySixValue() {
        return 66;
    }

    public static int oneValue() {
        return 1;
    }

    public static int zeroValue() {
        return 0;
    }
}
