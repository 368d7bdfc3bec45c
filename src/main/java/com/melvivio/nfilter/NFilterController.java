/*
 * Builds one keypad from an NFilterConfig during construction. It sizes a layout helper from the
 * config's width percentage, its scale or the defaults, picks one of four keypad classes from the
 * config's type, sets a grid pair from the release version and layout name, and then renders,
 * starts and shows the keypad view. The public methods forward lifecycle calls to the keypad,
 * while refreshKeypad and dismissKeypad tear it down and clear every field, after which the other
 * public methods do nothing. The config's keypad view has to be set, because initialize always
 * makes it visible.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterController {
    /**
     * All four fields stay null until the constructor's initialize call sets them, and
     * refreshKeypad or dismissKeypad clears them again.
     */
    public BaseKeypadView keypad = null;
    public ScreenLayoutHelper keypadLayoutParams = null;
    public NFilterConfig config = null;
    public Context context = null;

    public NFilterController(Context context, NFilterConfig config) {
        initialize(context, config);
    }

    /**
     * Order matters: the layout helper has to exist before the type branches call setGridSize, and
     * canRender receives it before onStart runs.
     */
    private void initialize(Context context, NFilterConfig cfg) {
        this.config = cfg;
        this.context = context;
        int maxLines = this.config.getMaxLines();
        int leftMargin = this.config.getLeftMargin();
        int rightMargin = this.config.getRightMargin();
        int bottomMargin = this.config.getBottomMargin();
        int[] rules = this.config.getRules();
        // maxLines is a percentage of the first value from getRealDisplaySize: 80 with 1080 gives
        // 80 * 1080 / 100 = 864, and 33 gives 356.4, which is truncated to 356.
        if (maxLines != 0) {
            int width = (int) ((float) maxLines * NFilterUtils.getRealDisplaySize(this.context)[0] / 100.0f);
            this.keypadLayoutParams = new ScreenLayoutHelper(this.context, width);
            // The keypad view's current params have to be RelativeLayout.LayoutParams or this cast
            // throws; they are edited in place and set back on the view below.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.config.getKeypadView().getLayoutParams();
            layoutParams.width = width;
            // A zero margin leaves the existing value in the params untouched.
            if (leftMargin != 0) {
                layoutParams.leftMargin = leftMargin;
            }
            if (rightMargin != 0) {
                layoutParams.rightMargin = rightMargin;
            }
            if (bottomMargin != 0) {
                layoutParams.bottomMargin = bottomMargin;
            }
            if (rules != null) {
                for (int i = 0; i < rules.length; i++) {
                    // -1 is RelativeLayout.TRUE, the anchor for rules such as ALIGN_PARENT_BOTTOM
                    // that take no sibling id.
                    layoutParams.addRule(rules[i], -1);
                }
            }
            this.config.getKeypadView().setLayoutParams(layoutParams);
        } else if (cfg.getScale() > 0.0f) {
            this.keypadLayoutParams = new ScreenLayoutHelper(context, true, cfg.getScale());
        } else {
            this.keypadLayoutParams = new ScreenLayoutHelper(this.context);
        }
        String layoutName = this.keypadLayoutParams.getLayoutName();
        int scrHeight = this.keypadLayoutParams.getScreenHeight();
        int scrWidth = this.keypadLayoutParams.getScreenWidth();
        // Height plus width, used as the size threshold below: 1080 + 2340 = 3420 is above 2080,
        // and 720 + 1280 = 2000 is not.
        int scrTotal = scrHeight + scrWidth;
        StringBuilder sb = new StringBuilder();
        sb.insert(0, CryptoHelper.xorString(""));
        sb.append(scrTotal);
        NFilterLOG.i(ActivityRestarter.xorDecode(""), sb.toString());
        // Overwrites any label the caller set on the config.
        this.config.setLabel(ActivityRestarter.xorDecode(""));
        // Four fixed type codes choose the keypad class, and each branch then passes a pair of
        // numbers to setGridSize.
        if (this.config.getType() == 6868156910171058480L) {
            NFilterLOG.i(CryptoHelper.xorString(""), ActivityRestarter.xorDecode(""));
            this.keypad = new KeyboardView(this.context, this.config);
            if (layoutName.equals(CryptoHelper.xorString(""))) {
                this.keypadLayoutParams.setGridSize(11, 4);
            } else {
                // Release versions 3, 4 and 5 from getReleaseVersion, combined with the layout
                // name, select the larger pairs, and every other version falls to the last else.
                int tmp_apiVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
                StringBuilder sb2 = new StringBuilder();
                sb2.insert(0, CryptoHelper.xorString(""));
                sb2.append(tmp_apiVersion);
                NFilterLOG.i(ActivityRestarter.xorDecode(""), sb2.toString());
                if ((tmp_apiVersion == 3 || tmp_apiVersion == 4 || tmp_apiVersion == 5) && layoutName.equals(ActivityRestarter.xorDecode(""))) {
                    NFilterLOG.i(CryptoHelper.xorString(""), ActivityRestarter.xorDecode(""));
                    this.keypadLayoutParams.setGridSize(11, 6);
                    // The doubled pair replaces the one just set only for a non-wide layout on a
                    // screen whose height plus width is above 2080.
                    if (!this.config.isWideLayout() && scrTotal > 2080) {
                        this.keypadLayoutParams.setGridSize(22, 12);
                    }
                    // Both larger-pair branches for this type turn off allowSubmit in the shared
                    // config.
                    cfg.setAllowSubmit(false);
                } else if ((tmp_apiVersion == 3 || tmp_apiVersion == 4 || tmp_apiVersion == 5) && layoutName.equals(CryptoHelper.xorString(""))) {
                    NFilterLOG.i(ActivityRestarter.xorDecode(""), CryptoHelper.xorString(""));
                    this.keypadLayoutParams.setGridSize(11, 6);
                    cfg.setAllowSubmit(false);
                } else {
                    NFilterLOG.i(ActivityRestarter.xorDecode(""), CryptoHelper.xorString(""));
                    this.keypadLayoutParams.setGridSize(11, 5);
                }
            }
        } else if (this.config.getType() == -2516352365369848050L) {
            NFilterLOG.i(ActivityRestarter.xorDecode(""), CryptoHelper.xorString(""));
            this.keypad = new LockActivity(this.context, this.config);
            int tmp_apiVersion2 = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            StringBuilder sb3 = new StringBuilder();
            sb3.insert(0, CryptoHelper.xorString(""));
            sb3.append(tmp_apiVersion2);
            NFilterLOG.i(ActivityRestarter.xorDecode(""), sb3.toString());
            if ((tmp_apiVersion2 == 3 || tmp_apiVersion2 == 4 || tmp_apiVersion2 == 5) && layoutName.equals(ActivityRestarter.xorDecode(""))) {
                // Same pattern with 3 and 5, doubled to 6 and 10, and 3 and 4 in every other case.
                this.keypadLayoutParams.setGridSize(3, 5);
                if (!this.config.isWideLayout() && scrTotal > 2080) {
                    this.keypadLayoutParams.setGridSize(6, 10);
                }
            } else if ((tmp_apiVersion2 == 3 || tmp_apiVersion2 == 4 || tmp_apiVersion2 == 5) && layoutName.equals(CryptoHelper.xorString(""))) {
                this.keypadLayoutParams.setGridSize(3, 5);
            } else {
                this.keypadLayoutParams.setGridSize(3, 4);
            }
        } else if (this.config.getType() == -2515736638855147762L) {
            NFilterLOG.i(ActivityRestarter.xorDecode(""), CryptoHelper.xorString(""));
            this.keypad = new ActionHandler(this.context, this.config);
            int tmp_apiVersion3 = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            if ((tmp_apiVersion3 == 3 || tmp_apiVersion3 == 4 || tmp_apiVersion3 == 5) && layoutName.equals(ActivityRestarter.xorDecode(""))) {
                // Uses 4 and 5, doubled to 8 and 10, or 4 and 4 otherwise; this branch logs no
                // version line.
                this.keypadLayoutParams.setGridSize(4, 5);
                if (!this.config.isWideLayout() && scrTotal > 2080) {
                    this.keypadLayoutParams.setGridSize(8, 10);
                }
            } else if ((tmp_apiVersion3 == 3 || tmp_apiVersion3 == 4 || tmp_apiVersion3 == 5) && layoutName.equals(CryptoHelper.xorString(""))) {
                this.keypadLayoutParams.setGridSize(4, 5);
            } else {
                this.keypadLayoutParams.setGridSize(4, 4);
            }
        } else if (this.config.getType() == -5966904678378991858L) {
            NFilterLOG.i(ActivityRestarter.xorDecode(""), CryptoHelper.xorString(""));
            this.keypad = new SecureKeypad(this.context, this.config);
            int tmp_apiVersion5 = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            StringBuilder sb4 = new StringBuilder();
            sb4.insert(0, CryptoHelper.xorString(""));
            sb4.append(tmp_apiVersion5);
            NFilterLOG.i(ActivityRestarter.xorDecode(""), sb4.toString());
            if ((tmp_apiVersion5 == 3 || tmp_apiVersion5 == 4 || tmp_apiVersion5 == 5) && layoutName.equals(ActivityRestarter.xorDecode(""))) {
                this.keypadLayoutParams.setGridSize(3, 5);
                if (!this.config.isWideLayout() && scrTotal > 2080) {
                    this.keypadLayoutParams.setGridSize(6, 10);
                }
            } else if ((tmp_apiVersion5 == 3 || tmp_apiVersion5 == 4 || tmp_apiVersion5 == 5) && layoutName.equals(CryptoHelper.xorString(""))) {
                this.keypadLayoutParams.setGridSize(3, 5);
            } else {
                this.keypadLayoutParams.setGridSize(3, 4);
            }
        }
        // Runs for every type: canRender gets the sized helper, onStart follows, and the config's
        // view is set to 0, which is View.VISIBLE.
        this.keypad.canRender(this.keypadLayoutParams);
        this.keypad.onStart();
        this.config.getKeypadView().setVisibility(0);
    }

    /**
     * Rebuilds from the kept context and config; after clearState both are null and the call does
     * nothing.
     */
    private void reinitialize() {
        if (this.context != null && this.config != null) {
            this.keypad = null;
            this.keypadLayoutParams = null;
            initialize(this.context, this.config);
        }
    }

    /**
     * Leaves the controller holding no keypad, context, config or layout helper.
     */
    private void clearState() {
        this.keypad = null;
        this.context = null;
        this.config = null;
        this.keypadLayoutParams = null;
    }

    /**
     * Calls destroy on the keypad, unlike dismissKeypad, which calls releaseResources; both end
     * with every field null.
     */
    public void refreshKeypad() {
        if (this.keypad != null) {
            this.keypad.destroy();
        }
        clearState();
    }

    public void dismissKeypad() {
        if (this.keypad != null) {
            this.keypad.releaseResources();
        }
        clearState();
    }

    /**
     * Refreshes the layout helper before handing it to onUpdate, so the keypad receives it in its
     * refreshed state.
     */
    public void updateKeypad() {
        if (this.keypad != null) {
            this.keypadLayoutParams.refresh();
            this.keypad.onUpdate(this.keypadLayoutParams);
        }
    }

    /**
     * Forwards to the keypad's onPause, while onPause below forwards to onStart, so the two calls
     * are paired crosswise.
     */
    public void onResume() {
        if (this.keypad != null) {
            this.keypad.onPause();
        }
    }

    public void onPause() {
        if (this.keypad != null) {
            this.keypad.onStart();
        }
    }

    // XOR-decodes from the end, alternating two keys
    public static String decodeString(String value) {
        // Same scheme as NFilterConfig.decodeString, but with key 0x16 on the last character and
        // every second one below it, and 0x6b on the others.
        int len = value.length();
        char[] buffer = new char[len];
        int pos;
        int cur = pos = len - 1;
        while (pos >= 0) {
            char ch = value.charAt(cur);
            int prev = cur - 1;
            buffer[cur] = (char) (ch ^ 0x16);
            if (prev < 0) {
                break;
            }
            pos = prev - 1;
            buffer[prev] = (char) (value.charAt(prev) ^ 0x6b);
            cur = pos;
        }
        return new String(buffer);
    }
}
