/*
 * Runs a full-screen on-screen keypad screen and shows each keypad event's input, masked, in one
 * or more text fields. onCreate reads many intent extras into fields and a config object, picks a
 * ScreenLayoutHelper and builds the controller. It then calls onConfigurationChanged, which runs
 * setupUi once to build the input layout and then applies a portrait or landscape grid. Every
 * keypad event arrives in onNFilterClick. It decrypts the plain data, builds the display string
 * for the current maskMode, writes it into the fields and schedules delayed messages 100 and 200
 * on the shared handler. Pending messages are cancelled before each new schedule and when the
 * screen is torn down.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Also acts as a KeyListener whose key callbacks all report the event as handled, so key events
 * routed through it add no text.
 */
public class NFilterSerialNum extends Activity implements NFilterOnClickListener, KeyListener {
    /**
     * Set from an intent extra; in setupUi it wins over shuffleKeys when both are true.
     */
    private boolean validateOnly;
    private ScreenLayoutHelper helper = null;
    private String defaultText = "";
    private String text = "";
    private String label = null;
    private int maxLength = 0;
    private int lengthLimit = 0;
    private String titleText = "";
    private String subtitle = null;
    private int keyboardType = 0;
    private Intent launchIntent = null;
    private String packageName = "";
    private boolean shuffleKeys = false;
    private boolean randomizeLayout = true;
    private boolean numericOnly = false;
    /**
     * Public and non-final, so code outside this class can assign it before onCreate decides
     * whether to build a new controller.
     */
    public BaseKeypadView controller = null;
    private boolean secure = false;
    private boolean fieldEnabled = false;
    private boolean hasImageButton = false;
    private boolean useDefaultPanel = true;
    private boolean deleting = false;
    private boolean checkIntegrity = false;
    private String encryptionKey = null;
    private String errorText = null;
    private boolean useAlternateLayout = false;
    /**
     * Picks the display rule in onNFilterClick: 0 shows everything, 1 shows only the last
     * character, 2 masks everything, and 4 and 5 keep the first six characters. Any other value
     * gives an empty display unless plainLength is 1.
     */
    private int maskMode = 1;
    private int rowCount = 0;
    private int columnCount = 0;
    private int maxAttempts = 3;
    private String salt = "";
    private String keyLayout = "";
    private String layoutSpec = "";
    /**
     * Set in onCreate to 13 for numeric-only input, to a parsed extra, or to 64. It sizes the
     * config, the digit and mask fields, and the slot count in splitText.
     */
    private int maxInputLength = 0;
    private boolean lockOnFull = false;
    private boolean masked = false;
    private boolean animate = false;
    private Bitmap keyboardImage = null;
    private String language = null;
    private boolean useCustomSize = false;
    private int customWidth = 0;
    private int customHeight = 0;
    private boolean applyLocale = false;
    private boolean forceRefresh = false;
    private String actionName = null;
    private String confirmLabel = null;
    private String skipLabel = null;
    private int textSize = 0;
    private int textColor = 0;
    private float dimAmount = 0.0F;
    private int padding = 0;
    private boolean blockScreenshot = false;
    private String fontPath = "";
    private int keypadStyle = 0;
    private int buttonCount = 0;
    private int delayMs = 0;
    private int timeout = 1;
    private boolean allowRotation = true;
    private boolean vibrate = true;
    private HashMap<Integer, String> keyMap = null;
    private String nonce = null;
    private String[] labels = new String[2];
    private String[] choices = new String[2];
    private boolean strict = false;
    private boolean verbose = false;
    private boolean keepController = true;
    /**
     * Created when the instance is constructed, so onNFilterClick can schedule messages before any
     * lifecycle method runs. finish and onDestroy set it to null after cancelling messages 100 and
     * 200.
     */
    public Handler handler = new MaskDeleteHandler(this);
    /**
     * Stays null until the first setupUi call, which happens only through onConfigurationChanged.
     */
    private InputLayoutController uiHolder = null;
    /**
     * Last keypad event's base64 plain data, decrypted by onNFilterClick into a byte array that is
     * zeroed after use.
     */
    public String plainData = null;
    public String encryptedData = "";
    public String dummyData = null;
    /**
     * Character count reported by the last keypad event. It drives every masking loop and the
     * backward walk in reverseShiftedText.
     */
    public int plainLength = 0;
    private byte[] fieldName = null;
    private String plainNormalData = null;
    private String aesEncData = null;
    private View overlayView = null;

