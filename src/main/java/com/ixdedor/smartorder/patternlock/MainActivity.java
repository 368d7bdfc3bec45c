/*
 * Sets up the main screen: onCreate runs parity checks on the shared static counters, hands the
 * application context to AssetLoader, applies the theme, calls the superclass, then secures the
 * window and inflates main_activity.
 */
package com.ixdedor.smartorder.patternlock;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.ixdedor.smartorder.R;

import app.integrity.AssetLoader;
import app.integrity.ThemeHelper;

public class MainActivity extends ThemedAppCompatActivity {
    // State for the arithmetic checks below; they only reassign these fields
    public static int two2 = 2;
    public static int likeNumber = 16;
    public static int one = 1;

    public static int zero() {
        return 0;
    }

    public static int getLimit() {
        return 72;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context context = getApplicationContext();
        // With the initial fields, product is 16 * (1 + 16) = 272 and 272 % 2 = 0, so the switches
        // below take case 0 and leave the fields unchanged.
        int current = likeNumber;
        int product = current * (one + current);
        int current2 = likeNumber;
        switch (current2 * (one + current2) % two2) {
            case 0:
                break;
            default:
                likeNumber = getLimit();
                one = getLimit();
                break;
        }
        int modulus = two2;
        int current3 = likeNumber;
        switch (current3 * (one + current3) % two2) {
            case 0:
                break;
            default:
                likeNumber = getLimit();
                one = getLimit();
                break;
        }
        // Uses the product computed before the earlier switches, so their reassignments do not
        // change this result.
        switch (product % modulus) {
            case 0:
                break;
            default:
                likeNumber = 30;
                one = getLimit();
                break;
        }
        // The context goes to AssetLoader before the theme is applied and before the superclass
        // onCreate runs.
        AssetLoader.setContext(context);

        // 테마 적용
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Recomputed from the current fields: (16 + 1) * 16 = 272, which is even, so nothing is
        // reassigned.
        if ((likeNumber + one) * likeNumber % two2 != zero()) {
            likeNumber = getLimit();
            one = getLimit();
        }
        // Block screenshots and screen recording of this window
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.main_activity);
    }
}
