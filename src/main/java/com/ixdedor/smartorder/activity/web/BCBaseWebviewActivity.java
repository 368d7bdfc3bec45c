package com.ixdedor.smartorder.activity.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.mobile.Analytics;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;
import com.ixdedor.smartorder.activity.pms.PmsBoxWebViewActivity;
import com.ixdedor.smartorder.droidx.DroidXResultListener;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.integrity.AppConfig2;
import app.integrity.PatternLockHelper;
import app.integrity.StringDecryptor;
import app.integrity.VideoChromeClient;

/**
 * The base of the screens that show the app's web pages: the web view (id webview in the screen's layout) with
 * its clients, where it goes, the analytics states, and the anti-malware service the main screen starts.
 */
public class BCBaseWebviewActivity extends BaseActivity {

    public static final int MY_PERMISSION_REQUEST_LOCATION = 1045;

    static final String APP_SCHEME = "smartorder";
    /** The screens a page can open (smartorder://SCREEN), by class name under the app's package. */
    static final Map<String, String> SCREENS = new HashMap<>();

    static {
        SCREENS.put("settings", ".activity.settings.SettingsMain");
        SCREENS.put("about", ".activity.settings.SettingsAbout");
        SCREENS.put("topcard", ".activity.topcard.TopCardActivity");
        SCREENS.put("affiliate", ".activity.topcard.TopAffiliateActivity");
        SCREENS.put("patternlock", ".patternlock.PatternLockActivity");
        SCREENS.put("resetpattern", ".patternlock.ResetPatternActivity");
        SCREENS.put("patternsettings", ".patternlock.MainActivity");
    }

    protected WebView mWebview;
    protected DroidXLibraryManager mDroidXLibraryManager;

    public WebView getWebView() {
        if (mWebview == null) {
            mWebview = findViewById(R.id.webview);
        }
        return mWebview;
    }

    /** Sets the web view up and loads the page the intent names (the same extra WebViewActivity reads), or the
     * main page. */
    public void initializeBaseWebViewActivity() {
        setupWebview();
        String url = getIntent().getStringExtra(StringDecryptor.decryptShifted("", '\u0086', '\u00e8', '\u0003'));
        getWebView().loadUrl(url == null || url.isEmpty() ? AppConfig2.getInstance().getMainPageUrl() : url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebview() {
        WebView webView = getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openAppLink(Uri.parse(url));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                closeProgressDialog();
            }
        });
        webView.setWebChromeClient(new VideoChromeClient(this));
    }

    /**
     * The pages ask for the app's own screens by links of the app's scheme: smartorder://web?url=PAGE opens the
     * page in WebViewActivity, smartorder://scan starts the malware scan (its results open DroidXServiceListDel),
     * smartorder://pmsbox opens the message box on the server's page, smartorder://setpattern opens the screen that
     * sets a new pattern, smartorder://SCREEN opens the screen SCREENS names. Other links load in this web view.
     */
    public boolean openAppLink(Uri link) {
        if (!APP_SCHEME.equals(link.getScheme())) {
            return false;
        }
        String screen = link.getHost();
        if ("scan".equals(screen)) {
            // The screen that started the service holds its manager; the others use the running one.
            DroidXLibraryManager manager = mDroidXLibraryManager != null ? mDroidXLibraryManager
                    : DroidXLibraryManager.getInstance();
            if (manager != null) {
                manager.runMalwareScan();
            }
        } else if ("pmsbox".equals(screen)) {
            // The message box shows the server's message-box page, under the name it reads the page by.
            startActivity(new Intent(this, PmsBoxWebViewActivity.class).putExtra(
                    StringDecryptor.decodeString("", 'Y', '(', (char) 0),
                    AppConfig2.getInstance().buildUrl("/page/pmsbox")));
        } else if ("setpattern".equals(screen)) {
            PatternLockHelper.launchSetPattern(this);
        } else if ("web".equals(screen)) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra(
                    StringDecryptor.decryptShifted("", '\u0086', '\u00e8', '\u0003'), link.getQueryParameter("url")));
        } else if (SCREENS.containsKey(screen)) {
            startActivity(new Intent().setClassName(this, getPackageName() + SCREENS.get(screen)));
        }
        return true;
    }

    public void moveToMainPageAtCurrentWebView() {
        getWebView().loadUrl(AppConfig2.getInstance().getMainPageUrl());
    }

    /** Opens a page in this web view; with post, the URL's query goes as a form body. */
    public void moveToNextTargetUrl(boolean post, String url) throws UnsupportedEncodingException {
        if (post) {
            getWebView().postUrl(AppConfig2.extractAction(url),
                    AppConfig2.buildQuery(AppConfig2.splitParams(url)).getBytes("UTF-8"));
        } else {
            getWebView().loadUrl(url);
        }
    }

    public void setTrackTagOfAdobeWithValue(String state, String value) {
        Map<String, Object> data = new HashMap<>();
        if (value != null) {
            data.put(state, value);
        }
        Analytics.trackState(state, data);
    }

    public void setTrackTagOfAdobeWithValue(String state, String key, String value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        Analytics.trackState(state, data);
    }

    /** Tells the user to change the password; confirming opens the account page. */
    public void showChangePassWordDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.button_confirm,
                        (d, which) -> getWebView().loadUrl(AppConfig2.getInstance().getAccountUrl()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Starts the anti-malware service; the app lists a scan's results itself (DroidXServiceListDel). */
    public void startDroidX() {
        mDroidXLibraryManager = DroidXLibraryManager.getInstance(getApplicationContext());
        mDroidXLibraryManager.setDXCallbackListener(new DroidXResultListener(this));
        mDroidXLibraryManager.setDefaultRemoveDialogMode(false);
        if (!mDroidXLibraryManager.chkProc()) {
            mDroidXLibraryManager.startService();
        }
    }
}