    /**
     * Gets the window set up before setContentView, loads the layout, copies every option from the
     * launch intent, then builds the config, layout helper and controller. If the layout resource
     * is missing, only logging happens and no controller or UI is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: keeps the keypad out of screenshots
        if (Build.VERSION.SDK_INT > 10) getWindow().addFlags(8192);
        this.launchIntent = getIntent();
        this.language = this.launchIntent.getStringExtra(CryptoHelper.xorString(""));
        this.applyLocale = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
        // The locale is applied before setContentView, so resources inflated by the layout resolve
        // in the requested language.
        if (this.applyLocale) setLocale(this.language);
        // Feature 1 is Window.FEATURE_NO_TITLE. requestWindowFeature must be called before
        // setContentView, or the framework throws.
        requestWindowFeature(1);
        NFilterLOG.i(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        try {
            this.packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
            if (this.packageName.equals("") && this.packageName.equals(null)) NFilterLOG.i(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(e).toString());
        }
        // getIdentifier returns 0 when no resource of that name and type exists in the package,
        // which the next check relies on.
        int layoutId = getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName);
        if (layoutId == 0) {
            NFilterLOG.i(CryptoHelper.xorString(""), NFilterController.decodeString(""));
        } else {
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(layoutId).toString());
            setContentView(layoutId);
            NFilterLOG.i(CryptoHelper.xorString(""), NFilterController.decodeString(""));
            byte[] keyBytes = this.launchIntent.getByteArrayExtra(CryptoHelper.xorString(""));
            String keyText = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            String defaultKeyText = Strings.orEmpty(this.launchIntent.getStringExtra(CryptoHelper.xorString("")));
            boolean loggedOption = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), true);
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(loggedOption).toString());
            boolean loggedSecondOption = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), true);
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(loggedSecondOption).toString());
            this.useDefaultPanel = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), true);
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.useDefaultPanel).toString());
            boolean extraOption = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            this.secure = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            this.useCustomSize = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            this.customWidth = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 0);
            this.customHeight = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            this.numericOnly = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            String fieldNameText = this.launchIntent.getStringExtra(CryptoHelper.xorString(""));
            this.fieldEnabled = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            this.useAlternateLayout = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.useAlternateLayout).toString());
            this.defaultText = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.defaultText).toString());
            this.text = Strings.orEmpty(this.launchIntent.getStringExtra(CryptoHelper.xorString("")));
            this.label = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.label).toString());
            this.maxLength = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            this.lengthLimit = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 0);
            this.titleText = Strings.orEmpty(this.launchIntent.getStringExtra(CryptoHelper.xorString("")));
            this.subtitle = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.subtitle).toString());
            this.keyboardType = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            this.checkIntegrity = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.checkIntegrity).toString());
            // With integrity checking on, an ActivityRestarter checks state here, before any
            // keypad objects are built.
            if (this.checkIntegrity) new ActivityRestarter(this).checkSecurityState(true);
            this.lockOnFull = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            this.maxInputLength = 0;
            // Numeric-only mode fixes the length at 13 whatever the extras say. Otherwise a
            // non-empty string extra is parsed, and an absent or empty one yields 64.
            if (this.numericOnly) {
                this.maxInputLength = 13;
            } else {
                String maxLengthText = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
                if (!maxLengthText.equals("")) {
                    // Integer.parseInt throws NumberFormatException on non-numeric text, and
                    // nothing here catches it, so onCreate stops with that exception.
                    this.maxInputLength = Integer.parseInt(maxLengthText);
                    NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.maxInputLength).toString());
                } else {
                    this.maxInputLength = 64;
                    NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.maxInputLength).toString());
                }
            }
            this.validateOnly = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.validateOnly).toString());
            this.shuffleKeys = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.shuffleKeys).toString());
            this.randomizeLayout = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), true);
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.randomizeLayout).toString());
            boolean forceCheck = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            this.hasImageButton = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            // Runs only when the image button option is set. forceCheck becomes the fallback flag
            // value if the stored flag can't be read.
            if (this.hasImageButton) checkEnvironment(forceCheck);
            String maskModeText = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(maskModeText).toString());
            // maskMode keeps its field default of 1 unless the extra holds a parsable number; the
            // same parse rule as above applies.
            if (!maskModeText.equals("")) this.maskMode = Integer.parseInt(maskModeText);
            this.encryptionKey = Strings.orEmpty(this.launchIntent.getStringExtra(CryptoHelper.xorString("")));
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.encryptionKey).toString());
            this.errorText = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.errorText).toString());
            this.rowCount = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            this.columnCount = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 0);
            this.maxAttempts = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 3);
            this.masked = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            this.animate = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            // getParcelableExtra returns null when the extra is absent, so keyboardImage may be
            // null when handed to uiHolder.
            this.keyboardImage = (Bitmap) this.launchIntent.getParcelableExtra(NFilterController.decodeString(""));
            this.salt = Strings.orEmpty(this.launchIntent.getStringExtra(CryptoHelper.xorString("")));
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.salt).toString());
            this.keyLayout = Strings.orEmpty(this.launchIntent.getStringExtra(NFilterController.decodeString("")));
            this.layoutSpec = Strings.orEmpty(this.launchIntent.getStringExtra(CryptoHelper.xorString("")));
            this.forceRefresh = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            this.actionName = this.launchIntent.getStringExtra(CryptoHelper.xorString(""));
            this.confirmLabel = this.launchIntent.getStringExtra(NFilterController.decodeString(""));
            this.skipLabel = this.launchIntent.getStringExtra(CryptoHelper.xorString(""));
            this.textSize = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 0);
            this.textColor = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.actionName).toString());
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.confirmLabel).toString());
            NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(this.skipLabel).toString());
            this.padding = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 0);
            this.blockScreenshot = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            this.fontPath = this.launchIntent.getStringExtra(NFilterController.decodeString(""));
            this.keypadStyle = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            this.buttonCount = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 0);
            this.delayMs = this.launchIntent.getIntExtra(CryptoHelper.xorString(""), 0);
            this.timeout = this.launchIntent.getIntExtra(NFilterController.decodeString(""), 16);
            this.allowRotation = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), true);
            this.vibrate = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), true);
            // getSerializableExtra returns null when absent. The unchecked cast to HashMap throws
            // ClassCastException if another Serializable type was sent.
            this.keyMap = (HashMap) this.launchIntent.getSerializableExtra(CryptoHelper.xorString(""));
            this.nonce = this.launchIntent.getStringExtra(NFilterController.decodeString(""));
            // getStringArrayExtra returns null when the extra is absent, replacing the two-element
            // default arrays with null.
            this.labels = this.launchIntent.getStringArrayExtra(CryptoHelper.xorString(""));
            this.choices = this.launchIntent.getStringArrayExtra(NFilterController.decodeString(""));
            this.dimAmount = this.launchIntent.getFloatExtra(CryptoHelper.xorString(""), 0.0F);
            this.strict = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), false);
            this.verbose = this.launchIntent.getBooleanExtra(CryptoHelper.xorString(""), false);
            this.keepController = this.launchIntent.getBooleanExtra(NFilterController.decodeString(""), true);
            // The config gathers options for the controller. Its title is set twice, so a
            // non-empty keyText overrides defaultKeyText.
            NFilterConfig config = new NFilterConfig();
            try {
                if (!defaultKeyText.equals("")) config.setTitle(defaultKeyText);
            } catch (Exception e) {
            }
            try {
                // Each setter sits in its own try block that swallows any exception, so a failing
                // option leaves that setting at the config's default and the rest still apply.
                if (!(keyBytes.length == 0) && keyBytes != null) config.setKeyBytes(keyBytes);
            } catch (Exception e) {
            }
            try {
                if (!keyText.equals("")) config.setTitle(keyText);
            } catch (Exception e) {
            }
            if (fieldNameText != null) config.setFieldName(fieldNameText.getBytes());
            config.setExtraOption(extraOption);
            // Matches maxInputLength, which is already 13 in numeric-only mode; the branch repeats
            // that rule for the config.
            if (this.numericOnly) {
                config.setMaxLength(13);
            } else {
                config.setMaxLength(this.maxInputLength);
            }
            config.setNumericOnly(this.numericOnly);
            config.setLabel(CryptoHelper.xorString(""));
            config.setInputMode(this.maskMode);
            config.setForceRefresh(this.forceRefresh);
            config.setActionName(this.actionName);
            config.setButtonLabel(this.confirmLabel);
            config.setButtonLabel(this.skipLabel);
            config.setBlockScreenshot(this.blockScreenshot);
            config.setSecure(this.secure);
            config.setVibrate(this.vibrate);
            if (this.textSize != 0) config.setTextSize(this.textSize);
            if (this.textColor != 0) config.setTextColor(this.textColor);
            if (this.padding != 0) config.setPadding(this.padding);
            config.setDimAmount(this.dimAmount);
            config.setLabelMap(this.keyMap);
            config.setCaption(this.nonce);
            config.setButtonLabels(this.labels);
            config.setFieldNames(this.choices);
            config.setStrict(this.strict);
            config.setVerbose(this.verbose);
            config.setKeepController(this.keepController);
            // Custom width and height take priority, then a non-zero keypadStyle, then the
            // helper's default constructor.
            if (this.useCustomSize) {
                this.helper = new ScreenLayoutHelper(this, this.useCustomSize, this.customWidth, this.customHeight);
            } else if (this.keypadStyle != 0) {
                this.helper = new ScreenLayoutHelper(this, this.keypadStyle);
            } else {
                this.helper = new ScreenLayoutHelper(this);
            }
            int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            // Width plus height is used as a rough screen-size measure. For example, 720 + 1280 =
            // 2000 stays at or below the 2080 limit, and 1080 + 1920 = 3000 is above it.
            int screenSize = this.helper.getScreenWidth() + this.helper.getScreenHeight();
            // Starting grid: 4 by 5 on release versions 3 to 5 with one of two layout names,
            // doubled to 8 by 10 on large screens when rotation is not allowed. Otherwise it is 4
            // by 4, with padding 7 for the default panel. onConfigurationChanged later replaces
            // these per orientation.
            if ((releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5) && (this.helper.getLayoutName().equals(NFilterController.decodeString("")) || this.helper.getLayoutName().equals(CryptoHelper.xorString("")))) {
                this.helper.setGridSize(4, 5);
                if (!this.allowRotation && screenSize > 2080) this.helper.setGridSize(8, 10);
            } else if (this.useDefaultPanel && this.helper.getLayoutName().equals(NFilterController.decodeString(""))) {
                this.helper.setPadding(7);
                this.helper.setGridSize(4, 4);
            } else {
                this.helper.setGridSize(4, 4);
            }
            // On a fresh activity controller is null, so the else branch runs only when
            // keepController is false and something outside has already set the public field.
            if (this.keepController || this.controller == null) {
                this.controller = new ActionHandler(this, this.packageName, config);
            } else {
                this.controller.onUpdate(this.helper);
            }
            // The UI is finished only when the controller reports it can render with this helper.
            // Otherwise the screen stays without setupUi ever running.
            if (this.controller.canRender(this.helper)) {
                this.controller.onStart();
                View view = findViewById(getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName));
                // 0 is View.VISIBLE and 8 below is View.GONE; the container is shown with a
                // transparent, non-clickable background and one child removed from layout.
                view.setVisibility(0);
                view.setBackgroundColor(0);
                view.setClickable(false);
                view.findViewById(getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName)).setVisibility(8);
                // No orientation change is happening here. This call runs setupUi and the
                // orientation-specific layout for the current configuration.
                onConfigurationChanged(getResources().getConfiguration());
            }
        }
    }

    /**
     * Static accessors that each take the activity explicitly and return one private field
     * unchanged, giving other classes read access.
     */
    public static String accessPlainNormalData(NFilterSerialNum activity) {
        return activity.plainNormalData;
    }

