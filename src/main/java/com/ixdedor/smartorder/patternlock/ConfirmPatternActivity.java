package com.ixdedor.smartorder.patternlock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.ixdedor.android.patternlock.PatternView;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.common.BCApplication;
import com.ixdedor.smartorder.common.dialog.LoadingProgressDialog;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.util.NFilterLOG;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import app.integrity.AlertHelper;
import app.integrity.AppConfig2;
import app.integrity.AssetLoader;
import app.integrity.ConstantTable;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.PatternLockHelper;
import storage.PreferenceStore;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings2;
import app.integrity.SessionStore;
import app.integrity.StringDecryptor;
import app.integrity.ThemeHelper;
import app.integrity.ToastHelper;

public class ConfirmPatternActivity extends com.ixdedor.android.patternlock.ConfirmPatternActivity {
    public static final int kActivityResult_ChangedPasswordTypeToNumber = 88000;
    // Counters of the inserted integrity checks; they never change what the methods do.
    public static int state;
    public static int expectedState;
    public static int divisor;
    public static int increment;
    private NFilter nFilter;
    public LoadingProgressDialog progressDialog;

    public static int getOne() {
        return 1;
    }

    public static int getDivisorTwo() {
        return 2;
    }

    public static int getFiftyFive() {
        return 55;
    }

    public static int getZero() {
        return 0;
    }

    private void handleSetPatternResult(Intent i) {
    }

    private void requestPasswordVerify(Intent i) {
        String s = i.getStringExtra(StringDecryptor.decodeWithKey("", 'D', '\u0001'));
        int current = state;
        switch (current * (increment + current) % divisor) {
            case 0:
                break;
            default:
                state = 37;
                expectedState = 44;
                break;
        }
        try {
            s = URLEncoder.encode(s, StringDecryptor.decodeWithKey("", '\u00ea', '\0'));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.showProgressDialog();
        if (((state + increment) * state) % getDivisorTwo() != expectedState) {
            state = 34;
            expectedState = getFiftyFive();
        }
        SerialTaskExecutor ste = SerialTaskExecutor.getInstance();
        if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != expectedState) {
            state = getFiftyFive();
            expectedState = 76;
            int next = state;
            switch (next * (increment + next) % divisor) {
                case 0:
                    break;
                default:
                    state = 82;
                    expectedState = 86;
                    break;
            }
        }
        ste.enqueue(new PageLoader().loadPage(this, s, new ResultCallback2() {
            public static int innerDivisor = 2;
            public static int innerExpected;
            public static int innerIncrement = 1;
            public static int innerState = 74;

            public static int getFortyThree() {
                return 43;
            }

            public static int getInnerOne() {
                return 1;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                ConfirmPatternActivity.this.closeProgressDialog();
                Settings2 rslt = (Settings2) result;
                if (rslt.getCode().contains(StringDecryptor.decodeString("MNOP", '[', '\u00c0', '\u0003'))) {
                    SessionStore.getInstance().store(StringDecryptor.decodeWithKey("", '<', '\u0001'), rslt.getSummary());
                    Intent setPatternIntent = new Intent(ConfirmPatternActivity.this, SetPatternActivity.class);
                    ConfirmPatternActivity.this.startActivityForResult(setPatternIntent, 8008);
                    int current = innerState;
                    switch (current * (innerIncrement + current) % innerDivisor) {
                        case 0:
                            break;
                        default: {
                            innerState = getFortyThree();
                            innerExpected = 26;
                            int value = getFortyThree();
                            switch (value * (innerIncrement + value) % innerDivisor) {
                                case 0:
                                    break;
                                default:
                                    innerState = getFortyThree();
                                    innerExpected = 93;
                                    break;
                            }
                            break;
                        }
                    }
                } else {
                    ConfirmPatternActivity activity = ConfirmPatternActivity.this;
                    String title = ConfirmPatternActivity.this.getResources().getString(R.string.title_common);
                    String message = StringDecryptor.decodeWithKey("", '\u009d', '\u0004');
                    String yesBtn = StringDecryptor.decodeString("", '\u0087', '*', '\u0003');
                    String noBtn = StringDecryptor.decodeWithKey("", '+', '\u0003');
                    ResultCallback2 callback = new ResultCallback2() {
                        @Override
                        public void onResult(@Nullable Object result) throws Exception {
                        }
                    };
                    if (((innerState + innerIncrement) * innerState) % innerDivisor != innerExpected) {
                        innerState = getFortyThree();
                        innerExpected = getFortyThree();
                        if (((innerState + getInnerOne()) * innerState) % innerDivisor != innerExpected) {
                            innerState = 7;
                            innerExpected = 77;
                        }
                    }
                    AlertHelper.showOptionalDialog(activity, title, message, yesBtn, noBtn, callback);
                }
            }
        }));
        SerialTaskExecutor.getInstance().processNext();
    }

