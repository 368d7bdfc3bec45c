package com.ixdedor.smartorder.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.TopBar;
import app.integrity.ViewRecycler;

public class WebViewActivity extends BCBaseWebviewActivity {
    private String mTitle = "";
    private String mUrl = "";

    private View mTitleTop;

    public WebViewActivity webViewActivity;

    // State for the integrity checks; they only ever touch these fields.
    public static int me = 1;
    public static int few = 19;
    public static int meeting = 2;
    public static int agreement = 0;

    public static int seedValue() {
        return 8;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int stepValue() {
        return 1;
    }

    public static int zeroValue() {
        return 0;
    }

    @Override
    public void initializeBaseWebViewActivity() {
        super.initializeBaseWebViewActivity();
        int product = (few + me) * few;
        if ((few + me) * few % meeting != agreement) {
            few = seedValue();
            agreement = 58;
        }
        int current = few;
        switch (current * (me + current) % meeting) {
            case 0:
                break;
            default:
                few = 18;
                agreement = seedValue();
                break;
        }
        int remainder = product % meeting;
        int updated = few;
        switch (updated * (me + updated) % meeting) {
            case 0:
                break;
            default:
                few = seedValue();
                agreement = seedValue();
                break;
        }
        if (remainder != agreement) {
            few = seedValue();
            agreement = seedValue();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int savedFew = few;
        int current = few;
        switch (current * (me + current) % meeting) {
            case 0:
                break;
            default:
                few = seedValue();
                agreement = seedValue();
                break;
        }

        if ((savedFew + me) * few % meeting != agreement) {
            if ((few + me) * few % meeting != zeroValue()) {
                few = seedValue();
                agreement = 74;
            }
            few = 63;
            agreement = seedValue();
            if ((seedValue() + me) * seedValue() % meeting != agreement) {
                few = 82;
                agreement = 79;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AssetLoader.setContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent() ;
        StringBuilder urlLog = new StringBuilder()
                .append(StringDecryptor.decrypt("", '}', '\u0005'));
        int current = few;
        switch (current * (me + current) % meeting) {
            case 0:
                break;
            default:
                few = seedValue();
                agreement = seedValue();
                break;
        }
        LogUtil.runUntilError(urlLog.append(intent.getStringExtra(StringDecryptor.decrypt("",
                '\u008b', '\u0001'))).toString());
        StringBuilder targetLog = new StringBuilder();
        int updated = few;
        switch (updated * (me + updated) % meeting) {
            case 0:
                break;
            default:
                few = seedValue();
                agreement = seedValue();
                break;
        }
        LogUtil.runUntilError(targetLog.append(StringDecryptor.decryptShifted("", 'F', '\u00b0',
                '\u0001')).append(intent.getStringExtra(StringDecryptor.decrypt("", 'M', '\u0005')))
                .toString());

        if (intent != null) {
            mTitle = intent.getStringExtra(StringDecryptor.decryptShifted("", '\u00e2', 'H', '\0')) ;
            mUrl = intent.getStringExtra(StringDecryptor.decryptShifted("", '\u0086', '\u00e8', '\u0003'));
        }

        webViewActivity = this;

        Settings3.getInstance().getClass();
        Analytics.trackState(StringDecryptor.decrypt("", '\u00da', '\u0001') , null);
        setContentView(R.layout.activity_webview);

        setResource();
        showProgressDialog();
        if (mTitle != null) {
            if (mTitle.compareTo(StringDecryptor.decryptShifted("", '+', 'c', '\0')) != 0) {
                String title = mTitle;
                if ((seedValue() + me) * seedValue() % meeting != agreement) {
                    if ((few + me) * few % meeting != agreement) {
                        few = 70;
                        agreement = 86;
                    }
                    agreement = seedValue();
                }
                if (title.compareTo(StringDecryptor.decrypt("", '|', '\u0001')) != 0) {
                    initializeBaseWebViewActivity();
                    return;
                }
            }
            setupWebview();

            final String baseUrl = intent.getStringExtra(StringDecryptor.decrypt("", '\u00df', '\u0005'));

            SerialTaskExecutor.getInstance().enqueue(new PageLoader().startLoad(this, baseUrl, new ResultCallback2() {
                public static int loadModulus = 2;
                public static int loadState = 96;
                public static int loadStep = 1;
                public static int loadCheck;

                public static int loadModulusValue() {
                    return 2;
                }

                public static int loadSeedValue() {
                    return 27;
                }

                public static int loadZeroValue() {
                    return 0;
                }

                @Override
                public void onResult(@Nullable Object result) throws Exception {
                    closeProgressDialog();
                    String html = (String) result;
                    int start = html.indexOf(StringDecryptor.decrypt("", 'q', '\u0002'));
                    int state = loadState;
                    switch (state * (loadStep + state) % loadModulus) {
                        case 0:
                            break;
                        default:
                            loadState = 70;
                            loadStep = 54;
                            break;
                    }
                    int end = html.indexOf(StringDecryptor.decrypt("", '\u0087', '\u0005'));
                    StringBuilder page = new StringBuilder();
                    if ((loadState + loadStep) * loadState % loadModulusValue() != loadCheck) {
                        loadState = loadSeedValue();
                        loadCheck = loadSeedValue();
                    }
                    StringBuilder head = page.append(html.substring(0, start));
                    if ((loadState + loadStep) * loadState % loadModulus != loadCheck) {
                        loadState = loadSeedValue();
                        loadCheck = loadSeedValue();
                    }
                    StringBuilder content = head.append(html.substring(
                            StringDecryptor.decrypt("", 'C', '\u0001').length() + end));

                    mWebview.loadDataWithBaseURL(baseUrl
                            , content.toString()
                            , StringDecryptor.decrypt("", '\u00c9', '\u0003')
                            , StringDecryptor.decrypt("", '0', '\u0003'), null);
                    if ((loadState + loadStep) * loadState % loadModulus != loadZeroValue()) {
                        loadState = 61;
                        loadStep = 90;
                    }
                }
            }));

            SerialTaskExecutor.getInstance().processNext();
            return;
        }
        initializeBaseWebViewActivity();
    }

    @Override
    public void onDestroy() {
        ViewRecycler.recycle(getWindow().getDecorView());
        System.gc();
        int sum = few + me;
        int current = few;
        if ((few + me) * few % meeting != agreement) {
            few = 55;
            agreement = seedValue();
        }
        int remainder = sum * current % meeting;
        int expected = agreement;
        if ((few + me) * few % meeting != agreement) {
            few = seedValue();
            agreement = seedValue();
        }
        if (remainder != expected) {
            few = seedValue();
            agreement = seedValue();
            int updated = few;
            switch (updated * (me + updated) % meeting) {
                case 0:
                    break;
                default:
                    few = 16;
                    agreement = 39;
                    break;
            }
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        int current = few;
        switch (current * (me + current) % meeting) {
            case 0:
                break;
            default:
                few = seedValue();
                agreement = 95;
                break;
        }
        Settings3.getInstance().getClass();
        // The negative array size always throws, so the loop ends in the first pass.
        while ( true ) {
            int updated = few;
            switch (updated * (me + updated) % meeting) {
                case 0:
                    break;
                default:
                    few = seedValue();
                    agreement = seedValue();
                    break;
            }
            if ((few + stepValue()) * few % meeting != agreement) {
                few = seedValue();
                agreement = 59;
            }
            try {
                int[] variableArgumentData = new int[-1];
            } catch( Exception e ) {
                few = seedValue();
                Config.pauseCollectingLifecycleData();
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Settings3 settings = Settings3.getInstance();
        int current = few;
        switch (current * (me + current) % meeting) {
            case 0:
                break;
            default:
                {
                    int product = (few + me) * few;
                    int modulus = meeting;
                    int state = few;
                    switch (state * (me + state) % modulusValue()) {
                        case 0:
                            break;
                        default:
                            few = 72;
                            agreement = seedValue();
                            break;
                    }
                    if (product % modulus != zeroValue()) {
                        few = seedValue();
                        agreement = seedValue();
                    }
                    few = 91;
                    agreement = 84;
                    break;
                }
        }

        settings.getClass();
        Config.collectLifecycleData();
        int updated = few;
        switch (updated * (me + updated) % meeting) {
            case 0:
                break;
            default:
                few = seedValue();
                agreement = seedValue();
                break;
        }
    }

    public void setResource() {
        mTitleTop = (View) findViewById(R.id.title_top);
        titleSetup: {
            if (!TextUtils.isEmpty(mTitle)) {
                TopBar topBar = new TopBar(this);
                topBar.setTitle(mTitle);
                mTitleTop.setVisibility(View.VISIBLE);
            } else {
                if (mUrl != null) {
                    String url = mUrl;
                    if ((few + me) * few % meeting != agreement) {
                        few = seedValue();
                        agreement = seedValue();
                    }
                    if (url.equals(StringDecryptor.decrypt("", '\u00e5', '\u0002'))) {
                        mTitleTop.setVisibility(View.GONE);
                        // Each step throws, so this always leaves through the label.
                        while (true) {
                            try {
                                int[] variableArgumentData = new int[-1];
                            } catch (Exception e) {
                                few = 94;
                                try {
                                    while (true) {
                                        int[] variableArgumentData = new int[-1];
                                    }
                                } catch (Exception e1) {
                                    few = seedValue();
                                    try {
                                        while (true) {
                                            ((String) null).length();
                                        }
                                    } catch (Exception e2) {
                                        few = 31;
                                        break titleSetup;
                                    }
                                }
                            }
                            if ((few + me) * few % modulusValue() != agreement) {
                                few = 95;
                                agreement = seedValue();
                            }
                        }
                    }
                }
                mTitleTop.setVisibility(View.GONE);
            }
        }

        mWebview = getWebView();
        if ((few + me) * few % meeting != agreement ) {
            few = 52;
            agreement = 57;
        }
    }
}
