/*
 * Holds the settings and runtime state of one keypad as private fields with plain getters and
 * setters that assign without checks. NFilterController reads the type, the width percentage, the
 * margins, the layout rules, the scale and the wide-layout flag while it builds a keypad, and it
 * writes the label and the submit flag back. Arrays, the label map, views and the listener are
 * stored and returned as the same objects, so callers share them with this config. isActivity and
 * release follow the keypad's lifetime, and decodeString is a stateless helper that touches no
 * field.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.ViewGroup;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;

import java.util.HashMap;

public class NFilterConfig {
    /**
     * Computed by TextDecoder.decode as each instance is constructed; getDefaultText returns it
     * until setDefaultText replaces it.
     */
    private String defaultText = TextDecoder.decode("");
    /**
     * encodedText and rawText have no initializer, so both getters return null until their setters
     * run.
     */
    private String encodedText;
    private String rawText;
    /**
     * Zero until setType; NFilterController compares it with four fixed long values to choose the
     * keypad class, so it has to hold one of those values before a controller is built from this
     * config.
     */
    private long type;
    /**
     * NFilterController.initialize overwrites whatever was set here each time it builds a keypad.
     */
    private String label = "";
    /**
     * keyBytes, extraBytes and fieldName start as non-null arrays, so their getters return null
     * only after null is set; the setters keep the caller's array itself, not a copy.
     */
    private byte[] keyBytes = "".getBytes();
    private byte[] extraBytes = "".getBytes();
    /**
     * title, message and text start as non-null strings, while caption, tag, prompt, errorText,
     * textColor and hint start as null, so callers of the latter getters have to handle null.
     */
    private String title = "";
    private String message = "";
    /**
     * Defaults returned until set: 64 for maxLength, 1 for splitCount and inputMode, 10 for
     * keyCount.
     */
    private int maxLength = 64;
    private int splitCount = 1;
    private int inputMode = 1;
    private int keyCount = 10;
    /**
     * No initializer, so getSecretKey returns null until setSecretKey stores an array, which is
     * then kept by reference.
     */
    private byte[] secretKey;
    private int padding = 0;
    private int layoutType = 0;
    private boolean showBorder = false;
    /**
     * True by default; NFilterController sets it to false in the two branches for its first keypad
     * type that run on release versions 3 to 5 with a matching layout name.
     */
    private boolean allowSubmit = true;
    private boolean keepOpen = false;
    private boolean secure = false;
    private boolean ready = false;
    private int delay = 0;
    /**
     * A fixed default that getSeed returns until setSeed replaces it.
     */
    private long seed = 2986451623921606016L;
    private String caption = null;
    private boolean multiLine = false;
    /**
     * isEnabled, isVisible, focusable, numericOnly and showHint all default to true, so a fresh
     * config reports all five as on.
     */
    private boolean isEnabled = true;
    private boolean isVisible = true;
    private boolean focusable = true;
    private boolean numericOnly = true;
    private boolean showHint = true;
    private boolean loading = false;
    private boolean hasIcon = false;
    private String tag = null;
    private boolean rememberLast = false;
    private int retryCount = 0;
    private int textGravity = 0;
    private String text = "";
    private int inputType = 0;
    private boolean dialogShown = false;
    private String prompt = null;
    private String errorText = null;
    private String textColor = null;
    private String hint = null;
    private int width = 0;
    /**
     * storedText, subtitle, description, iconPath and content have null defaults and stay null
     * until their setters run.
     */
    private String storedText = null;
    private boolean passwordMode = false;
    private boolean dirty = false;
    private boolean focused = false;
    private int state = 0;
    private String subtitle = null;
    private String description = null;
    private String iconPath = null;
    private int index = 0;
    /**
     * Defaults to true; NFilterController moves to its doubled grid pairs only when this is false
     * and screen height plus width is above 2080.
     */
    private boolean wideLayout = true;
    private boolean animated = true;
    private boolean dismissed = false;
    /**
     * NFilterController reads this as a percentage of the real display width, not as a line count:
     * 80 on a display width of 1080 gives a keypad width of 864. Zero, the default, skips that
     * sizing along with the margins and rules below.
     */
    private int maxLines = 0;
    /**
     * leftMargin, rightMargin and bottomMargin are applied by NFilterController only when maxLines
     * is non-zero, and each only when it is itself non-zero, so a zero here never forces a margin
     * of zero.
     */
    private int leftMargin = 0;
    private int rightMargin = 0;
    private int bottomMargin = 0;
    /**
     * RelativeLayout rule verbs that NFilterController adds with anchor -1, RelativeLayout.TRUE,
     * when maxLines is non-zero; null, the default, adds none.
     */
    private int[] layoutRules = null;
    private boolean selectable = false;
    private String content = null;
    /**
     * NFilterController uses this only when maxLines is zero and the scale is above zero; the
     * default 0 falls through to its default sizing.
     */
    private float scale = 0.0f;
    /**
     * offsetX and offsetY are written together by setOffset or one at a time by setOffsetX and
     * setOffsetY.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    private int focusIndex = 0;
    private String buttonText = null;
    /**
     * Both arrays start with two null slots; setButtonLabels and setFieldNames replace the array
     * itself, so the stored length can differ from two afterwards.
     */
    private String[] buttonLabels = new String[2];
    private String[] fieldNames = new String[2];
    private boolean active = false;
    private boolean inverted = false;
    /**
     * interactive and resizable default to true, while active, inverted and reversed default to
     * false.
     */
    private boolean interactive = true;
    private boolean reversed = false;
    private boolean resizable = true;
    /**
     * Kept until release sets it back to null.
     */
    private View layoutView = null;
    /**
     * Set back to null by release and by clearClickListener, so getClickListener returns null
     * after either call.
     */
    private NFilterOnClickListener clickListener;
    /**
     * Null until setLabelMap; the map passed in is kept and handed back as the same object, so
     * later edits through either side are shared.
     */
    private HashMap<Integer, String> labelMap = null;
    /**
     * Null means activity mode for isActivity; getKeypadView casts it to ViewGroup, and
     * NFilterController casts its layout params to RelativeLayout.LayoutParams when maxLines is
     * non-zero.
     */
    private View keypadView;
    /**
     * locked and shown have no initializer and so start false by Java field defaults.
     */
    private boolean locked;
    private boolean shown;

    /**
     * Starts as a non-null array like keyBytes; setFieldName stores the array it is given.
     */
    private byte[] fieldName = "".getBytes();
    /**
     * Every boolean flag from here down to showDialog starts false.
     */
    private boolean shuffled = false;
    private boolean secureMode = false;
    private boolean extraButtons = false;
    private boolean autoSubmit = false;
    private boolean plainNormalEnabled = false;
    private String labelText = null;
    private String actionName = null;
    private boolean blockScreenshot = false;
    private int buttonCount = 0;
    private String buttonLabel = null;
    private boolean cancelable = false;
    private float dimAmount = 0.0f;
    private String extraKey = null;
    private boolean extraOption = false;
    private String extraValue = null;
    private float fontScale = 0.0f;
    private boolean forceRefresh = false;
    private boolean hasLogin = false;
    private boolean hideDummy = false;
    private String imageName = null;
    private boolean initialized = false;
    private int intentCode = 0;
    private boolean keepController = false;
    private boolean keepScreenOn = false;
    private int layoutMode = 0;
    private int maskCount = 0;
    private int maxAttempts = 0;
    private long sessionTime = 0;
    private boolean showCursor = false;
    private boolean split = false;
    private boolean strict = false;
    private int textSize = 0;
    private int timeout = 0;
    private boolean verbose = false;
    private boolean vibrate = false;
    private boolean showDialog = false;
    private int backgroundColor = 0;
    private String backgroundName = null;
    private int bottomColor = 0;
    private String buttonSize = null;
    /**
     * clearImages, deleteButtonRes, navImages and specialButtonRes are two-element arrays whose
     * getters return the arrays themselves, so a write through a getter changes this config.
     */
    private String[] clearImages = {"", ""};
    private int configuredHeight = 0;
    private String confirmButtonSize = null;
    private String confirmSize = null;
    private String containerName = "";
    private String[] deleteButtonRes = {"", ""};
    private int deleteFlag = 0;
    private int deleteMode = 0;
    private int deleteSetting = 0;
    private String entryImage = null;
    private String firstButtonSize = null;
    private String firstOptionSize = null;
    private int fixedHeight = 0;
    private int gridMode = 0;
    private int heightOverride = 0;
    private String idSuffix = null;
    private long initialState = 0;
    private int keyHeight = 0;
    private String keyType = null;
    private int keyboardMode = 0;
    private int keyboardType = 0;
    private int keypadLayout = 0;
    private int keypadMode = 0;
    private String lastButtonText = "";
    private int layoutHeight = 0;
    private String layoutName = null;
    private int limit = 0;
    private String localeName = null;
    private long mode = 0;
    private String[] navImages = {"", ""};
    private int offset = 0;
    private int overlayHeight = 0;
    /**
     * Backs the int returned by getPasswordMode, which is separate from the boolean passwordMode
     * that isPasswordMode reads.
     */
    private int passwordModeValue = 0;
    /**
     * Defaults to 64, the same number as the maxLength default, and is returned by
     * getPlainCapacity.
     */
    private int plainCapacity = 64;
    private String refreshSize = null;
    private int rowHeight = 0;
    private String secondButtonSize = null;
    private String secondOptionSize = null;
    private String secureCharButtonSize = null;
    private String separator = null;
    private String[] specialButtonRes = {"", ""};
    private String thirdButtonSize = null;
    private String thirdOptionSize = null;
    private String titleFormat = null;
    private int titleHeight = 0;
    private String toggleButtonSize = null;
    private View toolTipContainer = null;
    private int toolTipMargin = 0;
    private int toolTipOffset = 0;
    /**
     * Every boolean flag from here down to useTouchListener starts false.
     */
    private boolean allowOutput = false;
    private boolean cancelTouchOnRelease = false;
    private boolean customLayout = false;
    private boolean directEncrypt = false;
    private boolean encPrefixOmitted = false;
    private boolean encodedOutput = false;
    private boolean fixedButtonSize = false;
    private boolean fixedLayout = false;
    private boolean fixedSize = false;
    private boolean gestureEnabled = false;
    private boolean keepPlainNormal = false;
    private boolean keepPlainText = false;
    private boolean maskSymbols = false;
    private boolean numericPassword = false;
    private boolean offscreen = false;
    private boolean plainDataEnabled = false;
    private boolean plainEncoded = false;
    private boolean popupEnabled = false;
    private boolean pressEnabled = false;
    private boolean secureStorage = false;
    private boolean sendPlain = false;
    private boolean showTitle = false;
    private boolean simpleEncoding = false;
    private boolean snicUse = false;
    private boolean soundDisabled = false;
    private boolean soundMuted = false;
    private boolean talkback = false;
    private boolean talkbackEnabled = false;
    private boolean toolTipBelow = false;
    private boolean toolTipEnabled = false;
    private boolean touchInput = false;
    private boolean useLayoutHeight = false;
    private boolean shouldOffsetTop = false;
    private boolean useTouchListener = false;

    private String closeButtonSize = null;
    private String imageButtonSize = null;
    private String keyBackground = null;
    private int toolbarHeight = 0;
    private boolean topMarginOffset = false;
    /**
     * Stores the listener by reference; in this class only release and clearClickListener set it
     * back to null.
     */
    public void setClickListener(NFilterOnClickListener listener) {
        this.clickListener = listener;
    }

    public void clearClickListener() {
        this.clickListener = null;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public NFilterOnClickListener getClickListener() {
        return this.clickListener;
    }

    public long getType() {
        return this.type;
    }

    public boolean isReady() {
        return this.ready;
    }

    public byte[] getKeyBytes() {
        return this.keyBytes;
    }

    /**
     * Keeps the caller's array, so later changes to it show through getKeyBytes, and passing null
     * makes getKeyBytes return null.
     */
    public void setKeyBytes(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public View getLayoutView() {
        return this.layoutView;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    public byte[] getExtraBytes() {
        return this.extraBytes;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * The key array is stored as given, with no copy or check on its length.
     */
    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }

    public byte[] getSecretKey() {
        return this.secretKey;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * The view stays referenced here until release clears it.
     */
    public void setLayoutView(View layoutView) {
        this.layoutView = layoutView;
    }

    public boolean isSecure() {
        return this.secure;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isFocusable() {
        return this.focusable;
    }

    public String getTitle() {
        return this.title;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public boolean isShown() {
        return this.shown;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getIndex() {
        return this.index;
    }

    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
    }

    public void setButtonLabels(String[] buttonLabels) {
        this.buttonLabels = buttonLabels;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public void setWideLayout(boolean wideLayout) {
        this.wideLayout = wideLayout;
    }

    public boolean isResizable() {
        return this.resizable;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setStoredText(String storedText) {
        this.storedText = storedText;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getRawText() {
        return this.rawText;
    }

    public void setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setEncodedText(String encodedText) {
        this.encodedText = encodedText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setSplitCount(int splitCount) {
        this.splitCount = splitCount;
    }

    public String getHint() {
        return this.hint;
    }

    /**
     * A non-null view switches isActivity to false; it is stored as a View but read back as a
     * ViewGroup by getKeypadView.
     */
    public void setKeypadView(View keypadView) {
        this.keypadView = keypadView;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setFieldNames(String[] fieldNames) {
        this.fieldNames = fieldNames;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDefaultText() {
        return this.defaultText;
    }

    public void setPasswordMode(boolean passwordMode) {
        this.passwordMode = passwordMode;
    }

    public void setAllowSubmit(boolean allowSubmit) {
        this.allowSubmit = allowSubmit;
    }

    public boolean isDismissed() {
        return this.dismissed;
    }

    public String getEncodedText() {
        return this.encodedText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * Replaces any value that the int overload of setTextColor stored earlier.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setMultiLine(boolean multiLine) {
        this.multiLine = multiLine;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setNumericOnly(boolean numericOnly) {
        this.numericOnly = numericOnly;
    }

    public boolean isDialogShown() {
        return this.dialogShown;
    }

    public long getSeed() {
        return this.seed;
    }

    public String getText() {
        return this.text;
    }

    public int getLeftMargin() {
        return this.leftMargin;
    }

    public void setRememberLast(boolean rememberLast) {
        this.rememberLast = rememberLast;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Stored by reference; NFilterController reads the array each time it initializes, so edits
     * made after this call still take effect.
     */
    public void setRules(int[] rules) {
        this.layoutRules = rules;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Returns the stored array itself, so writing into it changes this config.
     */
    public String[] getFieldNames() {
        return this.fieldNames;
    }

    public int getState() {
        return this.state;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public int getRightMargin() {
        return this.rightMargin;
    }

    public boolean isNumericOnly() {
        return this.numericOnly;
    }

    public int getPadding() {
        return this.padding;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isPasswordMode() {
        return this.passwordMode;
    }

    public int getKeyCount() {
        return this.keyCount;
    }

    public int getTextGravity() {
        return this.textGravity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public boolean isRememberLast() {
        return this.rememberLast;
    }

    public int getInputMode() {
        return this.inputMode;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public int getInputType() {
        return this.inputType;
    }

    /**
     * Sets both offsets in one call; setOffsetX and setOffsetY change one at a time.
     */
    public void setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public boolean hasIcon() {
        return this.hasIcon;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public boolean isMultiLine() {
        return this.multiLine;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getMessage() {
        return this.message;
    }

    public void setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
    }

    public boolean isKeepOpen() {
        return this.keepOpen;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setLabelMap(HashMap<Integer, String> labelMap) {
        this.labelMap = labelMap;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getDelay() {
        return this.delay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getButtonLabels() {
        return this.buttonLabels;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    /**
     * Returns the stored array or null; NFilterController walks it in index order when it adds
     * rules.
     */
    public int[] getRules() {
        return this.layoutRules;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public String getStoredText() {
        return this.storedText;
    }

    /**
     * Returns the map that was set, or null when setLabelMap has not been called.
     */
    public HashMap<Integer, String> getLabelMap() {
        return this.labelMap;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isWideLayout() {
        return this.wideLayout;
    }

    public String getErrorText() {
        return this.errorText;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setExtraBytes(byte[] extraBytes) {
        this.extraBytes = extraBytes;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
    }

    public String getTag() {
        return this.tag;
    }

    public String getPrompt() {
        return this.prompt;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public int getFocusIndex() {
        return this.focusIndex;
    }

    public float getScale() {
        return this.scale;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setDialogShown(boolean dialogShown) {
        this.dialogShown = dialogShown;
    }

    public int getSplitCount() {
        return this.splitCount;
    }

    public boolean isAllowSubmit() {
        return this.allowSubmit;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public int getBottomMargin() {
        return this.bottomMargin;
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public String getContent() {
        return this.content;
    }

    public boolean isShowHint() {
        return this.showHint;
    }

    public boolean isInverted() {
        return this.inverted;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Casts on every call, so a stored view that is not a ViewGroup throws ClassCastException
     * here; a null view is returned as null.
     */
    public ViewGroup getKeypadView() {
        return (ViewGroup) this.keypadView;
    }

    public boolean isShowBorder() {
        return this.showBorder;
    }

    public int getWidth() {
        return this.width;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    // XOR-decodes from the end, alternating two keys
    public static String decodeString(String value) {
        // The result has the same length as the input; a null input throws NullPointerException at
        // length().
        int len = value.length();
        char[] buffer = new char[len];
        int pos;
        // cur walks down from the last index, and pos is the loop's stop test, set two below cur
        // on each full pass.
        int cur = pos = len - 1;
        while (pos >= 0) {
            char ch = value.charAt(cur);
            int prev = cur - 1;
            // The character at cur gets key 0x53, so the last character and every second one below
            // it use that key.
            buffer[cur] = (char) (ch ^ 0x53);
            // Stops after the first character of an odd-length input, which has no partner at
            // prev.
            if (prev < 0) {
                break;
            }
            pos = prev - 1;
            // The partner one below gets key 0x7d: for length 4, indices 3 and 1 use 0x53 and
            // indices 2 and 0 use 0x7d; for length 3, indices 2 and 0 use 0x53 and index 1 uses
            // 0x7d.
            buffer[prev] = (char) (value.charAt(prev) ^ 0x7d);
            cur = pos;
        }
        return new String(buffer);
    }

    public void setFieldName(byte[] fieldName) {
        this.fieldName = fieldName;
    }

    public byte[] getFieldName() {
        return this.fieldName;
    }

    public void setShuffled(boolean shuffled) {
        this.shuffled = shuffled;
    }

    public boolean isShuffled() {
        return this.shuffled;
    }

    public void setSecureMode(boolean secureMode) {
        this.secureMode = secureMode;
    }

    public boolean isSecureMode() {
        return this.secureMode;
    }

    public void setExtraButtons(boolean extraButtons) {
        this.extraButtons = extraButtons;
    }

    /**
     * Reports the extraButtons flag, false until setExtraButtons changes it.
     */
    public boolean hasExtraButtons() {
        return this.extraButtons;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    public boolean isAutoSubmit() {
        return this.autoSubmit;
    }

    public void setPlainNormalEnabled(boolean plainNormalEnabled) {
        this.plainNormalEnabled = plainNormalEnabled;
    }

    public boolean isPlainNormalEnabled() {
        return this.plainNormalEnabled;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setBlockScreenshot(boolean blockScreenshot) {
        this.blockScreenshot = blockScreenshot;
    }

    public void setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public void setExtraOption(boolean extraOption) {
        this.extraOption = extraOption;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setHasLogin(boolean hasLogin) {
        this.hasLogin = hasLogin;
    }

    public void setHideDummy(boolean hideDummy) {
        this.hideDummy = hideDummy;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setIntentCode(int intentCode) {
        this.intentCode = intentCode;
    }

    public void setKeepController(boolean keepController) {
        this.keepController = keepController;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setMaskCount(int maskCount) {
        this.maskCount = maskCount;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public void setSessionTime(long sessionTime) {
        this.sessionTime = sessionTime;
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
    }

    public void setSplit(boolean split) {
        this.split = split;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * Reports the showDialog flag, which starts false.
     */
    public boolean canShowDialog() {
        return this.showDialog;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundName() {
        return this.backgroundName;
    }

    public int getBottomColor() {
        return this.bottomColor;
    }

    public String getButtonSize() {
        return this.buttonSize;
    }

    /**
     * Returns the two-element array itself, so a caller can change its entries in place.
     */
    public String[] getClearImages() {
        return this.clearImages;
    }

    public int getConfiguredHeight() {
        return this.configuredHeight;
    }

    public String getConfirmButtonSize() {
        return this.confirmButtonSize;
    }

    public String getConfirmSize() {
        return this.confirmSize;
    }

    public String getContainerName() {
        return this.containerName;
    }

    public String[] getDeleteButtonRes() {
        return this.deleteButtonRes;
    }

    public int getDeleteFlag() {
        return this.deleteFlag;
    }

    public int getDeleteMode() {
        return this.deleteMode;
    }

    public int getDeleteSetting() {
        return this.deleteSetting;
    }

    public String getEntryImage() {
        return this.entryImage;
    }

    public String getFirstButtonSize() {
        return this.firstButtonSize;
    }

    public String getFirstOptionSize() {
        return this.firstOptionSize;
    }

    public int getFixedHeight() {
        return this.fixedHeight;
    }

    public int getGridMode() {
        return this.gridMode;
    }

    public int getHeightOverride() {
        return this.heightOverride;
    }

    public String getIdSuffix() {
        return this.idSuffix;
    }

    public long getInitialState() {
        return this.initialState;
    }

    public int getKeyHeight() {
        return this.keyHeight;
    }

    public String getKeyType() {
        return this.keyType;
    }

    public int getKeyboardMode() {
        return this.keyboardMode;
    }

    public int getKeyboardType() {
        return this.keyboardType;
    }

    public int getKeypadLayout() {
        return this.keypadLayout;
    }

    public int getKeypadMode() {
        return this.keypadMode;
    }

    public String getLastButtonText() {
        return this.lastButtonText;
    }

    public int getLayoutHeight() {
        return this.layoutHeight;
    }

    public String getLayoutName() {
        return this.layoutName;
    }

    public int getLimit() {
        return this.limit;
    }

    public String getLocaleName() {
        return this.localeName;
    }

    public long getMode() {
        return this.mode;
    }

    public String[] getNavImages() {
        return this.navImages;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getOverlayHeight() {
        return this.overlayHeight;
    }

    /**
     * Returns passwordModeValue, an int, rather than the boolean that setPasswordMode writes.
     */
    public int getPasswordMode() {
        return this.passwordModeValue;
    }

    public int getPlainCapacity() {
        return this.plainCapacity;
    }

    public String getRefreshSize() {
        return this.refreshSize;
    }

    public int getRowHeight() {
        return this.rowHeight;
    }

    public String getSecondButtonSize() {
        return this.secondButtonSize;
    }

    public String getSecondOptionSize() {
        return this.secondOptionSize;
    }

    public String getSecureCharButtonSize() {
        return this.secureCharButtonSize;
    }

    public String getSeparator() {
        return this.separator;
    }

    public String[] getSpecialButtonRes() {
        return this.specialButtonRes;
    }

    public String getThirdButtonSize() {
        return this.thirdButtonSize;
    }

    public String getThirdOptionSize() {
        return this.thirdOptionSize;
    }

    public String getTitleFormat() {
        return this.titleFormat;
    }

    public int getTitleHeight() {
        return this.titleHeight;
    }

    public String getToggleButtonSize() {
        return this.toggleButtonSize;
    }

    public View getToolTipContainer() {
        return this.toolTipContainer;
    }

    public int getToolTipMargin() {
        return this.toolTipMargin;
    }

    public int getToolTipOffset() {
        return this.toolTipOffset;
    }

    public boolean isAllowOutput() {
        return this.allowOutput;
    }

    public boolean isCancelTouchOnRelease() {
        return this.cancelTouchOnRelease;
    }

    public boolean isCustomLayout() {
        return this.customLayout;
    }

    public boolean isDirectEncrypt() {
        return this.directEncrypt;
    }

    public boolean isEncPrefixOmitted() {
        return this.encPrefixOmitted;
    }

    public boolean isEncodedOutput() {
        return this.encodedOutput;
    }

    public boolean isFixedButtonSize() {
        return this.fixedButtonSize;
    }

    public boolean isFixedLayout() {
        return this.fixedLayout;
    }

    public boolean isFixedSize() {
        return this.fixedSize;
    }

    public boolean isGestureEnabled() {
        return this.gestureEnabled;
    }

    public boolean isKeepPlainNormal() {
        return this.keepPlainNormal;
    }

    public boolean isKeepPlainText() {
        return this.keepPlainText;
    }

    public boolean isMaskSymbols() {
        return this.maskSymbols;
    }

    public boolean isNumericPassword() {
        return this.numericPassword;
    }

    public boolean isOffscreen() {
        return this.offscreen;
    }

    public boolean isPlainDataEnabled() {
        return this.plainDataEnabled;
    }

    public boolean isPlainEncoded() {
        return this.plainEncoded;
    }

    public boolean isPopupEnabled() {
        return this.popupEnabled;
    }

    public boolean isPressEnabled() {
        return this.pressEnabled;
    }

    public boolean isSecureStorage() {
        return this.secureStorage;
    }

    public boolean isSendPlain() {
        return this.sendPlain;
    }

    public boolean isShowTitle() {
        return this.showTitle;
    }

    public boolean isSimpleEncoding() {
        return this.simpleEncoding;
    }

    public boolean isSnicUse() {
        return this.snicUse;
    }

    public boolean isSoundDisabled() {
        return this.soundDisabled;
    }

    public boolean isSoundMuted() {
        return this.soundMuted;
    }

    public boolean isTalkback() {
        return this.talkback;
    }

    public boolean isTalkbackEnabled() {
        return this.talkbackEnabled;
    }

    public boolean isToolTipBelow() {
        return this.toolTipBelow;
    }

    public boolean isToolTipEnabled() {
        return this.toolTipEnabled;
    }

    public boolean isTouchInput() {
        return this.touchInput;
    }

    public boolean isUseLayoutHeight() {
        return this.useLayoutHeight;
    }

    public boolean shouldOffsetTop() {
        return this.shouldOffsetTop;
    }

    public boolean useTouchListener() {
        return this.useTouchListener;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Stores the number as decimal text, so 255 becomes 255 as a string, and this replaces any
     * value from the String overload.
     */
    public void setTextColor(int textColor) {
        this.textColor = String.valueOf(textColor);
    }

    // Activities leave the container unset; in view mode the keypad is built inside it.
    public boolean isActivity() {
        // Depends only on keypadView, so setKeypadView(null) puts a config back into activity
        // mode.
        return this.keypadView == null;
    }

    // Drops what the keypad handed over once its view is released.
    public void release() {
        // Only these three fields are reset; keyBytes, secretKey, keypadView and every other field
        // keep their values.
        this.clickListener = null;
        this.layoutView = null;
        // extraBytes gets a new non-null array rather than null, so getExtraBytes still returns an
        // array after release.
        this.extraBytes = "".getBytes();
    }
    public String getCloseButtonSize() {
        return this.closeButtonSize;
    }

    public String getImageButtonSize() {
        return this.imageButtonSize;
    }

    public String getKeyBackground() {
        return this.keyBackground;
    }

    public int getToolbarHeight() {
        return this.toolbarHeight;
    }

    public boolean useTopMarginOffset() {
        return this.topMarginOffset;
    }
}