    private void initNFilter() {
        int current = state;
        if (((state + increment) * state) % getDivisorTwo() != expectedState) {
            state = getFiftyFive();
            expectedState = 72;
        }
        switch (current * (increment + current) % divisor) {
            case 0:
                break;
            default: {
                state = 74;
                increment = 12;
                int next = state;
                switch (next * (getOne() + next) % divisor) {
                    case 0:
                        break;
                    default:
                        state = getFiftyFive();
                        expectedState = 81;
                        break;
                }
                break;
            }
        }
        if (this.nFilter == null) {
            this.nFilter = new NFilter(this);
            this.nFilter.setPlainNormalDataEnable(true);
        }
        NFilterLOG.debug = false;
        NFilter nFilter = this.nFilter;
        if (((state + increment) * state) % divisor != expectedState) {
            state = getFiftyFive();
            expectedState = 97;
        }
        nFilter.setEnc(StringDecryptor.decodeString("", '\u0010', '\u0098', '\u0001'));
    }

    private void submitNewPassword(Intent i) {
        String s = i.getStringExtra(StringDecryptor.decodeWithKey("", '\u00a0', '\u0005'));
        if (((state + increment) * state) % divisor != getZero()) {
            state = 58;
            expectedState = getFiftyFive();
        }

        try {
            s = URLEncoder.encode(s, StringDecryptor.decodeWithKey("", '\u00da', '\0'));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        this.showProgressDialog();
        SerialTaskExecutor ste = SerialTaskExecutor.getInstance();
        PageLoader loader = new PageLoader();
        int current = state;
        switch (current * (increment + current) % divisor) {
            case 0:
                break;
            default:
                state = 25;
                expectedState = getFiftyFive();
                if (((state + increment) * state) % getDivisorTwo() != expectedState) {
                    if (((state + increment) * state) % divisor != expectedState) {
                        state = getFiftyFive();
                        expectedState = 31;
                    }
                    state = getFiftyFive();
                    expectedState = 18;
                }
                break;
        }
        ste.enqueue(loader.loadPage(this, s, new ResultCallback2() {
            public static int innerExpected;
            public static int innerDivisor = 2;
            public static int innerState = 51;
            public static int innerIncrement = 1;

            public static int getThirteen() {
                return 13;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                if (((innerState + innerIncrement) * innerState) % innerDivisor != innerExpected) {
                    innerState = 46;
                    innerExpected = 40;
                }
                ConfirmPatternActivity.this.closeProgressDialog();
                Settings2 rslt = (Settings2) result;
                if (rslt.getCode().contains(StringDecryptor.decodeWithKey("2345", '\u0080', '\0'))) {
                    int current = innerState;
                    switch (current * (innerIncrement + current) % innerDivisor) {
                        case 0:
                            break;
                        default:
                            innerState = 95;
                            innerExpected = 85;
                            break;
                    }
                    SessionStore.getInstance().store(StringDecryptor.decodeString("", 'e', '\u00a7', '\u0003'), rslt.getSummary());
                    SessionStore.getInstance().store(StringDecryptor.decodeWithKey("", '\u00c6', '\u0003'), StringDecryptor.decodeWithKey("", 'b', '\0'));
                    PatternLockHelper.clearPattern(ConfirmPatternActivity.this);
                    ConfirmPatternActivity.this.setResult(ConfirmPatternActivity.kActivityResult_ChangedPasswordTypeToNumber);
                    ConfirmPatternActivity.this.finish();
                    if (((innerState + innerIncrement) * innerState) % innerDivisor != innerExpected) {
                        innerState = getThirteen();
                        innerExpected = 3;
                    }
                } else {
                    ConfirmPatternActivity activity = ConfirmPatternActivity.this;
                    String title = ConfirmPatternActivity.this.getResources().getString(R.string.title_common);
                    String message = StringDecryptor.decodeString("", '\u00a0', 'S', '\u0002');
                    String yesBtn = StringDecryptor.decodeWithKey("", '>', '\0');
                    int current = innerState;
                    switch (current * (innerIncrement + current) % innerDivisor) {
                        case 0:
                            break;
                        default:
                            innerState = 42;
                            innerExpected = 94;
                            break;
                    }
                    AlertHelper.showOptionalDialog(activity, title, message, yesBtn, StringDecryptor.decodeWithKey("", '\u0013', '\u0002'), new ResultCallback2() {
                        @Override
                        public void onResult(@Nullable Object result) throws Exception {
                        }
                    });
                }
            }
        }));
        SerialTaskExecutor.getInstance().processNext();
    }

    public void closeProgressDialog() {
        if (this.progressDialog != null) {
            if (((state + increment) * state) % getDivisorTwo() != expectedState) {
                state = getFiftyFive();
                expectedState = getFiftyFive();
                if (((state + getOne()) * state) % divisor != expectedState) {
                    state = getFiftyFive();
                    expectedState = 94;
                }
            }

            LoadingProgressDialog progressDialog = this.progressDialog;
            if (((state + increment) * state) % divisor != expectedState) {
                if (((state + increment) * state) % getDivisorTwo() != expectedState) {
                    state = getFiftyFive();
                    expectedState = getFiftyFive();
                }
                state = getFiftyFive();
                expectedState = getFiftyFive();
            }

            progressDialog.dismiss();
        }
    }

    public NFilter getNFilter() {
        int current = state;
        switch (current * (getOne() + current) % divisor) {
            case 0:
                break;
            default:
                state = 95;
                if (((state + increment) * state) % divisor != expectedState) {
                    state = getFiftyFive();
                    expectedState = getFiftyFive();
                }
                expectedState = getFiftyFive();
                break;
        }
        this.initNFilter();
        int next = state;
        switch (next * (increment + next) % divisor) {
            case 0:
                break;
            default:
                state = getFiftyFive();
                expectedState = getFiftyFive();
                break;
        }
        NFilter nFilter = this.nFilter;
        if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != getZero()) {
            state = getFiftyFive();
            expectedState = 93;
        }
        return nFilter;
    }