    public static String accessAesEncData(NFilterSerialNum activity) {
        return activity.aesEncData;
    }

    public static Intent accessLaunchIntent(NFilterSerialNum activity) {
        return activity.launchIntent;
    }

    public static View accessOverlayView(NFilterSerialNum activity) {
        return activity.overlayView;
    }

    public static ScreenLayoutHelper accessLayoutHelper(NFilterSerialNum activity) {
        return activity.helper;
    }

    public static InputLayoutController accessInputLayout(NFilterSerialNum activity) {
        return activity.uiHolder;
    }

    public static String accessPackageName(NFilterSerialNum activity) {
        return activity.packageName;
    }

    public static boolean accessCheckIntegrity(NFilterSerialNum activity) {
        return activity.checkIntegrity;
    }

    public static byte[] accessFieldName(NFilterSerialNum activity) {
        return activity.fieldName;
    }

    public static String accessSalt(NFilterSerialNum activity) {
        return activity.salt;
    }

    public static boolean accessSecure(NFilterSerialNum activity) {
        return activity.secure;
    }

    /**
     * Builds the input layout once, since later calls find uiHolder set and do nothing. Fields
     * read in onCreate are copied onto uiHolder properties, setupViews builds the views, and then
     * fonts, listeners and layout flags are applied.
     */
    private void setupUi() {
        if (this.uiHolder == null) {
            this.uiHolder = new InputLayoutController(this, this.packageName);
            this.uiHolder.message = this.defaultText;
            NFilterLOG.i(CryptoHelper.xorString(""), NFilterController.decodeString("") + this.maxLength + CryptoHelper.xorString("") + this.columnCount + NFilterController.decodeString("") + this.maxAttempts);
            this.uiHolder.titleTextSize = this.maxLength;
            this.uiHolder.titleTextSizeUnit = this.lengthLimit;
            this.uiHolder.subtitle = this.titleText;
            this.uiHolder.subtitleColor = this.subtitle;
            if (this.keyboardType != 0) this.uiHolder.subtitleTextSize = this.keyboardType;
            this.uiHolder.inputTextSize = this.rowCount;
            this.uiHolder.fixedHeight = this.columnCount;
            this.uiHolder.inputGravity = this.maxAttempts;
            this.uiHolder.reverseLayout = this.masked;
            this.uiHolder.showBitmap = this.animate;
            this.uiHolder.imageBitmap = this.keyboardImage;
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.keyLayout).toString());
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(this.layoutSpec).toString());
            // A non-empty layoutSpec selects mask fields. If it is empty, a non-empty keyLayout
            // selects digit fields. If neither is set, uiHolder gets no prefix or count from this
            // method.
            if (this.layoutSpec == null || this.layoutSpec.equals("")) {
                if (this.keyLayout != null && !this.keyLayout.equals("")) {
                    this.uiHolder.digitPrefix = this.keyLayout;
                    this.uiHolder.digitCount = this.maxInputLength;
                }
            } else {
                // First part is the prefix, the rest are the masked positions
                String[] parts = this.layoutSpec.split(CryptoHelper.xorString(""));
                this.uiHolder.maskPrefix = parts[0];
                this.uiHolder.maskCount = this.maxInputLength;
                // The first split part becomes the prefix and each later part is parsed as an int.
                // For example, parts P, "2", "5" give maskIndexes {2, 5}. A non-numeric part
                // throws NumberFormatException.
                int[] indexes = new int[parts.length - 1];
                int i = 0;
                int index = 0;
                // index and i move together, so each pass stores parts[index + 1] into
                // indexes[index] until all parts.length - 1 slots are filled.
                while (i < indexes.length) {
                    int next = index + 1;
                    int parseInt = Integer.parseInt(parts[next]);
                    i = index + 1;
                    indexes[index] = parseInt;
                    index = next;
                }
                this.uiHolder.maskIndexes = indexes;
            }
            this.uiHolder.disabled = this.fieldEnabled;
            this.uiHolder.useImageLayout = this.useAlternateLayout;
            this.uiHolder.hasSecondInput = this.numericOnly;
            if (this.encryptionKey != null) this.uiHolder.rootBackgroundColor = this.encryptionKey;
            if (this.label != null) this.uiHolder.titleColor = this.label;
            if (!this.errorText.equals("")) this.uiHolder.imageSpec = this.errorText;
            if (this.actionName != null) this.uiHolder.firstButtonSize = this.actionName;
            if (this.confirmLabel != null) this.uiHolder.secondButtonSize = this.confirmLabel;
            if (this.skipLabel != null) this.uiHolder.inputSizeSpec = this.skipLabel;
            if (this.keypadStyle > 0) this.uiHolder.fixedWidth = this.keypadStyle;
            if (this.buttonCount > 0) this.uiHolder.marginLeft = this.buttonCount;
            if (this.delayMs > 0) this.uiHolder.marginRight = this.delayMs;
            if (this.timeout > 0) this.uiHolder.gravity = this.timeout;
            this.uiHolder.keypadMode = this.lockOnFull;
            // setupViews runs after every property above is assigned and before titleView, the
            // buttons and the edit texts are used below.
            this.uiHolder.setupViews();
            if (this.fontPath != null && !this.fontPath.equals("")) {
                // A font path matching the name checked here falls back to Typeface.DEFAULT. Any
                // other path is loaded from assets, and Typeface.createFromAsset throws a
                // RuntimeException when the asset can't be read.
                if (NFilterController.decodeString("").equalsIgnoreCase(this.fontPath)) {
                    this.uiHolder.titleView.setTypeface(Typeface.DEFAULT);
                } else {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), this.fontPath);
                    this.uiHolder.titleView.setTypeface(typeface);
                }
            }
            this.uiHolder.titleView.setText(this.text);
            // The first button gets the result listener and the second the cancel listener. Both
            // receive this activity.
            this.uiHolder.firstButton.setOnClickListener(new NFilterSerialNumResultClickListener(this));
            this.uiHolder.secondButton.setOnClickListener(new CancelClickListener(this));
            // Looks up two resource ids plus the image view by name. The image view is made
            // visible and gets a ReportClickListener that carries both ids.
            if (this.hasImageButton) {
                int identifier = getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName);
                int secondIdentifier = getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName);
                ImageView imageView = (ImageView) findViewById(getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName));
                imageView.setVisibility(0);
                imageView.setOnClickListener(new ReportClickListener(this, identifier, secondIdentifier));
            }
            // validateOnly forces the compact layout and is checked first. shuffleKeys forces the
            // wide layout only when validateOnly is false. If neither is set, the uiHolder flags
            // stay as they were.
            if (this.validateOnly) {
                this.uiHolder.compactLayout = true;
                this.uiHolder.wideLayout = false;
            } else if (this.shuffleKeys) {
                this.uiHolder.compactLayout = false;
                this.uiHolder.wideLayout = true;
            }
        }
    }

    /**
     * Handles one keypad event. It stores the event's lengths, data and field name, builds
     * displayText from the decrypted plain bytes and maskMode, and routes it into the single,
     * split or per-digit fields. It then schedules the delayed handler messages and zeroes the
     * decrypted bytes.
     */
    @Override
    public void onNFilterClick(NFilterTO nFilterTO) {
        String displayText;
        byte[] plainBytes;
        this.plainLength = nFilterTO.getPlainLength();
        this.plainData = nFilterTO.getPlainData();
        this.plainNormalData = nFilterTO.getPlainNormalData();
        this.deleting = nFilterTO.isDeleting();
        this.fieldName = nFilterTO.getFieldName();
        // Without plain data, the else branch below shows one bullet per character and leaves
        // plainBytes null.
        if (this.plainData != null) {
            // Cancelling pending messages first means only the schedule made by this latest event
            // can fire. Without it, a message from an earlier keystroke could arrive two seconds
            // after that keystroke instead of after the newest one.
            this.handler.removeMessages(100);
            this.handler.removeMessages(200);
            plainBytes = NFilterUtils.getInstance().nSaferDecryptWithBase64(this.plainData);
            this.dummyData = nFilterTO.getDummyData();
            // Mode 2, or any delete event, enters this branch. Inside it, a delete in mode 4 or 5
            // keeps the first six characters, and every other case masks every character.
            if (this.maskMode == 2 || this.deleting) {
                if (this.maskMode == 4 && this.deleting || this.maskMode == 5 && this.deleting) {
                    // With fewer than seven characters everything is shown. Otherwise the first
                    // six stay visible and one bullet is added for each index above 5, so nine
                    // characters give six characters plus three bullets. Mode 5 inserts an extra
                    // string after the sixth character.
                    if (this.plainLength < 7) {
                        displayText = new String(plainBytes);
                    } else {
                        displayText = this.maskMode == 5 ? new StringBuilder().insert(0, new String(plainBytes, 0, 6)).append(CryptoHelper.xorString("")).toString() : new String(plainBytes, 0, 6);
                        int i = 0;
                        int index = 0;
                        while (i < this.plainLength) {
                            if (index > 5) {
                                displayText = new StringBuilder().insert(0, displayText).append(Character.toString('•')).toString();
                            }
                            index = i + 1;
                            i = index;
                        }
                    }
                } else {
                    // Builds plainLength bullets, for example three characters give "•••".
                    displayText = "";
                    int i = 0;
                    int index = 0;
                    while (i < this.plainLength) {
                        displayText = new StringBuilder().insert(0, displayText).append(Character.toString('•')).toString();
                        index = i + 1;
                        i = index;
                    }
                }
            } else if (this.maskMode == 0) {
                // Mode 0 shows the decrypted text unchanged.
                displayText = new String(plainBytes);
            } else if (this.maskMode == 4) {
                // Up to seven characters are shown in full. Beyond that, indexes 6 up to the
                // second-to-last become bullets and the last index shows its real character, so
                // nine characters give six characters, two bullets and the ninth character.
                if (this.plainLength <= 7) {
                    displayText = new String(plainBytes);
                } else {
                    // First six characters stay visible, the last one is shown, the rest are bullets
                    displayText = new String(plainBytes, 0, 6);
                    int i = 0;
                    int index = 0;
                    while (i < this.plainLength) {
                        if (index > 5) {
                            displayText = new StringBuilder().insert(0, displayText).append(index == this.plainLength - 1 ? new String(plainBytes, this.plainLength - 1, 1) : Character.toString('•')).toString();
                        }
                        index = i + 1;
                        i = index;
                    }
                }
            } else if (this.maskMode == 5) {
                // The cutoff here is below 7, not at most 7, so exactly seven characters take the
                // masked path: six characters, the inserted string, then index 6, which is the
                // last, shown as itself.
                if (this.plainLength < 7) {
                    displayText = new String(plainBytes);
                } else {
                    displayText = new StringBuilder().insert(0, new String(plainBytes, 0, 6)).append(NFilterController.decodeString("")).toString();
                    int i = 0;
                    int index = 0;
                    while (i < this.plainLength) {
                        if (index > 5) {
                            displayText = new StringBuilder().insert(0, displayText).append(index == this.plainLength - 1 ? new String(plainBytes, this.plainLength - 1, 1) : Character.toString('•')).toString();
                        }
                        index = i + 1;
                        i = index;
                    }
                }
            } else if (this.plainLength == 1) {
                displayText = new StringBuilder().insert(0, "").append(new String(plainBytes)).toString();
            } else if (this.maskMode == 0) {
                displayText = new StringBuilder().insert(0, "").append(new String(plainBytes, this.plainLength - 1, 1)).toString();
            } else {
                // Mode 1 masks all but the last character, so "1234" becomes "•••4". Any other
                // unhandled mode gives an empty display.
                if (this.maskMode == 1) {
                    String maskedText = "";
                    int i = 0;
                    int index = 0;
                    while (i < this.plainLength) {
                        maskedText = new StringBuilder().insert(0, maskedText).append(index == this.plainLength - 1 ? new String(plainBytes, this.plainLength - 1, 1) : Character.toString('•')).toString();
                        index = i + 1;
                        i = index;
                    }
                    displayText = maskedText;
                } else {
                    displayText = "";
                }
            }
        } else {
            displayText = "";
            int i = 0;
            int index = 0;
            while (i < this.plainLength) {
                displayText = new StringBuilder().insert(0, displayText).append(Character.toString('•')).toString();
                index = i + 1;
                i = index;
            }
            plainBytes = null;
        }
        // Both encrypted forms are stored for every event, whether or not plain data was present.
        this.aesEncData = nFilterTO.getAESEncData();
        this.encryptedData = nFilterTO.getEncData();
        // Without a layout spec or key layout, the text goes to the main field or to the main and
        // second fields. Otherwise it is spread over the digit fields.
        if (this.layoutSpec == null || this.layoutSpec.equals("")) {
            if (this.keyLayout == null || this.keyLayout.equals("")) {
                if (this.numericOnly) {
                    // In numeric-only mode the display text is split into two parts, the first for
                    // mainEditText and the second for secondEditText.
                    String[] parts = splitText(displayText, CryptoHelper.xorString(""), 2);
                    this.uiHolder.mainEditText.setText(parts[0]);
                    this.uiHolder.secondEditText.setText(parts[1]);
                    if (parts[1].equals("")) {
                        if (this.lockOnFull) {
                            this.uiHolder.mainEditText.requestFocus();
                            this.uiHolder.mainEditText.setClickable(false);
                        }
                        // When the second part is empty and the first holds exactly six
                        // characters, focus moves to the second field, ready for the next digit.
                        if (parts[0].length() == 6) {
                            this.uiHolder.secondEditText.requestFocus();
                        }
                        // The cursor goes to the end of whichever field received the latest text.
                        this.uiHolder.mainEditText.setSelection(parts[0].length());
                    } else {
                        if (this.lockOnFull) {
                            this.uiHolder.secondEditText.requestFocus();
                            this.uiHolder.secondEditText.setClickable(false);
                        }
                        if (parts[1].length() == 0) {
                            this.uiHolder.mainEditText.requestFocus();
                        }
                        this.uiHolder.secondEditText.setSelection(parts[1].length());
                    }
                    // Message 100 is scheduled two seconds after any non-empty input, and message
                    // 200 as well once more than seven characters exist.
                    if (this.plainLength != 0) {
                        this.handler.sendEmptyMessageDelayed(100, 2000);
                    }
                    if (this.plainLength > 7) {
                        this.handler.sendEmptyMessageDelayed(200, 2000);
                    }
                } else {
                    this.uiHolder.mainEditText.setText(displayText);
                    // With mode 5 and fewer than seven characters the display equals the plain
                    // text, so plainLength is its length and no message is scheduled.
                    if (this.maskMode == 5 && this.plainLength < 7) {
                        this.uiHolder.mainEditText.setSelection(this.plainLength);
                    } else if (this.maskMode != 5 || this.plainLength <= 7) {
                        this.uiHolder.mainEditText.setSelection(displayText.length());
                        this.handler.sendEmptyMessageDelayed(100, 2000);
                    } else {
                        // Mode 5 with more than seven characters places the cursor at plainLength
                        // + 1 rather than at displayText's length.
                        this.uiHolder.mainEditText.setSelection(this.plainLength + 1);
                        this.handler.sendEmptyMessageDelayed(100, 2000);
                    }
                }
            } else {
                // Gives slot index the text parts[index]. The loop runs over parts.length, which
                // is maxInputLength in splitText's per-slot branch. Null digit fields are skipped
                // here but not in the mask-field loop below.
                String[] parts = splitText(displayText, "", this.maxInputLength);
                if (parts != null) {
                    int i = 0;
                    int index = 0;
                    while (i < parts.length) {
                        if (this.uiHolder.digitFields[index] != null) {
                            this.uiHolder.digitFields[index].setText(parts[index]);
                        }
                        index = i + 1;
                        i = index;
                    }
                }
            }
        } else {
            // Same spreading for mask fields, without a null check on each field.
            String[] parts = splitText(displayText, "", this.maxInputLength);
            if (parts != null) {
                int i = 0;
                int index = 0;
                while (i < parts.length) {
                    this.uiHolder.digitFields[index].setText(parts[index]);
                    index = i + 1;
                    i = index;
                }
            }
        }
        // Wipe the decrypted bytes from memory
        if (plainBytes != null) {
            int i = 0;
            int index = 0;
            while (i < plainBytes.length) {
                plainBytes[index] = 0;
                index = i + 1;
                i = index;
            }
        }
    }

    /**
     * Portrait layout. On release versions 3 to 5 with one of two layout names, it sets a 3 by 4
     * grid, or 3 by 8 with an overlay when randomizeLayout is false. Other layouts only adjust
     * uiHolder sizing. The controller then redraws with the updated helper.
     */
    private void applyPortraitLayout() {
        int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int screenSize = this.helper.getScreenWidth() + this.helper.getScreenHeight();
        NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(releaseVersion).toString());
        if ((releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5) && (this.helper.getLayoutName().equals(CryptoHelper.xorString("")) || this.helper.getLayoutName().equals(NFilterController.decodeString("")))) {
            if (this.randomizeLayout) {
                this.helper.setGridSize(3, 4);
                // Large screens (width plus height over 2080) with rotation disallowed double both
                // grid dimensions, for example 3 by 4 becomes 6 by 12.
                if (!this.allowRotation && screenSize > 2080) this.helper.setGridSize(6, 12);
                this.uiHolder.adjustForHeight(this.helper.getItemSize());
            } else {
                this.helper.setGridSize(3, 8);
                if (!this.allowRotation && screenSize > 2080) this.helper.setGridSize(6, 16);
                // 4 is View.INVISIBLE, so the two views keep their layout space while hidden. The
                // runnable is posted to overlayView so it runs on the UI thread after the views
                // have been laid out.
                this.overlayView = findViewById(getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName));
                findViewById(getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName)).setVisibility(4);
                findViewById(getResources().getIdentifier(CryptoHelper.xorString(""), NFilterController.decodeString(""), this.packageName)).setVisibility(4);
                this.overlayView.post(new SerialNumPopupRunnable(this));
            }
        } else if (this.helper.getLayoutName().equals(CryptoHelper.xorString("")) && this.helper.getDensityDpi() == 160) {
            this.uiHolder.expandLayout(this.helper.getItemSize());
        } else {
            this.uiHolder.showHeader(this.helper.getItemSize());
        }
        // For this layout name the layout is expanded again after the branch above, whatever that
        // branch did.
        if (this.helper.getLayoutName().equals(NFilterController.decodeString(""))) this.uiHolder.expandLayout(this.helper.getItemSize());
        // The boolean result is ignored here; the call is used only to apply the new grid.
        this.controller.canRender(this.helper);
    }

    /**
     * Called directly from onCreate and on configuration changes. It cancels pending messages,
     * builds the UI on the first call, resets padding and helper naming, then applies the layout
     * for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(newConfig.orientation).toString());
        if (this.handler != null) {
            this.handler.removeMessages(100);
            this.handler.removeMessages(200);
        }
        setupUi();
        // Padding is 7 only for the default panel with the matching layout name, and 0 in every
        // other case, so a rotation can't leave an earlier padding in place.
        if (!this.useDefaultPanel || !this.helper.getLayoutName().equals(CryptoHelper.xorString(""))) {
            this.helper.setPadding(0);
        } else {
            this.helper.setPadding(7);
        }
        // A custom size passes the orientation to the helper along with the name; otherwise only a
        // fixed name is set.
        if (this.useCustomSize) {
            this.helper.setNameAndMode("", newConfig.orientation);
        } else {
            this.helper.setName(NFilterController.decodeString(""));
        }
        // 1 is Configuration.ORIENTATION_PORTRAIT and 2 is ORIENTATION_LANDSCAPE. Any other value,
        // such as undefined (0), applies no grid.
        switch (newConfig.orientation) {
            case 1:
                applyPortraitLayout();
                break;
            case 2:
                applyLandscapeLayout();
                break;
        }
        // The superclass call comes last, after the layout for the new orientation is set up.
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Splits source in one of two ways, chosen by comparing separator with a fixed string. One
     * branch gives a two-part split at six characters, and the other gives one character per slot,
     * count slots in all. count is ignored in the two-part branch.
     */
    private String[] splitText(String source, String separator, int count) {
        String[] strArr;
        int length = source.length();
        if (separator.equals(NFilterController.decodeString(""))) {
            strArr = new String[2];
            // Six or fewer characters keep the whole text in the first part with an empty second
            // part; "1234567890" gives "123456" and "7890".
            if (length <= 6) {
                strArr[0] = source;
                strArr[1] = "";
            } else {
                strArr[0] = source.substring(0, 6);
                strArr[1] = source.substring(6);
            }
        } else {
            // One character per slot; missing characters become empty strings
            strArr = new String[count];
            int i = 0;
            int index = 0;
            // The loop always returns count slots, so "12" with count 4 gives "1", "2", "", "".
            // substring throws past the end, and the catch turns that into an empty slot.
            while (i < count) {
                int next = index + 1;
                try {
                    strArr[index] = source.substring(index, next);
                } catch (StringIndexOutOfBoundsException e) {
                    strArr[index] = "";
                }
                index = i + 1;
                i = index;
            }
        }
        return strArr;
    }

    /**
     * Both edit texts are cleared before the superclass saves view state, so the shown input is
     * not written into the saved Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (this.uiHolder.mainEditText != null) this.uiHolder.mainEditText.setText("");
        if (this.uiHolder.secondEditText != null) this.uiHolder.secondEditText.setText("");
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads a stored flag and, when it is true, collects connected network info and shows a
     * confirmation dialog if any was returned. If reading fails, defaultState decides the flag and
     * is written back only when true.
     */
    public void checkEnvironment(boolean defaultState) {
        FlagFile flagFile = null;
        boolean flagSet;
        // An exception from the constructor or readFlag lands in the catch below. The FlagFile
        // reference is null there if the constructor was what failed.
        try {
            flagFile = new FlagFile(this);
            flagSet = flagFile.readFlag();
            NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(flagSet).toString());
        } catch (Exception e) {
            NFilterLOG.i(CryptoHelper.xorString(""), NFilterController.decodeString(""));
            if (defaultState) {
                flagFile.writeFlag(true);
                NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(true).toString());
                flagSet = true;
            } else {
                NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(false).toString());
                flagSet = false;
            }
        }
        NFilterLOG.i(CryptoHelper.xorString(""), new StringBuilder().insert(0, NFilterController.decodeString("")).append(flagSet).toString());
        // The dialog is skipped when getConnectedNetworks returns null.
        if (flagSet) {
            Map<String, String> map = new NFilterInfoCollector().getConnectedNetworks(this);
            if (map != null) new SecureDialog(this, "").showConfirmDialog(map);
        }
    }

    /**
     * Landscape layout, built like applyPortraitLayout but with a 3 by 6 grid for the randomized
     * case. Other layouts align the top of the input layout, and one layout name also resets the
     * top margin.
     */
    private void applyLandscapeLayout() {
        int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int screenSize = this.helper.getScreenWidth() + this.helper.getScreenHeight();
        NFilterLOG.i(NFilterController.decodeString(""), new StringBuilder().insert(0, CryptoHelper.xorString("")).append(releaseVersion).toString());
        if ((releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5) && (this.helper.getLayoutName().equals(NFilterController.decodeString("")) || this.helper.getLayoutName().equals(CryptoHelper.xorString("")))) {
            if (this.randomizeLayout) {
                // Same large-screen doubling as in portrait, so 3 by 6 becomes 6 by 12 and 3 by 8
                // becomes 6 by 16.
                this.helper.setGridSize(3, 6);
                if (!this.allowRotation && screenSize > 2080) this.helper.setGridSize(6, 12);
                this.uiHolder.layoutLarge(this.helper.getItemSize());
            } else {
                this.helper.setGridSize(3, 8);
                if (!this.allowRotation && screenSize > 2080) this.helper.setGridSize(6, 16);
                this.overlayView = findViewById(getResources().getIdentifier(NFilterController.decodeString(""), CryptoHelper.xorString(""), this.packageName));
                findViewById(getResources().getIdentifier(NFilterController.decodeString(""), CryptoHelper.xorString(""), this.packageName)).setVisibility(4);
                findViewById(getResources().getIdentifier(NFilterController.decodeString(""), CryptoHelper.xorString(""), this.packageName)).setVisibility(4);
                this.overlayView.post(new LocateInputRunnable(this));
            }
        } else if (this.helper.getLayoutName().equals(NFilterController.decodeString(""))) {
            this.uiHolder.alignTopLayout();
            this.uiHolder.resetTopMargin();
        } else {
            this.uiHolder.alignTopLayout();
        }
        this.controller.canRender(this.helper);
    }

    /**
     * Marks the launching intent with an int extra of 110 and returns it with result code 0,
     * Activity.RESULT_CANCELED, before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra(CryptoHelper.xorString(""), 110);
        setResult(0, intent);
        super.onBackPressed();
    }

    // Shifts each code point up by its position plus 134
    public String shiftBytesToString(int length, byte[] bytes) {
        int i = 0;
        int index = 0;
        String result = "";
        // Each char of the decoded bytes at position i is replaced by its code point plus i + 134.
        // For example, "AB" (65, 66) gives code points 199 and 201. Only the first char of toChars
        // is kept for each position.
        while (i < length) {
            result = new StringBuilder().insert(0, result).append(Character.toChars((index + 5 + 129) + new String(bytes, 0, length).codePointAt(index))[0]).toString();
            index = i + 1;
            i = index;
        }
        return result;
    }

    // Undoes the shift applied by shiftBytesToString, walking backwards over the input
    public String reverseShiftedText(byte[] bytes) {
        String result = "";
        // Walks from plainLength - 1 down to 0, so plainLength must already be set by
        // onNFilterClick and must not exceed the decoded length. Each char has index + 134
        // subtracted and is appended, which builds the text backwards.
        int i = this.plainLength - 1;
        int index = i;
        while (i >= 0) {
            result = new StringBuilder().insert(0, result).append(Character.toChars(new String(bytes).codePointAt(index) - (index + 5 + 129))[0]).toString();
            index = i - 1;
            i = index;
        }
        // The backwards build is undone here. Code points 199 and 201 with plainLength 2 give "BA"
        // in the loop, and "AB" after the reverse.
        return new String(new StringBuffer(result).reverse());
    }

    /**
     * 0 is InputType.TYPE_NULL, so views using this listener report no text input type.
     */
    @Override
    public int getInputType() {
        return 0;
    }

    /**
     * Cancels both delayed messages so none arrives after finishing, drops the handler, and calls
     * NFilter.release before the activity finishes.
     */
    @Override
    public void finish() {
        if (this.handler != null) {
            this.handler.removeMessages(100);
            this.handler.removeMessages(200);
            this.handler = null;
        }
        NFilter.release();
        super.finish();
    }

    /**
     * Locale.setDefault changes the default locale for the whole process. The base context's
     * resources are then updated, so later lookups use the new language.
     */
    public void setLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Passes the window's decor view to ViewRecycler and cancels pending messages before the
     * superclass tears down the activity.
     */
    @Override
    public void onDestroy() {
        ViewRecycler.recycleView(getWindow().getDecorView());
        if (this.handler != null) {
            this.handler.removeMessages(100);
            this.handler.removeMessages(200);
            this.handler = null;
        }
        super.onDestroy();
    }

    /**
     * Returning true from every key callback marks each event as consumed, so any text view using
     * this listener gets no characters from key events.
     */
    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Nothing is kept per key, so there is no meta state to clear.
     */
    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        return true;
    }
}
