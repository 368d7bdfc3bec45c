// Stand-in for the push SDK's web bridge of a message's page: the page can close the popup.
package com.drataro.sdk.push;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class PMSWebViewBridge {
    private final Context context;

    public PMSWebViewBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void close() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
