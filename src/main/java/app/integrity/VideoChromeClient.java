/*
 * Puts a page's full-screen video over the whole window by adding the web view's custom view to
 * the activity's decor view, and takes it off again when the page or WebView hides it. A non-null
 * videoView is the full-screen state that isVideoFullscreen reports.
 */
package app.integrity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * The web view's chrome client: a page's video goes full screen over the activity and back.
 */
public class VideoChromeClient extends WebChromeClient {

    private final Activity activity;
    private View videoView;
    private CustomViewCallback videoCallback;

    public VideoChromeClient(Activity activity) {
        this.activity = activity;
    }

    public boolean isVideoFullscreen() {
        return videoView != null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // While a video is already shown, a second request is refused at once through its own
        // callback, so at most one custom view is on screen.
        if (videoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoCallback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        if (videoView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(videoView);
        // videoView is cleared before the callback runs, so isVideoFullscreen already reports
        // false when WebView hears the view is gone.
        videoView = null;
        videoCallback.onCustomViewHidden();
        videoCallback = null;
    }
}
