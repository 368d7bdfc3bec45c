package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;

import java.util.HashMap;

public class NFilterConfig {
    private String defaultText = TextDecoder.decode("");
    private String encodedText;
    private String rawText;
    private long type;
    private String label = "";
    private byte[] keyBytes = "".getBytes();
    private byte[] extraBytes = "".getBytes();
    private String title = "";
    private String message = "";
    private int maxLength = 64;
    private int splitCount = 1;
    private int inputMode = 1;
    private int keyCount = 10;
    private byte[] secretKey;
    private int padding = 0;
    private int layoutType = 0;
    private boolean showBorder = false;
    private boolean allowSubmit = true;
    private boolean keepOpen = false;
    private boolean secure = false;
    private boolean ready = false;
    private int delay = 0;
    private long seed = 2986451623921606016L;
    private String caption = null;
    private boolean multiLine = false;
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
    private String storedText = null;
    private boolean passwordMode = false;
    private boolean dirty = false;
    private boolean focused = false;
    private int state = 0;
    private String subtitle = null;
    private String description = null;
    private String iconPath = null;
    private int index = 0;
    private boolean wideLayout = true;
    private boolean animated = true;
    private boolean dismissed = false;
    private int maxLines = 0;
    private int leftMargin = 0;
    private int rightMargin = 0;
    private int bottomMargin = 0;
    private int[] layoutRules = null;
    private boolean selectable = false;
    private String content = null;
    private float scale = 0.0f;
    private int offsetX = 0;
    private int offsetY = 0;
    private int focusIndex = 0;
    private String buttonText = null;
    private String[] buttonLabels = new String[2];
    private String[] fieldNames = new String[2];
    private boolean active = false;
    private boolean inverted = false;
    private boolean interactive = true;
    private boolean reversed = false;
    private boolean resizable = true;
    private View layoutView = null;
    private NFilterOnClickListener clickListener;
    private HashMap<Integer, String> labelMap = null;
    private View keypadView;
    private boolean locked;
    private boolean shown;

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

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }

    public byte[] getSecretKey() {
        return this.secretKey;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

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

    public void setRules(int[] rules) {
        this.layoutRules = rules;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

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

    public String[] getButtonLabels() {
        return this.buttonLabels;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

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

    public View getKeypadView() {
        return this.keypadView;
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
        int len = value.length();
        char[] buffer = new char[len];
        int pos;
        int cur = pos = len - 1;
        while (pos >= 0) {
            char ch = value.charAt(cur);
            int prev = cur - 1;
            buffer[cur] = (char) (ch ^ 0x53);
            if (prev < 0) {
                break;
            }
            pos = prev - 1;
            buffer[prev] = (char) (value.charAt(prev) ^ 0x7d);
            cur = pos;
        }
        return new String(buffer);
    }
}
