/*
 * A numeric on-screen keypad that spreads ten digit keys and blank keys over twelve buttons,
 * stores each press in encrypted form and reports the input to registered NFilterOnClickListener
 * objects as NFilterTO values. canRender finds and sizes the keypad container, then calls
 * bindLayout, setupButtons and processKeys(shuffledDigits()). processKeys draws random values, and
 * assignKeyImages binds each button to a key code and to a listener that holds both arrays. A key
 * press reaches onKeyClicked, which appends to entries and entryBytes, raises inputLength, stores
 * the joined entries as config extra bytes and calls dispatchToListeners. onReady removes the last
 * entry, onStart and processKeys reset the input, destroy and releaseResources wipe the buffers,
 * and the static access and update methods expose private state to other classes.
 */
package com.melvivio.nfilter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Fields used here without a declaration, such as config, engine, buttons, listeners, resources,
 * packageName and activity, must come from BaseKeypadView.
 */
public class ActionHandler extends BaseKeypadView {

    /**
     * Root for every inline view lookup. canRender sets it, either from config.getKeypadView() or
     * from the activity, and findViewByName, bindLayout, setupButtons and assignKeyImages all rely
     * on it being set first.
     */
    private LinearLayout keypadLayout;

    /**
     * Ten digit keys. It sizes keyIndexes and the random arrays, and digitCount + 2 gives the
     * twelve grid buttons.
     */
    private final int digitCount = 10;
    private final int keyCount = 12;
    /**
     * One string per entered key, holding the digit buffer built in onKeyClicked. Slots 0 to
     * inputLength - 1 are filled, and the array is sized to maxLength.
     */
    private String[] entries = null;
    /**
     * One encrypted byte per entered key, parallel to entries. Cleared slots are set to -1 by
     * onReady and processKeys, and releaseResources zeroes them.
     */
    private byte[] entryBytes = null;
    private char[] maskChars = null;
    /**
     * Number of filled entry slots. onKeyClicked stops adding once it equals maxLength, so it
     * stays between 0 and maxLength.
     */
    private int inputLength = 0;
    /**
     * The default 64 is replaced by config.getMaxLength() in both constructors before the buffers
     * are allocated.
     */
    private int maxLength = 64;
    private String[] digitLabels;
    /**
     * Base64 text placed between the engine key string and the hex ciphertext in EncData when
     * simple encoding is off.
     */
    private String encodedPrefix;
    /**
     * plainDataEnabled and plainNormalEnabled decide whether dispatchToListeners adds the Base64
     * entry bytes and the keystring to each NFilterTO.
     */
    private boolean plainDataEnabled = false;
    private boolean plainNormalEnabled = false;
    /**
     * Passed to each non-blank NFilterButton key as its speaker talkback setting.
     */
    private boolean talkbackEnabled = false;
    /**
     * When true, onUpdate reshuffles and processKeys clears the input after every shuffle. When
     * false, dispatchToListeners drops calls that carry data 1000.
     */
    private boolean enabled3 = true;
    /**
     * keypadWidth and keyHeight are computed in canRender before setupButtons and assignKeyImages
     * read them as the per-key size.
     */
    private int keypadWidth;
    private int keyHeight;

    private ImageButton backspaceButton = null;
    private ImageButton clearButton = null;
    private ImageButton submitButton = null;
    private ImageButton refreshButton = null;
    private ImageButton confirmButton = null;
    private Button doneButton = null;
    /**
     * Reported to listeners through setDeleting. onReady sets it when the delete setting is
     * non-zero, and each key press clears it.
     */
    private boolean deleting = false;

    /**
     * -1 until updateSelectedIndex writes a value.
     */
    private int selectedIndex = -1;
    private ViewGroup topPanel;
    private ViewGroup bottomPanel;
    /**
     * Drawable id resolved from title in assignKeyImages. When positive, it overrides the
     * background of every key, blank ones included.
     */
    private int backgroundResId = 0;
    /**
     * Maps the ordinal of each enabled key to its button position. For example, with keys {1, 10,
     * 2, ...}, position 1 is blank, so keyIndexes[0] = 0 and keyIndexes[1] = 2. indexOf reads it
     * in reverse.
     */
    private int[] keyIndexes = new int[digitCount];

    /**
     * Builds a string of length characters by picking input characters at the positions returned
     * by NFilterUtils.permutation(maxLength). length must not exceed the permutation size, and
     * input must be longer than every picked index, or charAt throws.
     */
    private String scrambleString(String input, int length){
        char[] ret = new char[length];
        int[] temp = NFilterUtils.getInstance().permutation(maxLength);

        for(int i = 0; i < length; i++){
            if(ret == null){
                ret[i] = input.charAt(temp[i]);
            }
            ret[i] = input.charAt(temp[i]);
        }
        return new String(ret);
    }

	/**
	 * Fills digitLabels and encodedPrefix, then reads maxLength before allocating entries,
	 * entryBytes and maskChars, because all three are sized by it.
	 */
	public ActionHandler(Context context, NFilterConfig config){
		super(context, config);

        // Ten strings, read only by randomLabels.
        this.digitLabels = new String[]{XOChanger.decodeString(""), SecretStore.unscramble(""), XOChanger.decodeString(""), SecretStore.unscramble(""),
                XOChanger.decodeString(""), SecretStore.unscramble(""), XOChanger.decodeString(""), SecretStore.unscramble(""),
                XOChanger.decodeString(""), SecretStore.unscramble("")};
        this.encodedPrefix = NFilterUtils.base64Encode(XOChanger.decodeString("").getBytes());

        this.maxLength = config.getMaxLength();
        // Twelve slots for the grid buttons, filled position by position in assignKeyImages.
        buttons = new ImageButton[digitCount + 2];
        entries = new String[maxLength];
        entryBytes = new byte[maxLength];
        this.maskChars = new char[maxLength];

        this.plainNormalEnabled = config.isPlainNormalEnabled();
        this.plainDataEnabled = config.isPlainDataEnabled();

        this.talkbackEnabled = config.isTalkbackEnabled();
        this.enabled3 = config.isEnabled();

	}

