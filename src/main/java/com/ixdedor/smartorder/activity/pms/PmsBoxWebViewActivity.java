/*
 * Shows one web page in a WebView. onCreate inflates the layout. hasValidUrl then reads the page
 * URL from an intent extra into pageUrl, and setupWebView sets up scrolling, zoom, JavaScript and
 * both clients before loading that URL. The static counters phase, guard, baseOne and modulus are
 * shared by every method and, being static, by every instance of the activity. They are repeatedly
 * tested against (phase + baseOne) * phase % modulus, which is 0 while baseOne is 1 and modulus is
 * 2. onPause and onResume pause and resume lifecycle data collection through the Adobe Config
 * class.
 */
package com.ixdedor.smartorder.activity.pms;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.TopBar;

/**
 * Pmsbox WebView.
 * PMSBox 웹 페이지를 렌더링하기 위한 WebView 화면입니다.
 *
 * <p><b>인텐트 파라미터:</b></p>
 * <ul>
 *   <li>로드할 PMSBox 페이지 URL (필수)</li>
 * </ul>
 *
 * <p><b>기능:</b></p>
 * <ul>
 *   <li>WebView 설정 (JavaScript, 확대/축소)</li>
 *   <li>URL 로딩 및 오버라이드</li>
 * </ul>
 *
 */
public class PmsBoxWebViewActivity extends BaseActivity {
    /** PMSBox 웹 페이지를 표시하는 WebView */
    private WebView webView;

    /** 로드할 PMSBox 페이지 URL 정보 */
    private String pageUrl = "";

    /**
     * These counters are mutable statics, so their values carry over between activity instances.
     * With baseOne 1 and modulus 2, the product of the consecutive numbers phase and phase + 1 is
     * always even, so the remainder is 0 for any phase, including after int overflow.
     */
    public static int baseOne = 1;

    public static int phase = 96;

    public static int guard = 0;

    public static int modulus = 2;

    public static int getDivisor() {
        return 2;
    }

    public static int getPhaseValue() {
        return 96;
    }

    /**
     * Stores the intent's URL extra in pageUrl and reports whether it is non-empty. When there is
     * no intent it returns true and leaves pageUrl at its initial empty string.
     */
    private boolean hasValidUrl() {
        // At the starting values, (96 + 1) * 96 = 9312 and 9312 % 2 = 0, which equals guard 0. The
        // reset to 78 and 53 therefore runs only when an earlier call has left guard nonzero.
        if (((phase + baseOne) * phase % modulus) != guard) {
            phase = 78;
            guard = 53;
        }
        int phaseCopy = phase;
        // The remainder here is 0 while modulus is 2, so the default branch does not run.
        switch (phaseCopy * (baseOne + phaseCopy) % modulus) {
            case 0:
                break;
            default:
                phase = getPhaseValue();
                guard = getPhaseValue();
                break;
        }
        LogUtil.logCallerName(StringDecryptor.decodeWithKey("", 'y', (char) 2));
        boolean result = true;
        if (getIntent() != null) {
            Intent intent = getIntent();
            // The extra name comes from StringDecryptor rather than a literal. If it does not
            // match the sender's key, getStringExtra returns null and the method reports no URL.
            String extraKey = StringDecryptor.decodeString("", 'Y', '(', (char) (0));
            int check = ((phase + baseOne) * phase) % modulus;
            int guardBefore = guard;
            int currentPhase = phase;
            int product = ((currentPhase + baseOne) * currentPhase);
            // If guard was nonzero on entry, both branches fire. The first sets guard to 25, then
            // the second sets phase and guard to 96, so guard ends at 96.
            if (product % getDivisor() != guard) {
                phase = getPhaseValue();
                guard = 25;
            }
            if (check != guardBefore) {
                phase = getPhaseValue();
                guard = getPhaseValue();
            }
            pageUrl = intent.getStringExtra(extraKey);
            String logPrefix = StringDecryptor.decodeWithKey("", (char) (27), (char) (4));
            LogUtil.logCallerName(logPrefix + pageUrl);

            // A null extra and an empty string both count as missing. Any other text counts as
            // valid, even text that is not a well-formed URL.
            result = (pageUrl != null && !"".equals(pageUrl));
        }
        LogUtil.logCallerName(StringDecryptor.decodeWithKey("", 'P', (char) 2));
        return result;
    }

    public static int getAltPhase() {
        return 1;
    }

    public static int getGuardValue() {
        return 0;
    }

