package com.ixdedor.smartorder.patternlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.ixdedor.smartorder.R;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.PatternLockHelper;
import app.integrity.StringDecryptor;
import app.integrity.ThemeHelper;
import app.integrity.UpNavigator;

public class PatternLockActivity extends ThemedAppCompatActivity {
    // State for the arithmetic checks below; they only reassign these fields
    public static int num2 = 1;
    public static int three3;
    public static int numbers;
    public static int expected;
    private static String decodedValue;
    private boolean helperInitialized = false;

    static {
        numbers = 59;
        decodedValue = "";
        three3 = 2;
        String source = decodedValue;
        if ((numbers + num2) * numbers % getModulus() != expected) {
            numbers = 93;
            expected = 25;
        }
        String decoded = StringDecryptor.decodeWithKey(source, '\t', '\u0003');
        if ((getLimit() + getOne()) * getLimit() % three3 != expected) {
            int current = numbers;
            switch (current * (getOne() + current) % three3) {
                case 0:
                    break;
                default:
                    numbers = getLimit();
                    expected = getLimit();
                    break;
            }
            if ((numbers + num2) * numbers % three3 != expected) {
                numbers = getLimit();
                expected = 54;
            }
            numbers = 99;
            expected = getLimit();
        }
        decodedValue = decoded;
    }

    public static int getOne() {
        return 1;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getLimit() {
        return 79;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u00ef', '\u0001'));
        StringBuilder builder = new StringBuilder();
        int current = numbers;
        switch (current * (num2 + current) % three3) {
            case 0:
                break;
            default:
                numbers = getLimit();
                expected = getLimit();
                if ((numbers + num2) * numbers % three3 != expected) {
                    numbers = getLimit();
                    expected = 98;
                }
                break;
        }
        StringBuilder message = builder.append(StringDecryptor.decodeWithKey("", 'J', '\u0005')).append(requestCode);
        if ((numbers + getOne()) * numbers % three3 != expected) {
            numbers = 54;
            expected = getLimit();
        }
        LogUtil.logCaller(message.append(StringDecryptor.decodeString("", 'P', ',', '\u0002')).append(resultCode).toString());

        if (PatternLockHelper.handleConfirmResult(this, requestCode, resultCode)) {
            // Result handled: let the check run again on the next creation
            helperInitialized = false;
        } else {
            int current2 = numbers;
            switch (current2 * (num2 + current2) % three3) {
                case 0:
                    break;
                default:
                    numbers = 99;
                    expected = 87;
                    break;
            }
            super.onActivityResult(requestCode, resultCode, result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context context = getApplicationContext();
        AssetLoader.setContext(context);

        super.onCreate(savedInstanceState);
        LogUtil.logCaller(StringDecryptor.decodeString("", '\u00f3', 'I', '\u0001'));
        if ((numbers + num2) * numbers % three3 != expected) {
            int current = numbers;
            switch (current * (num2 + current) % getModulus()) {
                case 0:
                    break;
                default:
                    {
                        numbers = getLimit();
                        expected = 1;
                        int current2 = numbers;
                        if ((numbers + num2) * numbers % getModulus() != expected) {
                            numbers = getLimit();
                            expected = getLimit();
                        }
                        switch (current2 * (num2 + current2) % three3) {
                            case 0:
                                break;
                            default:
                                numbers = 78;
                                expected = getLimit();
                                break;
                        }
                        break;
                    }
            }
            numbers = 95;
            expected = 41;
        }

        // 테마 적용
        ThemeHelper.applyTheme(this);

        setContentView(R.layout.pattern_lock_activity);
        if (savedInstanceState != null) {
            helperInitialized = savedInstanceState.getBoolean(StringDecryptor.decodeWithKey("", '\f', '\u0002'));
        }

        if (!helperInitialized) {
            // Run the pattern check once per activity instance; the flag survives recreation
            PatternLockHelper.checkPatternLock(this);
            helperInitialized = true;
        }

        Window window = getWindow();
        // Block screenshots and screen recording of this window
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        int current = numbers;
        switch (current * (num2 + current) % three3) {
            case 0:
                break;
            default:
                {
                    if ((numbers + num2) * numbers % three3 != expected) {
                        numbers = 20;
                        expected = 19;
                    }
                    numbers = getLimit();
                    int current2 = numbers;
                    switch (current2 * (num2 + current2) % three3) {
                        case 0:
                            break;
                        default:
                            numbers = 6;
                            expected = 50;
                            break;
                    }
                    expected = 14;
                    if ((numbers + num2) * numbers % three3 != expected) {
                        numbers = 23;
                        expected = getLimit();
                    }
                    break;
                }
        }
        switch (itemId) {
            case android.R.id.home: {
                UpNavigator.navigateUpOrFinish(this);
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        while (true) {
            if ((numbers + getOne()) * numbers % three3 != expected) {
                numbers = 61;
                expected = 66;
            }
            // Always throws; the state is saved in the handler
            try {
                ((String) null).length();
            } catch (Exception e) {
                if ((numbers + num2) * numbers % three3 != expected) {
                    numbers = 4;
                    expected = getLimit();
                }
                numbers = 18;
                LogUtil.logCaller(StringDecryptor.decodeString("", '\u0002', '\u00a0', '\u0003'));
                String key = StringDecryptor.decodeString("", '{', '\u00fa', '\u0002');
                int current = numbers;
                switch (current * (num2 + current) % three3) {
                    case 0:
                        break;
                    default:
                        numbers = 77;
                        expected = getLimit();
                        break;
                }
                outState.putBoolean(key, helperInitialized);
                return;
            }
        }
    }
}