    @Override
    protected boolean isPatternCorrect(List<PatternView.Cell> pattern) {
        String tag = StringDecryptor.decodeWithKey("", '\u009f', '\u0002');
        LogUtil.logCaller(tag);
        boolean rslt = PatternLockHelper.verifyPattern(pattern, this);
        if (!rslt) {
            StringBuilder builder = new StringBuilder();
            if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != expectedState) {
                if (((state + getOne()) * state) % divisor != expectedState) {
                    state = 96;
                    expectedState = 75;
                }
                if (((state + increment) * state) % divisor != getZero()) {
                    state = getFiftyFive();
                    expectedState = 33;
                }
                state = getFiftyFive();
                expectedState = getFiftyFive();
            }

            StringBuilder prefixed = builder.append(StringDecryptor.decodeWithKey("", ';', '\u0005'));
            int numFailedAttempts = this.numFailedAttempts;
            if (((state + increment) * state) % divisor != expectedState) {
                state = 15;
                expectedState = 89;
            }
            String msg = prefixed.append(numFailedAttempts).append(StringDecryptor.decodeString("", '\u00bd', '\u00af', '\u0001')).toString();
            ToastHelper.showToastWithGravity(msg, 0, this);
        }

        return rslt;
    }

    @Override
    protected boolean isStealthModeEnabled() {
        boolean rslt = false;
        LogUtil.logCaller(StringDecryptor.decodeWithKey("", 'W', '\0'));
        int current = state;
        switch (current * (getOne() + current) % divisor) {
            case 0:
                break;
            default:
                state = getFiftyFive();
                expectedState = 66;
                break;
        }
        if (!PreferenceStore.loadBoolean(StringDecryptor.decodeWithKey("", '\u00ff', '\u0004'), ConstantTable.enabled, this)) {
            rslt = true;
            if (((state + increment) * state) % divisor != expectedState) {
                state = 58;
                expectedState = getFiftyFive();
                int next = state;
                switch (next * (increment + next) % divisor) {
                    case 0:
                        break;
                    default: {
                        int inner = state;
                        switch (inner * (increment + inner) % divisor) {
                            case 0:
                                break;
                            default:
                                state = 2;
                                expectedState = getFiftyFive();
                                break;
                        }
                        state = 10;
                        expectedState = 49;
                        break;
                    }
                }
            }
        }
        return rslt;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 7252) && (resultCode == -1)) {
            this.submitNewPassword(data);
        } else if ((requestCode == 7253) && (resultCode == -1)) {
            this.requestPasswordVerify(data);
            int sum = state + increment;
            int current = state;
            int next = state;
            switch (next * (increment + next) % divisor) {
                case 0:
                    break;
                default:
                    state = getFiftyFive();
                    expectedState = getFiftyFive();
                    break;
            }
            if (sum * current % divisor != expectedState) {
                state = 52;
                expectedState = getFiftyFive();
            }
        } else if ((requestCode == 8008) && (resultCode == -1)) {
            handleSetPatternResult(data);
            try {
                while (true) {
                    ((String) null).length();
                }
            } catch (Exception e) {
                state = 80;
                int value = getFiftyFive();
                switch (value * (increment + value) % divisor) {
                    case 0:
                        break;
                    default:
                        state = 96;
                        expectedState = 87;
                        break;
                }
            }
        }
    }

    @Override
    protected void onCancel() {
        this.setResult(0);
        int current = state;
        switch (current * (increment + current) % divisor) {
            case 0:
                break;
            default: {
                state = 41;
                expectedState = 6;
                int next = state;
                switch (next * (increment + next) % divisor) {
                    case 0:
                        break;
                    default:
                        state = 52;
                        expectedState = 30;
                        break;
                }
                break;
            }
        }
        if (((state + increment) * state) % divisor != expectedState) {
            int next = state;
            switch (next * (increment + next) % getDivisorTwo()) {
                case 0:
                    break;
                default:
                    state = getFiftyFive();
                    expectedState = 25;
                    break;
            }
            state = 70;
            expectedState = getFiftyFive();
        }
    }

    @Override
    protected void onChangeSavedPattern() {
        NFilter nFilter = this.getNFilter();
        nFilter.setPublicKey(SessionStore.getInstance().getKey());
        nFilter.setMaxLength(6);
        nFilter.setFieldName(StringDecryptor.decodeWithKey("", '\u00c8', '\u0005'));
        nFilter.setDesc(StringDecryptor.decodeString("", 'G', 'X', '\u0002'));
        int visible = nFilter.isNFilterViewVisibility();
        if (visible == 0) {
            nFilter.nFilterClose(8);
        }
        if (((state + getOne()) * state) % divisor != expectedState) {
            state = getFiftyFive();
            expectedState = 95;
            int current = state;
            switch (current * (increment + current) % divisor) {
                case 0:
                    break;
                default:
                    state = 55;
                    expectedState = getFiftyFive();
                    break;
            }
        }

        View rootView = this.getWindow().getDecorView().getRootView();
        if (((state + increment) * state) % divisor != expectedState) {
            if (((state + increment) * state) % divisor != getZero()) {
                state = getFiftyFive();
                expectedState = getFiftyFive();
            }
            state = 48;
            expectedState = 72;
        }
        nFilter.onNFilter(rootView, -2516352365369848050L, 7253);
    }

    @Override
    protected void onChangeToNumberPasswordType() {
        String title = this.getResources().getString(R.string.title_common);
        int current = state;
        switch (current * (increment + current) % getDivisorTwo()) {
            case 0:
                break;
            default:
                state = getFiftyFive();
                expectedState = getFiftyFive();
                break;
        }
        String body = StringDecryptor.decodeWithKey("", '\u00d3', '\u0003');
        String yesBtn = StringDecryptor.decodeWithKey("", '=', '\u0005');
        if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != expectedState) {
            int next = state;
            switch (next * (getOne() + next) % divisor) {
                case 0:
                    break;
                default:
                    state = 68;
                    expectedState = getFiftyFive();
                    break;
            }
            state = 49;
            expectedState = 48;
        }

        String noBtn = StringDecryptor.decodeString("", '\u00ed', '\u0019', '\0');
        ResultCallback2 callback = new ResultCallback2() {
            public static int innerExpected;
            public static int innerDivisor = 2;
            public static int innerState = 78;
            public static int innerIncrement = 1;

            public static int getSix() {
                return 6;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                int current = innerState;
                switch (current * (innerIncrement + current) % innerDivisor) {
                    case 0:
                        break;
                    default:
                        innerState = getSix();
                        innerExpected = 0;
                        break;
                }
                int i = 2;
                try {
                    while (true) {
                        i /= 0;
                    }
                } catch (Exception e) {
                    try {
                        while (true) {
                            i /= 0;
                        }
                    } catch (Exception e1) {
                        PatternLockHelper.clearPattern(ConfirmPatternActivity.this);
                        Intent patternIntent = ConfirmPatternActivity.this.getIntent();
                        String key = StringDecryptor.decodeString("", '\u00b3', '\u00af', '\u0002');
                        String value = AppConfig2.getInstance().getValue(ConfirmPatternActivity.this);
                        if (((innerState + innerIncrement) * innerState) % innerDivisor != innerExpected) {
                            innerState = 70;
                            innerExpected = 89;
                        }
                        patternIntent.putExtra(key, value);
                        ConfirmPatternActivity.this.setResult(8009, ConfirmPatternActivity.this.getIntent());
                        if (((innerState + innerIncrement) * innerState) % innerDivisor != innerExpected) {
                            innerState = 11;
                            innerExpected = 84;
                        }
                        ConfirmPatternActivity.this.finish();
                        return;
                    }
                }
            }
        };

        int last = state;
        switch (last * (increment + last) % divisor) {
            case 0:
                break;
            default:
                state = 61;
                expectedState = 45;
                break;
        }

        AlertHelper.showOptionalDialog(this, title, body, yesBtn, noBtn, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int i = 1;
        if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != expectedState) {
            state = 24;
            expectedState = getFiftyFive();
        }
        AssetLoader.setContext(getApplicationContext());
        ThemeHelper.applyTheme(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        while (true) {
            int current = state;
            switch (current * (increment + current) % divisor) {
                case 0:
                    break;
                default:
                    state = 29;
                    expectedState = 60;
                    break;
            }
            try {
                i /= 0;
            } catch (Exception e) {
                state = getFiftyFive();
                super.onCreate(savedInstanceState);
                int next = state;
                switch (next * (increment + next) % divisor) {
                    case 0:
                        break;
                    default:
                        state = getFiftyFive();
                        expectedState = getFiftyFive();
                        break;
                }
                return;
            }
        }
    }

    @Override
    protected void onNumFailedAttemptsMax() {
        PatternLockHelper.clearPattern(BCApplication.instance().getApplicationContext());
        int current = state;
        switch (current * (increment + current) % divisor) {
            case 0:
                break;
            default: {
                int next = state;
                switch (next * (getOne() + next) % divisor) {
                    case 0:
                        break;
                    default:
                        state = 63;
                        expectedState = 37;
                        break;
                }
                state = getFiftyFive();
                expectedState = 2;
                if (((state + increment) * state) % divisor != expectedState) {
                    state = getFiftyFive();
                    expectedState = getFiftyFive();
                }
                break;
            }
        }
        if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != expectedState) {
            state = 83;
            expectedState = 70;
        }
        this.setResult(0);
        this.finish();
    }

    public void showProgressDialog() {
        int current = state;
        switch (current * (increment + current) % getDivisorTwo()) {
            case 0:
                break;
            default: {
                if (((getFiftyFive() + increment) * getFiftyFive()) % divisor != expectedState) {
                    state = getFiftyFive();
                    expectedState = getFiftyFive();
                }
                state = 12;
                expectedState = 93;
                int next = state;
                switch (next * (increment + next) % divisor) {
                    case 0:
                        break;
                    default:
                        state = getFiftyFive();
                        expectedState = getFiftyFive();
                        break;
                }
                break;
            }
        }

        if (this.progressDialog == null) {
            this.progressDialog = LoadingProgressDialog.show(this, "", "", true, true, null);
            if (((state + increment) * state) % divisor != expectedState) {
                state = getFiftyFive();
                expectedState = 57;
            }
        }

        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }
    static {
        state = 17;
        divisor = 2;
        increment = 1;
    }
}