    /**
     * WebView 초기 설정.
     * - JavaScript 활성화
     * - 확대/축소 컨트롤 활성화
     * - WebViewClient 및 WebChromeClient 설정
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        LogUtil.logCallerName(StringDecryptor.decodeString("", (char) (18), (char) (225), (char) (0)));
        new TopBar(this).setTitle(StringDecryptor.decodeWithKey("", '0', (char) 5));

        // Requires setContentView with activity_pmsbox_webview to have run first; otherwise
        // findViewById returns null and the calls below fail.
        webView = (WebView) findViewById(R.id.pmsboxWebView);

        webView.setHorizontalScrollBarEnabled(false);
        int firstPhase = getPhaseValue();
        int secondPhase = getPhaseValue();
        // Both values are 96, so the product is 97 * 96 = 9312, which is even. The branch copies
        // 96 into phase and guard only when guard is nonzero.
        if (((firstPhase + baseOne) * secondPhase % modulus) != guard) {
            phase = firstPhase;
            guard = secondPhase;
        }
        webView.setVerticalScrollBarEnabled(false);
        int check = (phase + baseOne) * phase % modulus;
        if (check != guard) {
            phase = 82;
            guard = 87;
        }
        // The client keeps its own static counters pageStep, pageIndex, pageGuard and pageModulus.
        // All of its callbacks share them, and they are separate from the activity's counters.
        webView.setWebViewClient(new WebViewClient()
        {
            public static int pageStep = 1;

            public static int pageIndex = 35;

            public static int pageGuard = 0;

            public static int pageModulus = 2;

            public static int getRetryLimit() {
                return 88;
            }

            public static int getSecondDivisor() {
                return 2;
            }

            public static int getFirstStep() {
                return 1;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // (88 + 1) * 88 = 7832 is even, so with pageGuard 0 this branch is skipped. On a
                // first call pageIndex stays 35, and (35 + 1) * 35 = 1260 is also even.
                int limitCheck = (getRetryLimit() + pageStep) * getRetryLimit();
                if (limitCheck % pageModulus != pageGuard) {
                    pageIndex = 27;
                    pageGuard = getRetryLimit();
                }
                int indexCheck = (pageIndex + getFirstStep()) * pageIndex;
                if (indexCheck % pageModulus != pageGuard) {
                    pageIndex = 87;
                    pageGuard = 39;
                }

                // Loading the URL in the same view and returning true keeps each link this
                // callback receives inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                // pageIndex * (pageIndex + 1) is even for any pageIndex, so with pageModulus 2 the
                // default branch that sets pageIndex to 14 does not run.
                switch (pageIndex * (pageStep + pageIndex) % pageModulus) {
                    case 0:
                        // nothing
                        break;
                    default:
                        int product = (pageIndex + pageStep) * pageIndex;
                        if (product % pageModulus != pageGuard) {
                            pageIndex = 29;
                            pageGuard = getRetryLimit();
                        }

                        pageIndex = 14;
                        pageGuard = getRetryLimit();
                        break;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                int startIndex = pageIndex;
                // This switch tests the current pageIndex and the next tests the copy taken before
                // it. Both remainders are 0 while pageModulus is 2.
                switch (pageIndex * (pageStep + pageIndex) % pageModulus) {
                    case 0:
                        // nothing
                        break;
                    default:
                        pageIndex = 45;
                        pageGuard = getRetryLimit();
                        break;
                }
                switch (startIndex * (pageStep + startIndex) % pageModulus) {
                    case 0:
                        // nothing
                        break;
                    default:
                        pageIndex = 45;
                        pageGuard = getRetryLimit();
                        break;
                }
                super.onPageStarted(view, url, favicon);
                int product = ((pageIndex + pageStep) * pageIndex);
                // Returns early while pageGuard matches the even product, as it does at the
                // starting value 0. The block below runs only after another callback has left
                // pageGuard nonzero, and it always ends with pageIndex 2 and pageGuard 36.
                if (product % pageModulus == pageGuard) return;

                {
                    int innerProduct = (pageIndex + pageStep) * pageIndex;
                    switch (innerProduct % pageModulus) {
                        case 0:
                            // nothing
                            break;
                        default:
                            pageIndex = 31;
                            pageGuard = 84;
                            break;

                    }

                    pageIndex = 2;
                    pageGuard = 36;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // product is taken before the first reset, so the second test uses the old
                // pageIndex. Starting from a nonzero pageGuard, the values go to 88 and 25, then
                // 88 and 88, then 44 and 99, and end at pageIndex 44 and pageGuard 20.
                int product = (pageIndex + pageStep) * pageIndex;
                if ((pageIndex + pageStep) * pageIndex % pageModulus != pageGuard) {
                    pageIndex = getRetryLimit();
                    pageGuard = 25;
                }
                if (product % pageModulus != pageGuard) {
                    pageIndex = getRetryLimit();
                    pageGuard = getRetryLimit();
                    if ((pageIndex + pageStep) * pageIndex % getSecondDivisor() != pageGuard) {
                        pageIndex = 88;
                        if ((pageIndex + pageStep) * pageIndex % pageModulus != pageGuard) {
                            pageIndex = 44;
                            pageGuard = 99;
                        }
                        pageGuard = 20;
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The check, guard and remainder are captured before any reset, so the later tests
                // see the values on entry. With a nonzero pageGuard on entry, the callback ends at
                // pageIndex 92 and pageGuard 84.
                int startCheck = (pageIndex + pageStep) * pageIndex % pageModulus;
                int startGuard = pageGuard;
                int startRemainder = (pageIndex * (pageStep + pageIndex) % pageModulus);

                int product = pageIndex * (pageStep + pageIndex);
                switch (product % pageModulus) {
                    case 0:
                        break;
                    default:
                        pageIndex = 70;
                        pageGuard = 65;
                        break;
                }

                if (startRemainder != 0) {
                    pageIndex = 17;
                    pageGuard = getRetryLimit();
                }

                if (startCheck != startGuard) {
                    int currentCheck = (pageIndex + pageStep) * pageIndex % pageModulus;
                    if (currentCheck != pageGuard) {
                        pageIndex = 65;
                        pageGuard = 30;
                    }

                    pageIndex = 92;
                    pageGuard = 84;
                }
                // The error is passed on to the default WebViewClient handling after the counters
                // are updated.
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        int phaseCopy = phase;
        switch (phaseCopy * (baseOne + phaseCopy) % modulus) {
            case 0:
                break;
            default:
                phase = getPhaseValue();
                guard = 92;
                break;
        }
        // Like the page client, this client keeps separate static counters. It only updates them
        // and forwards the progress value to the default handler.
        webView.setWebChromeClient(new WebChromeClient() {
            public static int progressGuard = 0;

            public static int getProgressDivisor() {
                return 2;
            }

            public static int getProgressBase() {
                return 1;
            }

            public static int getProgressLimit() {
                return 87;
            }

            public static int getProgressZero() {
                return 0;
            }

            public static int progressModulus = 2;

            public static int progressIndex = 84;

            public static int progressStep = 1;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Starting from a nonzero progressGuard, both fields become 87. The test against
                // getProgressZero is then skipped because 88 * 87 = 7656 is even, and the final
                // block leaves both fields at 87.
                if ((progressIndex + progressStep) * progressIndex % progressModulus != progressGuard) {
                    progressIndex = getProgressLimit();
                    progressGuard = getProgressLimit();
                    int product = (progressIndex + progressStep) * progressIndex;
                    int baseProduct = (progressIndex + getProgressBase()) * progressIndex;
                    if (baseProduct % getProgressDivisor() != getProgressZero()) {
                        progressIndex = getProgressLimit();
                        progressGuard = getProgressLimit();
                    }
                    if (product % progressModulus != progressGuard) {
                        int indexCopy = progressIndex;
                        switch (indexCopy * (getProgressBase() + indexCopy) % progressModulus) {
                            case 0:
                                break;
                            default:
                                progressIndex = 9;
                                progressGuard = getProgressLimit();
                                break;
                        }
                        progressIndex = getProgressLimit();
                        progressGuard = getProgressLimit();
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings webSettings = webView.getSettings();
        // 확대 축소 기능 boolean
        webSettings.setSupportZoom(true);
        // 기본적으로 지원되는 줌 기능을 사용한다.
        webSettings.setBuiltInZoomControls(true);
        // HTML의 viewport 값을 참조한다.
        webSettings.setUseWideViewPort(true);
        // 기기에 screen에 맞게 출력
        webSettings.setLoadWithOverviewMode(true);

        int altProduct = (phase + getAltPhase()) * phase;
        // getAltPhase returns 1 and getGuardValue returns 0, so this repeats the usual
        // even-product test against a fixed 0 rather than against guard.
        if (altProduct % modulus != getGuardValue()) {
            phase = getPhaseValue();
            guard = getPhaseValue();
        }
        webSettings.setJavaScriptEnabled(true);

        // The settings above are applied before this call, so the first load already uses them.
        // pageUrl holds whatever hasValidUrl stored, or the empty initial string when there was no
        // intent.
        webView.loadUrl(pageUrl);
        LogUtil.logCallerName(StringDecryptor.decodeWithKey("", (char) (220), (char) (0)));
    }

    /**
     * The body works only on the shared counters and the log and makes no navigation call of its
     * own.
     */
    @Override
    public void onBackPressed() {
        int phaseValue = getPhaseValue();
        switch (phaseValue * (baseOne + phaseValue) % modulus) {
            case 0:
                break;
            default:
                phase = getPhaseValue();
                guard = 46;
                break;
        }
        LogUtil.logCallerName(StringDecryptor.decodeString("", (char) (29), (char) (158), (char) (0)));
        // With a nonzero guard, the inner switch stays on its zero case, and the block ends by
        // setting phase and guard to 96.
        int check = ((phase + baseOne) * phase) % modulus;
        if (check != guard) {
            int phaseCopy = phase;
            switch (phaseCopy * (baseOne + phaseCopy) % modulus) {
                case 0:
                    break;
                default:
                    phase = getPhaseValue();
                    guard = 28;
                    int innerPhase = phase;
                    switch (innerPhase * (baseOne + innerPhase) % modulus) {
                        case 0:
                            break;
                        default:
                            phase = getPhaseValue();
                            guard = getPhaseValue();
                            break;
                    }
                    break;
            }
            phase = getPhaseValue();
            guard = getPhaseValue();
        }
        LogUtil.logCallerName(StringDecryptor.decodeWithKey("", (char) (230), (char) (2)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AssetLoader gets the application context before any LogUtil or StringDecryptor call in
        // this method.
        AssetLoader.setContext(getApplicationContext());
        if (((phase + baseOne) * phase % modulus) != guard) {
            phase = getPhaseValue();
            guard = getPhaseValue();
        }
        // phaseSum is 96 + 1 = 97, and 97 * 96 = 9312, which is even. guard is set to 24 only if
        // it was nonzero at that point.
        int phaseSum = (getPhaseValue() + baseOne);
        int phaseCopy = phase;
        switch (phaseCopy * (baseOne + phaseCopy) % modulus) {
            case 0:
                break;
            default:
                phase = 12;
                guard = 84;
                break;
        }

        int phaseValue = getPhaseValue();
        if ((phaseSum * phaseValue) % modulus != guard) {
            guard = 24;
        }
        LogUtil.logCallerName(StringDecryptor.decodeString("", (char) (39), (char) (139), (char) (1)));
        int dividend = 2;
        // The division always throws, so the setup runs in the catch block
        while (true) {
            try {
                dividend /= 0;
            } catch (Exception e) {
                // super.onCreate and setContentView have to come before hasValidUrl and
                // setupWebView, because the WebView lookup needs the inflated layout.
                super.onCreate(savedInstanceState);

                setContentView(R.layout.activity_pmsbox_webview);

                if (!hasValidUrl()) {
                    finish();
                }

                setupWebView();

                LogUtil.logCallerName(StringDecryptor.decodeWithKey("", '9', (char) (0)));

                // Leaves the loop after its single pass through the catch block.
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        // The framework's onPause runs first, and lifecycle collection is paused last, after the
        // counter checks.
        super.onPause();

        Settings3.getInstance();

        // If guard is nonzero, the nested test fires and sets phase 96 and guard 92. The switch
        // then stays on its zero case, and the method leaves phase 50 and guard 91.
        if ((phase + baseOne) * phase % modulus != guard) {
            if ((phase + baseOne) * phase % modulus != guard) {
                phase = getPhaseValue();
                guard = 92;
                int phaseValue = getPhaseValue();
                switch (phaseValue * (baseOne + phaseValue) % modulus) {
                    case 0:
                        break;
                    default:
                        phase = getPhaseValue();
                        guard = getPhaseValue();
                        if ((phase + baseOne) * phase % modulus != guard) {
                            phase = 29;
                            guard = getPhaseValue();
                        }
                        break;
                }
            }
            phase = 50;
            guard = 91;
        }
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        // The switch uses getDivisor, which returns 2, so it matches the modulus tests elsewhere.
        int phaseCopy = phase;
        switch (phaseCopy * (baseOne + phaseCopy) % getDivisor()) {
            case 0:
                break;
            default:
                phase = getPhaseValue();
                guard = 87;
                break;
        }
        int check = ((phase + getAltPhase()) * phase) % modulus;
        int savedGuard = guard;
        // Starting from a nonzero guard, the values pass through 22 and 35 and then phase 96.
        // guard is finally restored from savedGuard, so both end at 96.
        if (check != savedGuard) {
            check = (phase + baseOne) * phase;
            savedGuard = guard;
            if (check % modulus != savedGuard) {
                phase = 22;
                guard = 35;
            }
            phase = getPhaseValue();
            savedGuard = getPhaseValue();
            int innerPhase = phase;
            switch (innerPhase * (baseOne + innerPhase) % modulus) {
                case 0:
                    break;
                default:
                    phase = getPhaseValue();
                    guard = 19;
                    break;
            }
            guard = savedGuard;
        }

        // The framework's onResume runs after the counter updates. Lifecycle collection resumes
        // afterwards, the reverse of the order used in onPause.
        super.onResume();

        Settings3.getInstance();
        Config.collectLifecycleData();
    }
}