    @Override
	public boolean canRender(ScreenLayoutHelper layout){

        if (prepareKeypad()) {
            int blankId = 0;

            // resolve the keypad layout ID depending on the keypad type
            if (config.getLabel().equals(XOChanger.decodeString(""))) {
                blankId = resources.getIdentifier(SecretStore.unscramble(""), XOChanger.decodeString(""), packageName);

                // A zero id means the resource name did not resolve. This is only logged, and the
                // method carries on.
                if (blankId == 0) {
                    NFilterLOG.i(SecretStore.unscramble(""), XOChanger.decodeString(""));
                }
            } else {
                blankId = resources.getIdentifier(SecretStore.unscramble(""), XOChanger.decodeString(""), packageName);

                if (blankId == 0) {
                    NFilterLOG.i(SecretStore.unscramble(""), XOChanger.decodeString(""));
                }
            }

            // get the keypad if we're using the inline Android keypad
            if (!config.isActivity()) {
                // Inline mode takes the container from the configuration. Its height is overridden
                // only when useLayoutHeight is false.
                keypadLayout = (LinearLayout) config.getKeypadView();
                if (!useLayoutHeight) {

                    // default height is four item sizes
                    int height = layout.getItemSize() * 4;

                    if (layout.orientation == Configuration.ORIENTATION_PORTRAIT) {

                        // determine the height we need and set it on the layout
                        int windowHeight = layout.getScreenHeight();
                        // A configured layout height of 40 gives a keypad of 200 pixels, five
                        // rows. With no configured height it keeps four item sizes, for example 4
                        // × 50 = 200.
                        height = (config.getLayoutHeight() != 0 ? config.getLayoutHeight() * 5 : height);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                        keypadLayout.setLayoutParams(params);

                    } else {

                        // determine the height we need and set it on the layout
                        int windowWidth = layout.getScreenWidth();
                        // Same height rule as the portrait branch.
                        height = (config.getLayoutHeight() != 0 ? config.getLayoutHeight() * 5 : height);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                        keypadLayout.setLayoutParams(params);
                    }
                }
            } else {
                // Activity mode looks the container up in the activity by the id resolved above.
                keypadLayout = (LinearLayout) activity.findViewById(blankId);
            }

            // The negative top margin moves the keypad up by the full decor view height. If the
            // decor view has not been measured yet, its height is 0 and the margin has no effect.
            if (!config.getLabel().equals(SecretStore.unscramble("")) && config.shouldOffsetTop()) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) keypadLayout.getLayoutParams();
                params.topMargin = -activity.getWindow().getDecorView().getHeight();
                keypadLayout.setLayoutParams(params);
            }

            NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(showTitle).toString());

            // With a title shown, the container is made non-clickable and transparent. Without a
            // title, the second branch makes it clickable, because setClickable receives
            // !showTitle.
            if (!config.getLabel().equals(XOChanger.decodeString("")) && showTitle) {
                keypadLayout.setClickable(!showTitle);
                keypadLayout.setBackgroundColor(Color.TRANSPARENT);
            } else if (!config.getLabel().equals(SecretStore.unscramble("")) && !showTitle) {
                keypadLayout.setClickable(!showTitle);
            }

            // Without a title, and once ready, tapping the container itself goes to
            // HideViewClickListener.
            if(!showTitle && ready) {
                keypadLayout.setOnClickListener(new HideViewClickListener(this));
            }

            // set padding and background if they're not 0
            if(config.getPadding() != 0 && config.getBackgroundColor() != 0){
                int spacing = config.getPadding();
                topPanel = (ViewGroup) findViewByName(XOChanger.decodeString(""));

                if(topPanel != null){
                    topPanel.setBackgroundColor(config.getBackgroundColor());
                    topPanel.setPadding(spacing, spacing, spacing, spacing);
                }
            }

            if(config.getBottomColor() != 0){
                int backgroundColor = config.getBottomColor();
                bottomPanel = (ViewGroup) findViewByName(SecretStore.unscramble(""));

                if(bottomPanel != null) {
                    bottomPanel.setBackgroundColor(backgroundColor);
                }
            }

            if (NFilterUtils.isTablet(context)) {
                // On tablets the key height is two thirds of the item size; for example, 90
                // becomes 60. A configured layout height is used unchanged on both device types.
                keyHeight = config.getLayoutHeight() == 0 ? (int) (((double) layout.getItemSize()) / 1.5) : config.getLayoutHeight();
            } else {
                keyHeight = config.getLayoutHeight() == 0 ? layout.getItemSize() : config.getLayoutHeight();
            }

            keypadWidth = layout.getGridSpace();
            NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(keyHeight).toString());
            // The order matters. bindLayout and setupButtons need keypadLayout, and setupButtons
            // and processKeys need keypadWidth and keyHeight, which are assigned above.
            bindLayout(layout);
            setupButtons();
            processKeys(shuffledDigits());
            return true;
        }

        return false;
	}
	
	
	/**
	 * Same setup as the two-argument constructor, passing the id to the base class. maxLength
	 * again has to be read before the buffers are allocated.
	 */
	public ActionHandler(Context context, String id, NFilterConfig config) {
		super(context, id, config);

        this.digitLabels = new String[]{SecretStore.unscramble(""), XOChanger.decodeString(""), SecretStore.unscramble(""), XOChanger.decodeString(""),
                SecretStore.unscramble(""), XOChanger.decodeString(""), SecretStore.unscramble(""), XOChanger.decodeString(""),
                SecretStore.unscramble(""), XOChanger.decodeString("")};
        this.encodedPrefix = NFilterUtils.base64Encode(SecretStore.unscramble("").getBytes());

        this.maxLength = config.getMaxLength();
        buttons = new ImageButton[digitCount + 2];

        entries = new String[maxLength];
        entryBytes = new byte[maxLength];
        this.maskChars = new char[maxLength];

        plainNormalEnabled = config.isPlainNormalEnabled();
        plainDataEnabled = config.isPlainDataEnabled();

        talkbackEnabled = config.isTalkbackEnabled();
        enabled3 = config.isEnabled();
	}

    /**
     * Resizes the keypad for the given layout and reshuffles the keys if enabled.
     * @param layout - The layout we want to use
     */
    @Override
	public void onUpdate(ScreenLayoutHelper layout) {
        NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(layout).toString());
        bindLayout(layout);

        // Reshuffling goes through processKeys, which also clears any typed input when enabled3 is
        // true.
        if (enabled3) {
            processKeys(shuffledDigits());
        }

	}

    /**
     * Resolves a view by its resource name, inside the inline keypad unless activity mode is used.
     * @param viewPath the resource name of the view
     * @return the resolved view
     */
    @Override
    public View findViewByName(String viewPath){
        // In inline mode this dereferences keypadLayout, so it may only be called after canRender
        // has assigned it.
        View view = null;

        if(!config.isActivity()) {
            view = keypadLayout.findViewById(resources.getIdentifier(viewPath, XOChanger.decodeString(""), packageName));
        }
        else{
            view = super.findViewByName(viewPath);
        }

        return view;
    }

    /**
     * These static methods give other classes access to private state and methods. The array
     * accessors return the live arrays, not copies.
     */
    public static int accessInputLength(ActionHandler handler) {
        return handler.inputLength;
    }

    public static int accessSelectedIndex(ActionHandler handler) {
        return handler.selectedIndex;
    }

    public static int accessMaxLength(ActionHandler handler) {
        return handler.maxLength;
    }

    /**
     * Writes selectedIndex and returns the value written.
     */
    public static int updateSelectedIndex(ActionHandler handler, int index) {
        handler.selectedIndex = index;
        return index;
    }

    public static int accessIndexOf(ActionHandler handler, Integer tag) {
        return handler.indexOf(tag);
    }

    public static int accessIndexOfIn(ActionHandler handler, Integer tag, int[] rand) {
        return handler.indexOfIn(tag, rand);
    }

    public static LinearLayout accessKeypadLayout(ActionHandler handler) {
        return handler.keypadLayout;
    }

    public static String accessReadTag(ActionHandler handler, View view) {
        return handler.readTag(view);
    }

    public static void accessDispatch(ActionHandler handler, long data) {
        handler.dispatchToListeners(data);
    }

    public static void accessKeyClicked(ActionHandler handler, View view, int[] keys, int[] randNumbers) {
        handler.onKeyClicked(view, keys, randNumbers);
    }

    public static void accessProcessKeys(ActionHandler handler, int[] keys) {
        handler.processKeys(keys);
    }

    /**
     * Writes deleting and returns the value written.
     */
    public static boolean updateDeleting(ActionHandler handler, boolean deleting) {
        handler.deleting = deleting;
        return deleting;
    }

    public static byte[] accessEntryBytes(ActionHandler handler) {
        return handler.entryBytes;
    }

    public static int[] accessShuffledDigits(ActionHandler handler) {
        return handler.shuffledDigits();
    }

    public static String[] accessEntries(ActionHandler handler) {
        return handler.entries;
    }

    /**
     * Post-increment: it returns the old count. For example, when 3 is returned inputLength
     * becomes 4. It does not touch entries or entryBytes.
     */
    public static int incrementInputLength(ActionHandler handler) {
        return handler.inputLength++;
    }

    public static int[] accessKeyIndexes(ActionHandler handler) {
        return handler.keyIndexes;
    }

    /**
     * Adds the layout settings and properties that depend on the app layout
     * @param layout
     */
    private void bindLayout(ScreenLayoutHelper layout){
        // Sizes the top row's buttons from the grid space and the item height. With width 200 and
        // height 100, buttonWidth is 100 and buttonHeight is 100 - 20 = 80.
        final int width = layout.getGridSpace();
        final int height;
        if (config.getLayoutHeight() == 0) {
            height = layout.getItemSize();
        } else {
            height = config.getLayoutHeight();
        }

        final int buttonWidth = width / 2;
        int buttonHeight = height - (height / 5);
        RelativeLayout layoutView = null;

        // The row view is looked up in the inline container or in the activity, depending on the
        // mode.
        if(!config.isActivity()) {
            layoutView = (RelativeLayout) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }
        else{
            layoutView = (RelativeLayout) activity.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }

        // Without useLayoutHeight the row is hidden and none of its buttons is sized or wired.
        if(!useLayoutHeight){
            layoutView.setVisibility(View.GONE);
        }
        else {
            // Unless the keypad has a fixed size, a row height of 0 becomes twice the status bar
            // height; for example, 24 gives 48. useActivity decides whether the activity or the
            // context is passed.
            if (!config.isFixedSize()) {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
                if (useActivity) {
                    layoutParams.height = config.getRowHeight() == 0
                            ? NFilterUtils.getStatusBarHeight(activity) * 2
                            : config.getRowHeight();
                } else {
                    layoutParams.height = config.getRowHeight() == 0
                            ? NFilterUtils.getStatusBarHeight(context) * 2
                            : config.getRowHeight();
                }
                layoutView.setLayoutParams(layoutParams);
            }

            if(!config.isActivity()) {
                confirmButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }
            else{
                confirmButton = (ImageButton) activity.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }

            // In canRender, setupButtons runs after this. It reassigns submitButton, and when
            // extra buttons are configured it also reassigns refreshButton and confirmButton, so
            // those fields end up holding its lookups.
            confirmButton.setOnClickListener(new ButtonClickListener(this));
            if(config.getConfirmSize() == null){
                setViewSize(confirmButton, buttonWidth, buttonHeight);
            } else {
                // The configured size string is split into a width part and a height part. For
                // example, parts "120" and "80" give a width of 120 and a height of 80 minus the
                // vertical margins, and non-numeric parts throw NumberFormatException.
                String[] splitString = config.getConfirmSize().split(XOChanger.decodeString(""));
                setViewSize(confirmButton, Integer.parseInt(splitString[0]), Integer.parseInt(splitString[1]));
            }


            if(!config.isActivity()) {
                refreshButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(SecretStore.unscramble(""), XOChanger.decodeString(""), packageName));
            }
            else{
                refreshButton = (ImageButton) activity.findViewById(resources.getIdentifier(SecretStore.unscramble(""), XOChanger.decodeString(""), packageName));
            }
            refreshButton.setOnClickListener(new ActionHandlerClickListener(this));
            if(config.getRefreshSize() == null){
                setViewSize(refreshButton, buttonWidth, buttonHeight);
            } else {
                String[] splitString = config.getRefreshSize().split(SecretStore.unscramble(""));
                setViewSize(refreshButton, Integer.parseInt(splitString[0]), Integer.parseInt(splitString[1]));
            }


            ImageButton submitOverlay = null;

            if(!config.isActivity()) {
                submitOverlay = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }
            else{
                submitOverlay = (ImageButton) activity.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }

            submitOverlay.setOnClickListener(new InputSubmitListener(this));
            if(config.getButtonSize() == null){
                // The overlay is one and a half button widths wide. A buttonWidth of 100 gives
                // 150, and a configured width of 80 gives 120.
                setViewSize(submitOverlay, (int)((double) buttonWidth * 1.5), buttonHeight);
            } else {
                String[] splitString = config.getButtonSize().split(XOChanger.decodeString(""));
                setViewSize(submitOverlay, (int)((double) Integer.parseInt(splitString[0]) * 1.5), Integer.parseInt(splitString[1]));
            }

            if(!config.isActivity()) {
                submitButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(SecretStore.unscramble(""), XOChanger.decodeString(""), packageName));
            }
            else{
                submitButton = (ImageButton) activity.findViewById(resources.getIdentifier(SecretStore.unscramble(""), XOChanger.decodeString(""), packageName));
            }

            // This lookup and its listener stay in effect after onUpdate, which calls bindLayout
            // without setupButtons.
            submitButton.setOnClickListener(new ButtonClickListener2(this));
            if(config.getButtonSize() == null){
                setViewSize(submitButton, buttonWidth, buttonHeight);
            } else {
                String[] splitString = config.getButtonSize().split(SecretStore.unscramble(""));
                setViewSize(submitButton, Integer.parseInt(splitString[0]), Integer.parseInt(splitString[1]));
            }
        }
    }

    /**
     *  Clears the entries when the processing starts
     */
    @Override
    public void onStart(){
        // Replaces both buffers with new arrays and resets the count. maskChars is kept, and
        // listeners are not notified.
        entries = new String[maxLength];
        entryBytes = new byte[maxLength];
        inputLength = 0;
    }

    /**
     * Removes the last entered digit and notifies the listeners
     */
    @Override
    public void onReady(){
        // With no input it only dispatches, and listeners then receive the blank state. Otherwise
        // the top slot is cleared; for example, an inputLength of 3 clears slot 2, drops the count
        // to 2 and rebuilds the text from slots 0 and 1.
        if (inputLength - 1 == -1) {
            dispatchToListeners(0L);
        } else {

            entries[inputLength - 1] = null;
            entryBytes[inputLength - 1] = -1;
            maskChars[inputLength - 1] = '\0';

            // In this branch inputLength is at least 1, so the decrement always happens.
            if (inputLength > 0) {
                inputLength--;
            }

            if (config.getDeleteSetting() != 0) {
                deleting = true;
            }

            String tempString = "";

            // onKeyClicked fills every slot below inputLength before the count grows. The joined
            // strings become the config extra bytes, which dispatchToListeners encrypts with
            // engine.encryptToHex.
            for (int i = 0; i < inputLength; i++) {
                if (!entries[i].equals(null)) {
                    tempString += entries[i];
                } else {
                    NFilterLOG.i(XOChanger.decodeString(""), SecretStore.unscramble(""));
                }
            }

            // engine.clearAll runs before the shortened text is stored and sent to listeners.
            engine.clearAll();
            config.setExtraBytes(tempString.getBytes());
            dispatchToListeners(0L);
        }
    }

	/**
	 * Wires the clear, backspace, done, submit and optional extra buttons at keypadWidth by
	 * keyHeight. Any button the layout lacks resolves to null and is skipped.
	 */
	private void setupButtons(){
        final int width = keypadWidth;
        final int height = keyHeight;

        // setup clear button
		if(!config.isActivity()) {
            clearButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }
        else{
            clearButton = (ImageButton) findViewByName(XOChanger.decodeString(""));
        }

        if (clearButton != null) {
            clearButton.setContentDescription((SecretStore.unscramble("")));
            clearButton.setSoundEffectsEnabled(!config.isSoundMuted());

            // determine the button icon and background
            int icon = getResourceId(config.getClearImages()[0], ResourceIds.DRAWABLE);

            if (icon > 0) {
                clearButton.setImageResource(icon);
            }

            icon = getResourceId(config.getClearImages()[1], ResourceIds.DRAWABLE);
            if (icon > 0) {
                clearButton.setBackgroundResource(icon);
            }

            setViewSize(clearButton, width, height);

            // The clear button gets click, long-press and touch handlers. It is hidden when
            // visible is false.
            clearButton.setOnClickListener(new ClickDelegateListener(this));

            clearButton.setOnLongClickListener(new LongPressRepeatListener(this));
            clearButton.setOnTouchListener(new ActionUpTouchListener(this));

            if (!visible) clearButton.setVisibility(View.GONE);
        }

        // setup the backspace button
		if(!config.isActivity()) {
            backspaceButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }
        else{
            backspaceButton = (ImageButton) findViewByName(XOChanger.decodeString(""));
        }

        if (backspaceButton != null) {
            backspaceButton.setContentDescription((SecretStore.unscramble("")));
            backspaceButton.setSoundEffectsEnabled(!config.isSoundMuted());

            // The backspace button takes its icon name from getNavImages()[0], the same entry the
            // done button below uses as its text.
            int icon = getResourceId(config.getNavImages()[0], ResourceIds.DRAWABLE);
            if (icon > 0) {
                backspaceButton.setImageResource(icon);
            }

            icon = getResourceId(config.getNavImages()[1], ResourceIds.DRAWABLE);
            if (icon > 0) {
                backspaceButton.setBackgroundResource(icon);
            }

            setViewSize(backspaceButton, width, height);
            backspaceButton.setOnClickListener(new RefreshClickListener(this));

            // Backspace and done buttons are both hidden when secure is false.
            if (!secure) backspaceButton.setVisibility(View.GONE);
        }

        // setup the text action button
		if(!config.isActivity()) {
            doneButton = (Button) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }
        else{
            doneButton = (Button) findViewByName(XOChanger.decodeString(""));
        }

        if (doneButton != null) {
            doneButton.setContentDescription(SecretStore.unscramble(""));
            doneButton.setSoundEffectsEnabled(!config.isSoundMuted());

            // add text to the button if it's provided in the configuration
            if (config.getNavImages()[0] != null && !config.getNavImages()[0].equals("")) {
                doneButton.setText(config.getNavImages()[0]);
            }

            // set the background on the button
            int icon = getResourceId(config.getNavImages()[1], ResourceIds.DRAWABLE);
            if (icon > 0) {
                doneButton.setBackgroundResource(icon);
            }

            setViewSize(doneButton, width, height);
            doneButton.setOnClickListener(new SubmitClickListener2(this));

            if (!secure) doneButton.setVisibility(View.GONE);
        }

        // setup the submit button
		if(!config.isActivity()) {
            submitButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }
        else{
            submitButton = (ImageButton) activity.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
        }

        if (submitButton != null) {
            submitButton.setContentDescription(XOChanger.decodeString(""));
            submitButton.setSoundEffectsEnabled(!config.isSoundMuted());

            setViewSize(submitButton, width, height);
            submitButton.setOnClickListener(new ButtonClickListener2(this));

            // The submit button is hidden when the label matches the resolved string or when
            // enabled is false.
            if (config.getLabel().equals(SecretStore.unscramble("")) || !enabled) {
                submitButton.setVisibility(View.GONE);
            }
        }

        // setup the extra buttons if the configuration asks for them
        if (config.hasExtraButtons()) {

            // setup the refresh button
            if(!config.isActivity()) {
                refreshButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }
            else{
                refreshButton = (ImageButton) activity.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }

            // Refresh and confirm are sized and wired only when the label differs from the
            // resolved string. Otherwise they are hidden.
            if (refreshButton != null) {
                if (!config.getLabel().equals(XOChanger.decodeString(""))) {
                    refreshButton.setContentDescription(SecretStore.unscramble(""));
                    refreshButton.setSoundEffectsEnabled(!config.isSoundMuted());

                    setViewSize(refreshButton, width, height);
                    refreshButton.setOnClickListener(new KeyActionClickListener(this));
                } else {
                    refreshButton.setVisibility(View.GONE);
                }
            }

            // setup the confirm button
            if (!config.isActivity()) {
                confirmButton = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            } else {
                confirmButton = (ImageButton) activity.findViewById(resources.getIdentifier(XOChanger.decodeString(""), SecretStore.unscramble(""), packageName));
            }

            if (confirmButton != null) {
                if (!config.getLabel().equals(XOChanger.decodeString(""))) {
                    confirmButton.setContentDescription(SecretStore.unscramble(""));
                    confirmButton.setSoundEffectsEnabled(!config.isSoundMuted());

                    setViewSize(confirmButton, width, height);
                    confirmButton.setOnClickListener(new PadActionClickListener(this));

                } else {
                    confirmButton.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Binds the keypad buttons to the shuffled keys, marking keys without an image as blank.
     * @param keys - The shuffled key codes
     * @param randNumbers - The random values used for encrypting the keys
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void assignKeyImages(int[] keys, int[] randNumbers) {
        NFilterLOG.i(XOChanger.decodeString(""), SecretStore.unscramble(""));
        String prefix = XOChanger.decodeString("");
        int buttonIndex = 0;

        backgroundResId = getResourceId(title, ResourceIds.DRAWABLE);

        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(config.getLayoutName()).toString());
        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(config.getGridMode()).toString());

        int integerId;
        for (int i = 0; i < 12; i++) {
            // With exactly ten custom labels, the drawable name is the label at the key code.
            // Otherwise it is the prefix followed by the key code.
            if (labels != null && labels.size() == 10) {
                integerId = getResourceId(labels.get(keys[i]), ResourceIds.DRAWABLE);
            } else {
                integerId = resources.getIdentifier(new StringBuilder().insert(0, prefix).append(keys[i]).toString(), SecretStore.unscramble(""), packageName);
            }

            NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(prefix).append(keys[i]).toString());

            if (integerId <= 0) {
                // Button view ids are resolved by a name ending in the one-based position, 1
                // through 12.
                int buttonId = resources.getIdentifier(new StringBuilder().insert(0, XOChanger.decodeString("")).append(i + 1).toString(), SecretStore.unscramble(""), packageName);

                if (!config.isActivity()) {
                    buttons[i] = (ImageButton) keypadLayout.findViewById(buttonId);
                } else {
                    buttons[i] = (ImageButton) activity.findViewById(buttonId);
                }

                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setEnabled(false);

                if (config.getEntryImage() != null) {
                    buttons[i].setImageDrawable(resources.getDrawable(getResourceId(config.getEntryImage(), ResourceIds.DRAWABLE)));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        buttons[i].setBackgroundDrawable(null);
                    } else {
                        buttons[i].setBackground(null);
                    }
                } else {
                    buttons[i].setImageDrawable(null);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        buttons[i].setBackgroundDrawable(resources.getDrawable(getResourceId(XOChanger.decodeString(""), ResourceIds.DRAWABLE)));
                    } else {
                        buttons[i].setBackground(resources.getDrawable(getResourceId(SecretStore.unscramble(""), ResourceIds.DRAWABLE)));
                    }
                }

                // The exact-class check does not match subclasses of NFilterButton.
                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setIsSerialBlankButton(true);
                }

                buttons[i].setContentDescription("");
                NFilterLOG.i(XOChanger.decodeString(""), SecretStore.unscramble(""));
            } else {
                // buttonIndex counts enabled keys only. For example, if position 1 is blank,
                // position 2 is recorded as ordinal 1.
                keyIndexes[buttonIndex] = i;
                int buttonId = resources.getIdentifier(new StringBuilder().insert(0, XOChanger.decodeString("")).append(i + 1).toString(), SecretStore.unscramble(""), packageName);

                if (!config.isActivity()) {
                    //get the button from the inline view
                    buttons[i] = (ImageButton) keypadLayout.findViewById(buttonId);
                } else {
                    buttons[i] = (ImageButton) activity.findViewById(buttonId);
                }

                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setEnabled(true);

                //add the tag for the key
                NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(buttonId).toString());
                // readTag later returns the position part of this tag, and onKeyClicked uses it to
                // index keys.
                buttons[i].setTag(makeTag(i, keys[i]));
                NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(i).toString());

                NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(i).toString());

                // set the default key background
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    buttons[i].setBackgroundDrawable(resources.getDrawable(getResourceId(XOChanger.decodeString(""), ResourceIds.DRAWABLE)));
                } else {
                    buttons[i].setBackground(resources.getDrawable(getResourceId(SecretStore.unscramble(""), ResourceIds.DRAWABLE)));
                }

                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackEnabled);
                    ((NFilterButton) buttons[i]).setIsSerialBlankButton(false);
                }

                buttonIndex++;

                if (buttons[i] == null) {
                    NFilterLOG.i(XOChanger.decodeString(""), SecretStore.unscramble(""));

                }

                // determine which type of listener to use, touch or click
                if (config.useTouchListener()) {
                    // Each listener keeps these arrays, so a press is interpreted with the shuffle
                    // it was bound under until processKeys rebinds the keys.
                    buttons[i].setOnTouchListener(new KeyTouchListener2(this, keys, randNumbers));
                } else {
                    buttons[i].setOnClickListener(new ArrayClickListener2(this, keys, randNumbers));
                }
            }

            // Blanks and keys alike are sized to the key cell minus their own margins. For
            // example, keyHeight 60 with top and bottom margins of 4 gives 52.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();

            // update the height and width for the key
            params.height = keyHeight - (params.topMargin + params.bottomMargin);
            params.width = keypadWidth - (params.leftMargin + params.rightMargin);

            buttons[i].setSoundEffectsEnabled(!config.isSoundMuted());
            buttons[i].setLayoutParams(params);

            // Failures to load the image or background are only logged, and the button keeps
            // whatever was set above.
            try {
                if (integerId > 0) {
                    buttons[i].setImageDrawable(resources.getDrawable(integerId));
                }

                if (backgroundResId > 0) {
                    buttons[i].setBackgroundResource(backgroundResId);
                }

            } catch (Exception ex) {
                Log.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(ex).toString());
                NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(i).toString());
            }
        }

    }

    /**
     * Sets the presentation height and width for keypad buttons provided that the keypad is not set to be
     * a fixed size in the configuration
     * @param view - The view we want to set the size for
     * @param width - The new view width
     * @param height - The new view height
     */
    private void setViewSize(View view, int width, int height){
        // Fixed-size keypads keep the layout's dimensions. Otherwise the width is applied as given
        // and the vertical margins are taken from the height; for example, 80 with margins of 5
        // and 5 gives 70. The view's layout params must be MarginLayoutParams.
        if(!config.isFixedSize()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            params.width = width;
            params.height = height - (params.topMargin + params.bottomMargin);

            view.setLayoutParams(params);
        }
    }

    /**
     * Stores the encrypted value of the pressed key and notifies the listeners
     * @param view The key being pressed
     * @param keys The shuffled key codes
     * @param randNumbers The random values used for encrypting the numbers
     */
    private void onKeyClicked(View view, int[] keys, int[] randNumbers) {
        // Ignored once inputLength equals maxLength. Each press stores a digit buffer in entries
        // and one encrypted byte in entryBytes, then publishes the joined entries as config extra
        // bytes and dispatches with data 0.
        deleting = false;
        if (maxLength != inputLength) {
            // get random bytes for the encryption
            byte[] encryptRandom = engine.readSlice(1, 10);

            // The first two random bytes are read as unsigned values from 0 to 255. One selects
            // the engine digit array and the other the slot to overwrite, so getDigits must return
            // an array longer than that slot index.
            int oldIndex = encryptRandom[0] & 0xff;

            int encryptionKey = encryptRandom[1] & 0xff;

            int[] digits = engine.getDigits(oldIndex);

            // store the index of the pressed key among the random values
            digits[encryptionKey] = indexOfIn(Integer.valueOf(keys[Integer.valueOf(readTag(view))]), randNumbers);

            String buffer = "";

            // Joins every digit in decimal with nothing between them. For example, {3, -1, 12}
            // becomes "3-112".
            for (int i = 0; i < digits.length; i++) {
                buffer = new StringBuilder().insert(0, buffer)
                        .append(digits[i])
                        .append("").toString();
            }

            // create the padding for the key value
            String padding = "";

            // The padding holds inputLength % 16 copies, and the byte kept from the encrypted
            // result is at that same index. For example, the third key, with inputLength 2, uses
            // two copies and keeps byte 2.
            for (int i = 0; i < inputLength % 16; i++) {
                padding = new StringBuilder().insert(0, padding)
                        .append(XOChanger.decodeString("")).toString();
            }

            entryBytes[inputLength] = NFilterUtils.getInstance().nSaferEncrypt(new StringBuilder().insert(0, padding).append(keys[Integer.valueOf(readTag(view))]).toString().getBytes())[inputLength % 16];

            // The slot at the old count is written before the count grows, which keeps slots 0 to
            // inputLength - 1 filled.
            entries[inputLength] = buffer;

            inputLength++;

            String string = "";

            for (int i = 0; i < inputLength; i++) {
                if (!entries[i].equals(null)) {
                    string = new StringBuilder().insert(0, string)
                            .append(entries[i]).toString();
                } else {
                    NFilterLOG.i(SecretStore.unscramble(""), XOChanger.decodeString(""));
                }
            }

            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(Integer.valueOf(readTag(view))).toString());
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(Arrays.toString(randNumbers)).toString());
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(Arrays.toString(keys)).toString());
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(indexOfIn(Integer.valueOf(keys[Integer.valueOf(readTag(view))]), randNumbers)).toString());
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(string).toString());

            config.setExtraBytes(string.getBytes());

            dispatchToListeners(0L);

        }
    }

    /**
     * Returns the position of the tag in the key index array
     * @param tag - The value to look for
     * @return - The array index where the value is stored, or -1
     */
    private int indexOf(Integer tag){
        // Returns the first index whose keyIndexes value equals the tag, or -1 when none does. For
        // example, {0, 2, 3, ...} with tag 2 gives 1. A null tag throws on unboxing.
        NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(tag).toString());
        int index = 0;
        for(int i = 0; i < keyIndexes.length; i++){
            if(tag == keyIndexes[i]){
                index = i;
                break;
            } else {
                index = -1;
            }
        }
        NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(index).toString());
        return index;
    }

    /**
     * Assigns the keys with fresh random values and resets the input if enabled
     * @param keys - The shuffled key codes
     */
    private void processKeys(int[] keys){
        // A null key array is ignored. Otherwise the keys are rebound with fresh random values,
        // and when enabled3 is set the typed input is cleared and listeners receive the blank
        // state, because inputLength is now 0.
        if(keys != null) {

            int[] randomIndex = fetchRandomInts();

            assignKeyImages(keys, randomIndex);

            if (enabled3) {
                int i4 = 0;
                // Only the used slots are reset; entries become null and entryBytes become -1.
                // maskChars is left as it is.
                while (i4 < inputLength) {
                    entries[i4] = null;
                    entryBytes[i4] = -1;
                    i4++;
                }
                this.inputLength = 0;
                dispatchToListeners(0L);
            }
        }
    }

    /**
     * Returns the position of the tag in the given array
     * @param tag - The value to look for
     * @param rand - The array to search
     * @return - The array index where the value is stored, or -1
     */
    private int indexOfIn(Integer tag, int[] rand){
        // Same search as indexOf over the given array. It returns -1 when the tag is absent, and 0
        // if the array is empty.
        NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(tag).toString());
        int index = 0;
        for(int i = 0; i < rand.length; i++){
            if(tag == rand[i]){
                index = i;
                break;
            } else {
                index = -1;
            }
        }
        NFilterLOG.i(XOChanger.decodeString(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(index).toString());
        return index;
    }

    /**
     * Recycles the bitmap of a BitmapDrawable and detaches the drawable's callback. The button
     * must have a drawable, because setCallback is called without a null check.
     */
    private void releaseButton(ImageButton imageButton){
        Drawable drawable = imageButton.getDrawable();
        if(drawable instanceof BitmapDrawable){
            Bitmap imageBitmap = ((BitmapDrawable) drawable).getBitmap();
            imageBitmap.recycle();
        }

        drawable.setCallback(null);

    }

    /**
     * Recycles and drops each key view, then unhooks the container's listeners. Any exception ends
     * the try block early, but releaseResources still runs from finally.
     */
    @Override
    public void destroy() {
        try{
            int length = buttons.length;

            for (int i = 0; i < length; i++) {
                recycleView((View) buttons[i]);
                buttons[i] = null;
            }

            buttons = null;

            if (keypadLayout != null) {

                keypadLayout.setOnClickListener(null);
                keypadLayout.setOnTouchListener(null);
                keypadLayout.setOnLongClickListener(null);
                keypadLayout.setAnimation(null);

            }
        } catch(Exception ex){
            return;
        } finally {
            releaseResources();
        }

    }

    /**
     * Sends the current input state to all registered listeners
     * @param data - The focus value passed to the listeners
     */
    private void dispatchToListeners(long data) {
        // Builds a fresh NFilterTO for each listener present when the call starts. Encrypted and
        // plain fields are filled only when there is input and data is 0. With input and another
        // data value, only the field name, type and focus are set. With no input, the fields are
        // blanked.
        int totalSize = listeners.size();

        if (!enabled3 && data == 1000L) {
            NFilterLOG.i(SecretStore.unscramble(""), XOChanger.decodeString(""));
            return;
        }
        int i = 0;

        for(int count = 0; count < totalSize; count++){
            NFilterOnClickListener listener = listeners.elementAt(i);
            NFilterTO to = new NFilterTO();

            to.setFieldName(config.getFieldName());
            to.setKeyPadType(-2515736638855147762L);

            to.setFocus(data);

            if(inputLength > 0) {
                if(data == 0) {
                    // The first inputLength encrypted entry bytes go through NFilterUtils.decrypt
                    // and encryptBase64 to form keystring. nSaferDecryptWithBase64 then yields the
                    // plain bytes for AES.
                    byte[] bytes = new byte[inputLength];
                    for(int index = 0; index < inputLength; index++) {
                        bytes[index] = entryBytes[index];
                    }

                    String keystring = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().decrypt(bytes));
                    String base64string = "";

                    try {
                        byte[] decrypted = NFilterUtils.getInstance().nSaferDecryptWithBase64(keystring);

                        // encrypt with aes
                        base64string = CryptoUtil.getInstance().encryptAes(getKeyBytes(engine.getDataAsString()), decrypted);
                        to.setAESEncData(base64string);

                        //clear data after encryption
                        for(int index = 0; index < decrypted.length; index++) {
                            decrypted[index] = 0;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if(plainDataEnabled){
                        to.setPlainData(NFilterUtils.base64Encode(bytes));
                    }

                    to.setPlainLength(inputLength);

                    if (plainNormalEnabled) {
                        to.setPlainNormalData(keystring);
                    }

                    to.setDeleting(deleting);

                    // EncData is the engine key string followed by the hex encryption of the
                    // config extra bytes, with encodedPrefix between them unless simple encoding
                    // is on.
                    String encryptedString = engine.encryptToHex(config.getExtraBytes());

                    if(config.isSimpleEncoding()){
                        to.setEncData(new StringBuilder().insert(0, engine.getKeyString()).append(encryptedString).toString());
                        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(engine.getKeyString()).toString());
                    } else {
                        to.setEncData(new StringBuilder().insert(0, engine.getKeyString()).append(encodedPrefix).append(encryptedString).toString());
                        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(engine.getKeyString()).toString());
                        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(new String(NFilterUtils.base64Decode(encodedPrefix))).toString());
                        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, XOChanger.decodeString("")).append(encryptedString).toString());
                    }

                    // generate SHA-256 as dummy
                    base64string = NFilterUtils.getInstance().getSHA256(base64string);
                    to.setDummyData(scrambleString(base64string, inputLength));
                }
            } else {
                //if we don't have a length then set everything to blank/0
                to.setPlainData(null);
                to.setEncData("");
                to.setDummyData("");
                to.setPlainLength(0);
            }

            // i advances with count, so listeners are visited in Vector order.
            i++;
            listener.onNFilterClick(to);
        }
    }

    @Override
    public void releaseResources(){
        // Nulls every entry string and zeroes every entry byte before dropping the arrays. Input
        // methods need onStart to allocate new buffers before they can run again.
        if(entries != null){
            int length = entries.length;
            for(int i = 0; i < length; i++){
                entries[i] = null;
            }

            entries = null;
        }

        if(entryBytes != null){
            int length = entryBytes.length;
            for(int i = 0; i < length; i++){
                entryBytes[i] = 0;
            }

            entryBytes = null;
        }

        buttons = null;

        encodedPrefix = null;

        super.releaseResources();

    }

    @Override
    public void onPause(){
        // remove the key listeners
        for(int index = 0; index < buttons.length; index++){
            buttons[index].setOnClickListener(null);
            buttons[index].setOnTouchListener(null);
        }

        // remove any listeners for additional buttons
        if(backspaceButton != null){
            backspaceButton.setOnClickListener(null);
        }

        if(doneButton != null){
            doneButton.setOnClickListener(null);
        }

        if(clearButton != null){
            clearButton.setOnTouchListener(null);
            clearButton.setOnLongClickListener(null);
        }

        if(backspaceButton != null){
            backspaceButton.setOnClickListener(null);
        }

        super.onPause();
    }

    /**
     * Builds a string of randomly chosen digit labels
     * @param size number of labels
     * @return a string of the random labels
     */
    private String randomLabels(int size){
        String ret = "";

        for(int i = 0; i < size; i++){
            // (int)(Math.random() × 9) gives 0 to 8, so with ten labels indexes 0 through 8 are
            // drawn. The secure engine is not used here.
            int rand = (int)(Math.random() * (digitLabels.length - 1));
            if(ret.equals("")){
                ret = digitLabels[rand];
            } else {
                ret = new StringBuilder().insert(0, ret).append(digitLabels[rand]).toString();
            }
        }
        return ret;
    }

    /**
     * Reads ten random values from the secure engine, retrying with a new engine if needed
     * @return The randArray array
     */
    private int[] fetchRandomInts() {

        // Reads ten bytes. If the engine returns null, up to five new SecretStore engines are
        // created, and each one replaces the engine field. If all five fail, an array of zeros is
        // returned. Bytes are read unsigned, so -1 becomes 255, and the engine must return at most
        // ten bytes.
        byte[] bytes = engine.getSecureBytes(digitCount);
        int[] randArray = new int[digitCount];

        if(bytes == null){

            for(int i = 0; i < 5; i++) {
                engine = new SecretStore(activity);
                bytes = engine.getSecureBytes(digitCount);

                if(bytes != null){
                    break;
                }
            }

            // process the bytes if we have them
            if(bytes != null) {
                for (int i = 0; i < bytes.length; i++) {
                    byte random = bytes[i];
                    randArray[i] = (int) (random & 0xff);
                }
            }


        }else {

            for (int i = 0; i < bytes.length; i++) {
                byte random = bytes[i];
                randArray[i] = (int) (random & 0xff);
            }

        }

        return randArray;
    }

    /**
     * Places the digits 1-9 and 0 in order on the twelve keys, with blank keys (10)
     * at randomly chosen sorted positions
     * @return The key codes for the keypad
     */
    private int[] shuffledDigits(){

        // Puts blank code 10 at the sorted random positions and the digits 1 to 9 then 0, in
        // order, everywhere else. For example, positions {3, 7} give 1, 2, 3, 10, 4, 5, 6, 10, 7,
        // 8, 9, 0. Ten digit slots require exactly two distinct positions within 0 to 11.
        final int[] rand2 = new int[12];
        final int[] positions = sortedPermutation(2, 12);
        final int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        int keyIndex = 0;
        int posIndex = 0;

        for(int i = 0; i < 12; i++){
            if(i == positions[posIndex]){
                posIndex++;
                rand2[i] = 10;
                // posIndex wraps to 0 after the last position, so later indices compare against
                // the first position again.
                if(posIndex == positions.length){
                    posIndex = 0;
                }
            } else {
                rand2[i] = numbers[keyIndex];
                keyIndex++;
            }
        }
        return rand2;
    }

    /**
     * Used to make the tag for the keypads
     * @param index the button position
     * @param tag the key code
     * @return the tag string
     */
    private String makeTag(int index, int tag){
        // Position, separator, key code. For example, position 4 holding key 5 becomes "4", the
        // separator, then "5".
        return index + SecretStore.unscramble("") + tag;
    }

    /**
     * Same conversion as fetchRandomInts. The first read uses readBlock, while the retries use
     * getSecureBytes on new engines.
     */
    public int[] randomDigits(){
        byte[] bytes = engine.readBlock(digitCount);
        int[] randArray = new int[digitCount];

        if(bytes == null){

            for(int i = 0; i < 5; i++) {
                engine = new SecretStore(activity);
                bytes = engine.getSecureBytes(digitCount);

                if(bytes != null){
                    break;
                }
            }

            // process the bytes if we have them
            if(bytes != null) {
                for (int i = 0; i < bytes.length; i++) {
                    byte random = bytes[i];
                    randArray[i] = (int) (random & 0xff);
                }
            }


        }else {

            for (int i = 0; i < bytes.length; i++) {
                byte random = bytes[i];
                randArray[i] = (int) (random & 0xff);
            }

        }
        return randArray;
    }

    /**
     * Reads random values in the given range from the secure engine and sorts them
     * @param min
     * @param max
     * @return the sorted values
     */
    private int[] sortedPermutation(int min, int max){
        // Reads bytes for the given bounds, converts them to unsigned ints and sorts them
        // ascending, so shuffledDigits can walk the positions in order.
        byte[] b = engine.readRange(min - 1, max - 1);
        int[] i = new int[b.length];

        for(int j = 0; j < b.length; j++){
            i[j] = (int)(b[j] & 0xff);
        }

        Arrays.sort(i);

        return i;
    }

    /**
     * Returns the button position part of the view tag
     * @param view the view holding the tag
     * @return the first part of the tag
     */
    private String readTag(View view){
        // Splits the trimmed tag on the separator and returns the position part as text, which
        // callers parse with Integer.valueOf. The view must carry a tag; blank keys get none and
        // are disabled.
        String[] tag = view.getTag().toString().trim().split(SecretStore.unscramble(""));
        return tag[0];

    }
}
