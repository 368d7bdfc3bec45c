package com.ixdedor.smartorder.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Map;

import app.integrity.StringDecryptor;
import app.integrity.VideoChromeClient;

/**
 * A {@link WebView} that supports HTML5 video, including fullscreen.
 */
public class VideoEnabledWebView extends WebView {
    public class JavascriptBridge {
        public static int opaqueAddend = 1;
        public static int opaqueModulus = 2;
        public static int opaqueMultiplier = 30;
        public static int opaqueRemainder = 0;

        @JavascriptInterface
        public void hideCustomView() {
            Log.d(StringDecryptor.decodeWithKey("", '.', '\u0004'), StringDecryptor.decodeString("", '\u001d', '\u00cf', '\u0001'));
            if ((JavascriptBridge.opaqueMultiplier + JavascriptBridge.opaqueAddend) * JavascriptBridge.opaqueMultiplier % JavascriptBridge.opaqueModulus != JavascriptBridge.opaqueRemainder) {
                if ((JavascriptBridge.opaqueMultiplier + constantOne()) * JavascriptBridge.opaqueMultiplier % JavascriptBridge.opaqueModulus != JavascriptBridge.opaqueRemainder) {
                    JavascriptBridge.opaqueMultiplier = 39;
                    JavascriptBridge.opaqueRemainder = constantFourteen();
                }
                JavascriptBridge.opaqueMultiplier = 89;
                JavascriptBridge.opaqueRemainder = constantFourteen();
            }
            class HideCustomViewTask implements Runnable {
                public static int opaqueAddend = 1;
                public static int opaqueModulus = 2;
                public static int opaqueMultiplier = 6;

                @Override
                public void run() {
                    int i = 0;
                    VideoChromeClient client = VideoEnabledWebView.this.chromeClient;
                    if ((HideCustomViewTask.opaqueMultiplier + HideCustomViewTask.opaqueAddend) * HideCustomViewTask.opaqueMultiplier % HideCustomViewTask.opaqueModulus != constantZero()) {
                        HideCustomViewTask.opaqueMultiplier = 7;
                        HideCustomViewTask.opaqueAddend = constantSeventyNine();
                        if ((HideCustomViewTask.opaqueMultiplier + constantOne()) * HideCustomViewTask.opaqueMultiplier % HideCustomViewTask.opaqueModulus != constantZero()) {
                            HideCustomViewTask.opaqueMultiplier = 37;
                            HideCustomViewTask.opaqueAddend = constantSeventyNine();
                        }
                    }
                    switch (constantSeventyNine() * (constantOne() + constantSeventyNine()) % HideCustomViewTask.opaqueModulus) {
                        case 0:
                            break;
                        default:
                            HideCustomViewTask.opaqueModulus = 33;
                            break;
                    }
                    if (client != null) {
                        VideoEnabledWebView.this.chromeClient.onHideCustomView();
                        // The division always throws and ends the loop.
                        try {
                            while (true) {
                                i /= 0;
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                public static int constantSeventyNine() {
                    return 79;
                }

                public static int constantZero() {
                    return 0;
                }

                public static int constantOne() {
                    return 1;
                }
            }

            new Handler(Looper.getMainLooper()).post(new HideCustomViewTask());
            if ((JavascriptBridge.opaqueMultiplier + constantOne()) * JavascriptBridge.opaqueMultiplier % JavascriptBridge.opaqueModulus != JavascriptBridge.opaqueRemainder) {
                if ((JavascriptBridge.opaqueMultiplier + JavascriptBridge.opaqueAddend) * JavascriptBridge.opaqueMultiplier % JavascriptBridge.opaqueModulus != JavascriptBridge.opaqueRemainder) {
                    JavascriptBridge.opaqueMultiplier = constantFourteen();
                    JavascriptBridge.opaqueRemainder = constantFourteen();
                }
                JavascriptBridge.opaqueMultiplier = constantFourteen();
                JavascriptBridge.opaqueRemainder = 52;
            }
        }

        public static int constantFourteen() {
            return 14;
        }

        public static int constantOne() {
            return 1;
        }
    }

    public static int opaqueAddend = 1;
    public static int opaqueModulus = 2;
    public static int opaqueMultiplier = 21;
    public static int opaqueRemainder = 0;
    private VideoChromeClient chromeClient = null;
    private boolean jsInterfaceAdded = false;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void injectJsInterface() {
        if (!this.jsInterfaceAdded) {
            addJavascriptInterface(new JavascriptBridge(), StringDecryptor.decodeString("", 'e', '\u00ba', '\u0003'));
            if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueAddend + VideoEnabledWebView.opaqueMultiplier) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = 78;
                VideoEnabledWebView.opaqueRemainder = constantFour();
            }
            if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
                if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + constantOne()) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                    VideoEnabledWebView.opaqueMultiplier = constantFour();
                    VideoEnabledWebView.opaqueRemainder = 21;
                }
                VideoEnabledWebView.opaqueMultiplier = constantFour();
                VideoEnabledWebView.opaqueRemainder = constantFour();
                if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueAddend + VideoEnabledWebView.opaqueMultiplier) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                    VideoEnabledWebView.opaqueMultiplier = constantFour();
                    VideoEnabledWebView.opaqueRemainder = 39;
                }
            }
            this.jsInterfaceAdded = true;
        }
    }

    public static int constantFour() {
        return 4;
    }

    public static int constantOne() {
        return 1;
    }

    public boolean isVideoFullscreen() {
        boolean z = true;
        if (this.chromeClient != null) {
            boolean videoFullscreen = this.chromeClient.isVideoFullscreen();
            if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = 12;
                VideoEnabledWebView.opaqueAddend = 9;
                if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
                    VideoEnabledWebView.opaqueMultiplier = 6;
                    VideoEnabledWebView.opaqueRemainder = 73;
                }
            }
            if (videoFullscreen) {
                // The negative array size always throws; the result is reported from the catch.
                try {
                    int length = new int[-1].length;
                } catch (Exception e) {
                    if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                        VideoEnabledWebView.opaqueMultiplier = 28;
                        VideoEnabledWebView.opaqueAddend = 35;
                    }
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public static int constantZero() {
        return 0;
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
            if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
                VideoEnabledWebView.opaqueMultiplier = 32;
                VideoEnabledWebView.opaqueRemainder = constantFour();
            }
            if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = 0;
                VideoEnabledWebView.opaqueRemainder = constantFour();
            }
            VideoEnabledWebView.opaqueMultiplier = constantFour();
            VideoEnabledWebView.opaqueRemainder = constantFour();
        }
        if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % VideoEnabledWebView.opaqueModulus != constantZero()) {
            VideoEnabledWebView.opaqueMultiplier = 9;
            VideoEnabledWebView.opaqueRemainder = 27;
        }
        injectJsInterface();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if ((VideoEnabledWebView.opaqueMultiplier + constantOne()) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
            VideoEnabledWebView.opaqueMultiplier = constantFour();
            VideoEnabledWebView.opaqueRemainder = 38;
            if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % constantTwoAlt() != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = constantFour();
                VideoEnabledWebView.opaqueRemainder = constantFour();
            }
        }
        injectJsInterface();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + constantOne()) % VideoEnabledWebView.opaqueModulus != constantZero()) {
            if ((constantFour() + VideoEnabledWebView.opaqueAddend) * constantFour() % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
                VideoEnabledWebView.opaqueMultiplier = 98;
                VideoEnabledWebView.opaqueRemainder = 40;
            }
            VideoEnabledWebView.opaqueMultiplier = constantFour();
            VideoEnabledWebView.opaqueRemainder = constantFour();
        }
    }

    @Override
    public void loadUrl(String url) {
        injectJsInterface();
        if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % constantTwoAlt() != constantZero()) {
            int previousMultiplier = VideoEnabledWebView.opaqueMultiplier;
            if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % constantTwoAlt() != VideoEnabledWebView.opaqueRemainder) {
                VideoEnabledWebView.opaqueMultiplier = constantFour();
                VideoEnabledWebView.opaqueRemainder = constantFour();
            }
            if (previousMultiplier * (VideoEnabledWebView.opaqueAddend + previousMultiplier) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = 66;
                VideoEnabledWebView.opaqueRemainder = 43;
            }
            VideoEnabledWebView.opaqueMultiplier = constantFour();
            VideoEnabledWebView.opaqueRemainder = 44;
            if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) % VideoEnabledWebView.opaqueModulus != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = 89;
                VideoEnabledWebView.opaqueRemainder = 36;
            }
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        injectJsInterface();
        int i = (constantFour() + VideoEnabledWebView.opaqueAddend) * constantFour() % VideoEnabledWebView.opaqueModulus;
        if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
            VideoEnabledWebView.opaqueMultiplier = 24;
            VideoEnabledWebView.opaqueRemainder = 68;
        }
        if (i != VideoEnabledWebView.opaqueRemainder) {
            VideoEnabledWebView.opaqueMultiplier = 40;
            VideoEnabledWebView.opaqueRemainder = 61;
            if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = constantFour();
                VideoEnabledWebView.opaqueRemainder = 57;
                if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
                    VideoEnabledWebView.opaqueMultiplier = 63;
                    VideoEnabledWebView.opaqueRemainder = constantFour();
                }
            }
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void setWebChromeClient(WebChromeClient client) {
        getSettings().setJavaScriptEnabled(true);
        if (client instanceof VideoChromeClient) {
            this.chromeClient = (VideoChromeClient) client;
        }
        super.setWebChromeClient(client);
        while (true) {
            // The null dereference always throws, so the loop ends in the catch.
            try {
                ((String) null).length();
            } catch (Exception e) {
                VideoEnabledWebView.opaqueMultiplier = 81;
                return;
            }
            int four = constantFour();
            if (four * (VideoEnabledWebView.opaqueAddend + four) % VideoEnabledWebView.opaqueModulus == 0) {
                continue;
            }
            if (VideoEnabledWebView.opaqueMultiplier * (VideoEnabledWebView.opaqueAddend + VideoEnabledWebView.opaqueMultiplier) % constantTwoAlt() != constantZero()) {
                VideoEnabledWebView.opaqueMultiplier = constantFour();
                VideoEnabledWebView.opaqueRemainder = 21;
            }
            int nextMultiplier = constantFour();
            if ((VideoEnabledWebView.opaqueMultiplier + VideoEnabledWebView.opaqueAddend) * VideoEnabledWebView.opaqueMultiplier % VideoEnabledWebView.opaqueModulus != VideoEnabledWebView.opaqueRemainder) {
                VideoEnabledWebView.opaqueMultiplier = 48;
                VideoEnabledWebView.opaqueRemainder = 95;
            }
            VideoEnabledWebView.opaqueMultiplier = nextMultiplier;
            VideoEnabledWebView.opaqueRemainder = constantFour();
        }
    }

    public static int constantTwoAlt() {
        return 2;
    }
}
