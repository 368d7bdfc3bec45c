package app.integrity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.main.MainActivity;

public class TopBar {
    private Activity activity;
    private Settings3 fontManager;

    private ImageView previousImage;
    private RelativeLayout previousButton;
    private RelativeLayout.LayoutParams previousParams;

    private TextView titleText;
    private RelativeLayout.LayoutParams titleParams;

    private ImageButton mapButton;
    private RelativeLayout.LayoutParams mapParams;

    // Not assigned in this class; the back handler only uses it when it is set.
    private WebView webView;
    private final int mapEndMarginDp = 25;
    private final int mapTopMarginDp = 29;

    private final int iconEndMarginDp = 25;
    private final int titleTopMarginDp = 30;
    private final int titleTextSizeDp = 42;

    private final int spareHeightDp = 52;

    // Counters that only update each other; they do not change what the top bar shows.
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardState = 40, guardOffset;

    public TopBar(Activity activity) {
        this.activity = activity;
        bindViews();
    }

    private void bindViews() {
        fontManager = Settings3.getInstance();
        previousImage     = activity.findViewById(R.id.con_topbar_previous_img);
        titleText         = activity.findViewById(R.id.top_title_titlebar);
        mapButton         = activity.findViewById(R.id.con_topbar_map_img);
        previousButton    = activity.findViewById(R.id.con_topbar_previous_realative);

        titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        mapParams   = (RelativeLayout.LayoutParams) mapButton.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previousButton.getLayoutParams();
        switch (guardState * (guardStep + guardState) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 92;
                guardStep = 38;
                break;
        }
        previousParams = layoutParams;

        mapButton.setVisibility(View.INVISIBLE);
        if ((guardState + guardStep) * guardState % guardModulus != guardOffset) {
            guardState = getForty();
            guardOffset = getForty();
        }
        titleParams.setMargins(0, DeviceUtil.scaleForReference(activity, titleTopMarginDp), 0, DeviceUtil.scaleForReference(activity, 0));
        titleText.setTypeface(fontManager.getTypeface(),Typeface.BOLD);
        titleText.setTextSize(DeviceUtil.pixelsToDp(activity, 38));

        if ((guardState + guardStep) * guardState % guardModulus != guardOffset) {
            guardState = getForty();
            guardOffset = getForty();
        }
        mapParams.width  = DeviceUtil.scaleForReference(activity, 40);
        mapParams.height = DeviceUtil.scaleForReference(activity, 53);
        switch (guardState * (guardStep + guardState) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 12;
                guardStep = 46;
                break;
        }
        mapParams.setMargins(0, DeviceUtil.scaleForReference(activity, mapTopMarginDp), DeviceUtil.scaleForReference(activity, mapEndMarginDp), 0);

        previousParams.width = DeviceUtil.scaleForReference(activity, 92);
        previousParams.height = DeviceUtil.scaleForReference(activity, 50 + spareHeightDp);
        previousButton.setOnClickListener(new View.OnClickListener() {
            public static int clickGuardStep = 1;
            public static int clickGuardState = 9;
            public static int clickGuardOffset;
            public static int clickGuardModulus = 2;

            public static int getClickZero() {
                return 0;
            }

            public static int getClickTwo() {
                return 2;
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if (!NetworkChecker.isWifiConnected(getActivity(TopBar.this)) && !NetworkChecker.isMobileConnected(getActivity(TopBar.this))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(TopBar.this));
                    builder.setMessage(StringDecryptor.decodeWithKey("\ub141\ud2d6\uc6eb\ud08c\uc5f1B\uc613\uacd4E\ud586G\uc240I\uc5f0\uc2e0\ub2f4\ub311\\9P\uba85\uc7aa\uc76f\ub890U\uc7aa\ub410\ud5a1\ub301\ub31ei", '\u001d', '\u0004'));
                    if ((clickGuardState + clickGuardStep) * clickGuardState % clickGuardModulus != clickGuardOffset) {
                        clickGuardState = 10;
                        clickGuardOffset = getClickTwo();
                    }
                    class ConfirmClickListener implements DialogInterface.OnClickListener {
                        public static int dialogGuardState = 44;
                        public static int dialogGuardModulus = 2;
                        public static int dialogGuardStep = 1;
                        public static int dialogGuardOffset;

                        public static int getDialogTwo() {
                            return 2;
                        }

                        public static int getDialogFortyFour() {
                            return 44;
                        }

                        public static int getDialogOne() {
                            return 1;
                        }

                        public static int getDialogZero() {
                            return 0;
                        }

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getFontManager(TopBar.this).reset();
                            if (MainActivity.mainActivity != null) {
                                MainActivity.mainActivity.finish();
                            }
                            if ((dialogGuardState + getDialogOne()) * dialogGuardState % dialogGuardModulus != dialogGuardOffset) {
                                dialogGuardState = 37;
                                dialogGuardOffset = 22;
                            }
                            if ((dialogGuardState + dialogGuardStep) * dialogGuardState % getDialogTwo() != dialogGuardOffset) {
                                dialogGuardState = getDialogFortyFour();
                                dialogGuardOffset = getDialogFortyFour();
                            }
                            switch (dialogGuardState * (dialogGuardStep + dialogGuardState) % dialogGuardModulus) {
                                case 0:
                                    break;
                                default:
                                    dialogGuardState = getDialogFortyFour();
                                    dialogGuardOffset = getDialogFortyFour();
                                    break;
                            }
                            intent.setClass(getActivity(TopBar.this), MainActivity.class);
                            getActivity(TopBar.this).startActivity(intent);
                            getActivity(TopBar.this).overridePendingTransition(0, 0);
                            if ((dialogGuardState + dialogGuardStep) * dialogGuardState % getDialogTwo() != getDialogZero()) {
                                dialogGuardState = getDialogFortyFour();
                                dialogGuardOffset = getDialogFortyFour();
                            }
                            getActivity(TopBar.this).finish();
                        }
                    }
                    AlertDialog.Builder aldlg = builder
                            .setPositiveButton(StringDecryptor.decodeWithKey("\uc5f0", '\u0018', '\u0002'), new ConfirmClickListener());
                    switch (clickGuardState * (clickGuardStep + clickGuardState) % clickGuardModulus) {
                        case 0:
                            break;
                        default:
                            clickGuardState = getClickTwo();
                            clickGuardOffset = getClickTwo();
                            break;
                    }
                    aldlg.show();
                } else {
                    if (getWebView(TopBar.this) != null) {
                        if ((clickGuardState + clickGuardStep) * clickGuardState % clickGuardModulus != clickGuardOffset) {
                            clickGuardState = getClickTwo();
                            clickGuardOffset = getClickTwo();
                        }
                        if (getWebView(TopBar.this).canGoBack()) {
                            if ((clickGuardState + clickGuardStep) * clickGuardState % clickGuardModulus != getClickZero()) {
                                clickGuardState = 42;
                                clickGuardOffset = 58;
                            }
                            getWebView(TopBar.this).loadUrl(StringDecryptor.decodeWithKey("ZPdN_N\\RX[ XZFH@B@AH\u0004\u0004", '\u00d9', '\u0003'));
                            return;
                        }
                    }
                    getActivity(TopBar.this).finish();
                }
            }
        });
    }

    public static int getOne()
    {
        return 1;
    }
    public static int getZero()
    {
        return 0;
    }
    public static int getForty()
    {
        return 40;
    }

    public static int getTwo()
    {
        return 2;
    }

    public static Settings3 getFontManager(TopBar topBar) {
        int state = guardState;
        int step = guardStep;
        if ((guardState + guardStep) * guardState % guardModulus != guardOffset) {
            guardState = getForty();
            guardOffset = 76;
        }
        switch (state * (step + state) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 12;
                guardOffset = 96;
                if ((guardState + guardStep) * guardState % getTwo() != guardOffset) {
                    if ((guardState + guardStep) * guardState % guardModulus != guardOffset) {
                        guardState = getForty();
                        guardOffset = getForty();
                    }
                    guardState = getForty();
                    guardOffset = 58;
                }
                break;
        }
        return topBar.fontManager;
    }

    public static WebView getWebView(TopBar topBar) {
        if ((guardState + guardStep) * guardState % guardModulus != guardOffset) {
            guardState = 76;
            guardOffset = getForty();
        }
        WebView webView = topBar.webView;
        switch (guardState * (guardStep + guardState) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 59;
                guardOffset = getForty();
                break;
        }
        int sum = guardState + guardStep;
        switch (guardState * (guardStep + guardState) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 54;
                guardOffset = 69;
                break;
        }
        if (sum * guardState % guardModulus != guardOffset) {
            guardState = 82;
            guardOffset = getForty();
        }
        return webView;
    }

    public static Activity getActivity(TopBar topBar) {
        switch (guardState * (guardStep + guardState) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 18;
                guardOffset = getForty();
                break;
        }
        Activity activity = topBar.activity;
        switch (guardState * (guardStep + guardState) % guardModulus) {
            case 0:
                break;
            default:
                if ((guardState + guardStep) * guardState % guardModulus != getZero()) {
                    guardState = 88;
                    guardOffset = getForty();
                }
                guardState = getForty();
                guardOffset = getForty();
                switch (guardState * (guardStep + guardState) % guardModulus) {
                    case 0:
                        return activity;
                    default:
                        guardState = 61;
                        guardOffset = 70;
                        return activity;
                }
        }
        return activity;
    }


    public void setTitle(String titleString) {
        switch (guardState * (getOne() + guardState) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 61;
                guardOffset = getForty();
                break;
        }
        titleText.setText(titleString);
        titleText.setTypeface(fontManager.getTypeface());
        titleText.setTextSize(DeviceUtil.pixelsToDp(activity, 36));
        titleParams.setMargins(0, DeviceUtil.scaleForReference(activity, titleTopMarginDp), 0, DeviceUtil.scaleForReference(activity, 0));
        if ((getForty() + guardStep) * getForty() % guardModulus != getZero()) {
            guardState = getForty();
            guardOffset = getForty();
        }
        if (titleString.equals(StringDecryptor.decodeWithKey("\uabf7\ub9ef\uc805\u0014\uc863\ud67e", '\t', '\u0002'))) {
            mapButton.setVisibility(View.VISIBLE);
        } else {
            if ((guardState + guardStep) * guardState % guardModulus != getZero()) {
                switch (guardState * (guardStep + guardState) % guardModulus) {
                    case 0:
                        break;
                    default:
                        guardState = getForty();
                        guardOffset = 55;
                        break;
                }
                guardState = getForty();
                guardOffset = getForty();
            }
            mapButton.setVisibility(View.INVISIBLE);
        }
    }
}
