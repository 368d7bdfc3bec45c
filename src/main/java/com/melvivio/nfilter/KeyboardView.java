/*
 * A keyboard-style secure keypad view that draws key images into a container, keeps each typed key
 * as one encrypted byte plus, when not encrypting directly, a masked string, and reports the input
 * to registered listeners. canRender and onUpdate resolve the container, then bindButtons sizes
 * the title buttons and initButtons wires the function keys. applyState then chooses the lower,
 * upper, upper-numeric or symbol key table, and refreshButtons redraws, tags and spaces the keys.
 * Key taps reach handleKeyPress, which appends to keyBuffer at bufferIndex, and
 * dispatchToListeners builds one NFilterTO per listener from that buffer. onStart must allocate
 * fresh buffers before input, and releaseResources zeroes and drops them; the static access
 * methods let the listener classes, which are built with this view, reach private state and
 * methods.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Holds the keypad state machine and the typed-input buffers; most methods assume container is
 * resolved and the buffers are allocated, so the call order canRender, then onStart, then key
 * handling matters.
 */
public class KeyboardView extends BaseKeypadView {

    /**
     * Stays -1 until canRender copies layout.orientation; applyButtonSize and applyButtonMargins
     * branch on it, so before that neither the portrait nor the landscape rules apply.
     */
    private int orientation = -1;
    /**
     * Resolved by setupContainer or setupToolTip, either from config.getKeypadView() or by
     * resource id, depending on isSnicUse; every button lookup outside the snic path and every
     * tooltip add or remove goes through it, so it must be set before bindButtons, initButtons or
     * dismissPopups run.
     */
    private ViewGroup container = null;
    /**
     * keyHeight falls back to the layout item size when the configured key height is 0; canRender
     * and bindButtons both write these three values.
     */
    private int keyHeight = 0;
    private int keyWidth = 0;
    private int keySpacing = 0;
    private ImageButton resetButton;
    private ImageButton clearAllButton;
    private ImageButton deleteButton;
    private ImageButton keypadButton;
    private ImageButton toggleButton;
    private ImageButton enterButton;
    private ImageButton shiftButton = null;
    private PopupWindow popupWindow;
    private GestureDetector gestureDetector;
    private NFilterToolTipView toolTipView = null;
    private int pressCount = 0;
    /**
     * Written only through the static setKeyPressed and read through isKeyPressed, so it is shared
     * state for the listener classes.
     */
    private boolean keyPressed = false;
    private boolean encodedOutput = false;
    /**
     * Holds 95 unsigned values read from the engine on each canRender and onUpdate;
     * getCharForIndex searches it to turn a key offset into a mask character.
     */
    private int[] permutation = null;
    /**
     * Starts at -1 and is read and written only through the static getSelectedIndex and
     * setSelectedIndex.
     */
    private int selectedIndex = -1;
    private boolean maskSymbols = false;
    /**
     * Both prefixes are Base64 of string bytes; the constructor replaces headerPrefix according to
     * encodedOutput, and dispatchToListeners puts headerPrefixAlt then headerPrefix between the
     * key string and the hex data when not encrypting directly.
     */
    private String headerPrefix = NFilterUtils.base64Encode(FlagFile.xorString("").getBytes());
    private String headerPrefixAlt = NFilterUtils.base64Encode(ObscuredDecryptor.xorString("").getBytes());
    private PopupWindow hintPopupWindow;
    private boolean talkbackEnabled = false;
    private boolean numericMode = false;
    private boolean legacyLayout = false;
    private boolean allowOutput = true;
    private static int instanceCount = 0;
    private String pendingText = "";
    /**
     * keyBuffer holds one encrypted byte per typed key, keyValues one masked string per key, and
     * charBuffer is only cleared on removal; all three are sized to maxLength.
     */
    private byte[] keyBuffer = null;
    private String[] keyValues = null;
    private char[] charBuffer = null;
    /**
     * Index of the last filled slot, so the typed length is bufferIndex + 1 and -1 means empty;
     * hasPendingInput is false once it reaches maxLength - 1.
     */
    private int bufferIndex = -1;
    /**
     * The default of 64 is always overwritten by the constructors from config.getMaxLength().
     */
    private int maxLength = 64;
    private boolean secureStorage = false;
    /**
     * Set by onReady when the config delete flag is non-zero, cleared by handleKeyPress, and
     * copied into each NFilterTO so listeners can tell a removal from a new key.
     */
    private boolean deleting = false;
    private static LinearLayout.LayoutParams sharedLayoutParams = null;
    private String containerTag = "";
    /**
     * Once true, the first-seen right margin is not logged again; the value itself is not kept.
     */
    private boolean rightMarginSaved = false;
    /**
     * Copied from the resetAll argument of applyState just before refreshButtons, which reads it
     * to decide whether to clear the typed input after redrawing.
     */
    private boolean resetOnRefresh = false;

    // Keyboard states and the actions that switch between them
    private long keyboardState = -4249568308525616876L;
    /**
     * Compared with initialMode in initButtons to pick the toggle image and to hide the delete
     * key; the constructors overwrite it with config.getMode().
     */
    private long modeValue = 4634733121445232331L;
    /**
     * Values named state are stored in keyboardState, while the action values are only passed to
     * applyState as requests; stateLower equals the initial keyboardState, so a new view starts in
     * the lower layout.
     */
    private final long actionNumeric = -8357371130264045198L;
    private final long stateUpper = -6247240307665525874L;
    private final long stateLower = -4249568308525616876L;
    private final long actionShift = -339311549335331991L;
    private final long stateSymbol = -7938207085153043026L;
    private final long actionToggle = 854218771530054135L;
    private final long initialMode = 4634733121445232331L;
    private final long secondaryMode = 2986451623921606016L;
    /**
     * Size of the buttons array; it matches the 36 entries of each key table and the 36 values
     * read by readKeyIndices.
     */
    private final int buttonCount = 36;
    /**
     * Matches the 95 values read by readPermutation; getCharForIndex adds 33 to a position in that
     * range, giving characters 33 to 127.
     */
    private final int charsetSize = 95;
    /**
     * Both listeners are built with this view so they can call back through the static accessors;
     * the gesture detector that uses them is created only when gestures are enabled.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureListenerAdapter(this);
    private GestureDetector.OnDoubleTapListener doubleTapListener = new DoubleTapToggleListener(this);
    /**
     * Codes stored in keyMode and appended to each key tag; mapIndex switches on them to turn a
     * button index into a key offset.
     */
    private final int keyModeLower = 1001;
    private final int keyModeUpper = 2001;
    private final int keyModeUpperNumeric = 2002;
    private final int keyModeSymbol = 3001;

    /**
     * Four rows of 10, 10, 9 and 7 entries, 36 in all, one per key button; getTagBytes indexes it
     * by the row and column parsed from a key tag, and setButtonImage also uses it to build image
     * names.
     */
    private final String[][] lowerKeys = new String[][]{
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString("")},
        {ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
    };
    /**
     * Same 10, 10, 9, 7 row shape as lowerKeys, used in the upper state when numericMode is off.
     */
    private final String[][] upperKeys = new String[][]{
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString("")},
        {ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
    };
    /**
     * Same row shape, used in the upper state when numericMode is on, for both images and typed
     * bytes.
     */
    private final String[][] upperNumericKeys = new String[][]{
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString("")},
        {ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
    };
    /**
     * Same row shape, used in the symbol state; refreshButtons can blank a few of these positions
     * when maskSymbols is set.
     */
    private final String[][] symbolKeys = new String[][]{
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
        {FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString("")},
        {ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")},
    };
    private int keyMode = 1001;// Lower key mode
    /**
     * Pool of strings that randomString draws from at random and concatenates.
     */
    private final String[] randomChars = new String[]{
        FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""),
        FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""),
        FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString(""), FlagFile.xorString(""), ObscuredDecryptor.xorString("")
    };

    /**
     * Copies the length, storage, mode and numeric settings from config, allocates the three input
     * buffers at maxLength, and picks headerPrefix from encodedOutput; the two constructors repeat
     * the same body, so a change to one must be made to the other.
     */
    public KeyboardView(Context context, String fieldID, NFilterConfig config) {
        super(context, fieldID, config);
        buttons = new ImageButton[buttonCount];
        this.maxLength = config.getMaxLength();
        this.secureStorage = config.isSecureStorage();
        this.modeValue = config.getMode();
        numericMode = config.isNumericPassword();

        keyBuffer = new byte[maxLength];
        keyValues = new String[maxLength];
        charBuffer = new char[maxLength];

        encodedOutput = config.isEncodedOutput();
        // Platform levels below 11 set legacyLayout, which makes canRender and onUpdate build the
        // tooltip overlay when tooltips are enabled and makes showPopup remove only the tooltip.
        if (android.os.Build.VERSION.SDK_INT < 11) {
        	this.legacyLayout = true;
        }

        if (encodedOutput) {
        	this.headerPrefix = NFilterUtils.base64Encode(FlagFile.xorString("").getBytes());
        } else {
        	this.headerPrefix = NFilterUtils.base64Encode(ObscuredDecryptor.xorString("").getBytes());
        }

        this.maskSymbols = config.isMaskSymbols();
        this.talkbackEnabled = config.isTalkbackEnabled();
        this.allowOutput = config.isAllowOutput();
    }

    /**
     * Same setup as the other constructor but without a field id for the base class.
     */
    public KeyboardView(Context context, NFilterConfig config) {
        super(context, config);
        buttons = new ImageButton[buttonCount];
        this.maxLength = config.getMaxLength();
        this.secureStorage = config.isSecureStorage();
        this.modeValue = config.getMode();
        numericMode = config.isNumericPassword();

        keyBuffer = new byte[maxLength];
        keyValues = new String[maxLength];
        charBuffer = new char[maxLength];

        encodedOutput = config.isEncodedOutput();
        if (android.os.Build.VERSION.SDK_INT < 11) {
        	this.legacyLayout = true;
        }

        if (encodedOutput) {
        	this.headerPrefix = NFilterUtils.base64Encode(FlagFile.xorString("").getBytes());
        } else {
        	this.headerPrefix = NFilterUtils.base64Encode(ObscuredDecryptor.xorString("").getBytes());
        }

        this.maskSymbols = config.isMaskSymbols();
        this.talkbackEnabled = config.isTalkbackEnabled();
        this.allowOutput = config.isAllowOutput();
    }

    /**
     * The static accessors that follow give the listener classes reach into this view's private
     * fields and methods; each one only reads, writes or forwards.
     */
    public static int getSelectedIndex(KeyboardView view) {
        return view.selectedIndex;
    }

    public static boolean isKeyPressed(KeyboardView view) {
        return view.keyPressed;
    }

    public static int getBufferIndex(KeyboardView view) {
        return view.bufferIndex;
    }

    /**
     * Returns the value it stored so a caller can assign and test in one expression.
     */
    public static int setSelectedIndex(KeyboardView view, int index) {
        view.selectedIndex = index;
        return index;
    }

    public static long getKeyboardState(KeyboardView view) {
        return view.keyboardState;
    }

    public static GestureDetector getGestureDetector(KeyboardView view) {
        return view.gestureDetector;
    }

    public static ViewGroup getContainer(KeyboardView view) {
        return view.container;
    }

    public static NFilterToolTipView getToolTipView(KeyboardView view) {
        return view.toolTipView;
    }

    public static void accessDismissPopups(KeyboardView view) {
        view.dismissPopups();
    }

    public static void accessDispatchToListeners(KeyboardView view, long focus) {
        view.dispatchToListeners(focus);
    }

    public static void accessApplyState(KeyboardView view, long state, boolean resetAll) {
        view.applyState(state, resetAll);
    }

    public static void accessHandleKeyPress(KeyboardView view, View clickedView) {
        view.handleKeyPress(clickedView);
    }

    public static void accessShowPopup(KeyboardView view, View clickedView, int position, boolean showHint) {
        view.showPopup(clickedView, position, showHint);
    }

    public static void accessShowToolTip(KeyboardView view, int[] resources, int[] bounds) {
        view.showToolTip(resources, bounds);
    }

    public static void accessShowToolTipWithFake(KeyboardView view, int[] resources, int[] fakeResources, int[] bounds) {
        view.showToolTip(resources, fakeResources, bounds);
    }

    public static boolean accessHasPendingInput(KeyboardView view) {
        return view.hasPendingInput();
    }

    /**
     * Returns the value it stored, like setSelectedIndex.
     */
    public static boolean setKeyPressed(KeyboardView view, boolean pressed) {
        view.keyPressed = pressed;
        return pressed;
    }

    /**
     * Hands out the live buffer, not a copy, so callers see and can change the typed bytes.
     */
    public static byte[] getKeyBuffer(KeyboardView view) {
        return view.keyBuffer;
    }

    public static int[] accessGetPopupOffset(KeyboardView view, View clickedView) {
        return view.getPopupOffset(clickedView);
    }

    public static int[] accessGetButtonKey(KeyboardView view, View button, int inferCode) {
        return view.getButtonKey(button, inferCode);
    }

    public static int[] accessComputeButtonPosition(KeyboardView view, View button, View fakeButton) {
        return view.computeButtonPosition(button, fakeButton);
    }

    public static String[] getKeyValues(KeyboardView view) {
        return view.keyValues;
    }

    /**
     * Post-increment: returns the old index and leaves bufferIndex one higher, so from -1 the
     * caller gets -1 and the buffer now points at slot 0.
     */
    public static int incrementBufferIndex(KeyboardView view) {
        return view.bufferIndex++;
    }

    public static long getModeValue(KeyboardView view) {
        return view.modeValue;
    }

    public static void accessRemoveToolTip(KeyboardView view) {
        view.removeToolTip();
    }

    public static void accessSetState(KeyboardView view, long state) {
        view.setState(state);
    }

    public static boolean isLegacyLayout(KeyboardView view) {
        return view.legacyLayout;
    }

    /**
     * Returns false without any work when the view is not visible; otherwise reads the
     * permutation, resolves the container, sets key sizes, binds buttons, applies the starting
     * layout and returns true.
     */
    @Override
    public boolean canRender(ScreenLayoutHelper layout) {
        if (!this.visible) {
            return false;
        }
        this.permutation = readPermutation();
        final NFilterConfig conf = this.config;
        final boolean toolTipEnabled = conf.isToolTipEnabled();
        final boolean legacy = this.legacyLayout;
        // The tooltip overlay path is taken only when tooltips are enabled and the layout is
        // legacy; otherwise the plain container setup runs.
        if (toolTipEnabled && legacy) {
            this.setupToolTip();
        } else {
            this.setupContainer();
        }
        // A configured key height of 0 means use the layout's item size, the same fallback
        // bindButtons applies.
        int h = this.config.getKeyHeight();
        if (h == 0) {
            h = layout.getItemSize();
        }

        int w = layout.getItemSize();

        this.keyHeight = h;
        this.keyWidth = w;
        this.keySpacing = layout.getGridSpace();

        this.orientation = layout.orientation;
        // bindButtons and initButtons both look buttons up inside container, so they must follow
        // the container setup above.
        bindButtons(layout);
        initButtons();
        // With output allowed, the reset flag makes refreshButtons clear the typed input and
        // notify listeners; without it the layout is drawn and the input is kept.
        if(this.allowOutput) {
        	this.applyState(actionShift, true);
        }
        else {
        	this.setState(actionShift);
        }
        // Resolves the container a second time after the buttons are set up, so its click handling
        // reflects the current showTitle and ready values.
        this.setupContainer();
        return true;
    }

    /**
     * Places toolTipView over the container and configures it from bounds as filled by
     * computeButtonPosition: left, top, width, height and side of the real key at 0 to 4, and the
     * same for a second key at 5 to 9. resources holds the image id and code type returned by
     * getButtonKey.
     */
    private void showToolTip(int[] resources, int[] fakeResources, int[] bounds) {
        try
        {
            toolTipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // Android throws when a child that already has a parent is added; the catch removes
            // the overlay and adds it again so repeated calls still show it.
            this.container.addView(toolTipView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        catch(Exception ex) {
            this.container.removeView(this.toolTipView);
            this.toolTipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            this.container.addView(this.toolTipView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }
        toolTipView.invalidate();

        final int keyImageId = resources[0];
        final int keyCode = resources[1];
        toolTipView.setVisibility(View.VISIBLE);
        toolTipView.setResourceID(keyImageId);
        toolTipView.setResourceType(keyCode);
        int BG_ToolTip_Width = (int)((float)bounds[2]*1.9242424f);
        int BG_ToolTip_Height = bounds[1]+bounds[3]-BG_ToolTip_Width;

        toolTipView.setX(bounds[0]);
        toolTipView.setY(bounds[1]);

        toolTipView.setBitmapWidth(bounds[2]);
        toolTipView.setBitmapHeight(bounds[3]);

        // With no second key, the fake fields are zeroed so an image from an earlier call is not
        // drawn.
        if(fakeResources!=null) {
            final int fakeImageId = fakeResources[0];
            final int fakeCode = fakeResources[1];
            toolTipView.setFakeResourceID(fakeImageId);
            toolTipView.setFakeResourceType(fakeCode);
            toolTipView.setFakeX(bounds[5]);
            toolTipView.setFakeY(bounds[6]);
            // The background is looked up by a name built from the second key's side and code
            // type.
            String resource12 = getResourceSuffix(bounds[7], fakeCode);

            int BG_ToolTip_Resources_Id12 = this.resources.getIdentifier(resource12,
                    FlagFile.xorString(""), this.packageName);
            toolTipView.setFakeBgResourceID(BG_ToolTip_Resources_Id12);
            toolTipView.setFakeBitmapWidth(bounds[8]);
            toolTipView.setFakeBitmapHeight(bounds[9]);
        }
        else {
            toolTipView.setFakeResourceID(0);
            toolTipView.setFakeX(0);
            toolTipView.setFakeY(0);
            toolTipView.setFakeBgResourceID(0);
        }

        // The main background name comes from the side at bounds[4] and the code type, resolved as
        // a resource of this package.
        String resource = getResourceSuffix(bounds[4], keyCode);
        final int BG_ToolTip_Resources_Id = this.resources.getIdentifier(resource, ObscuredDecryptor.xorString(""), this.packageName);

        toolTipView.setBgResourceID(BG_ToolTip_Resources_Id);
    }

    /**
     * Creates a new tooltip overlay, resolves the container and attaches the overlay to it,
     * removing earlier overlays of the same class first. When the container id resolves to 0 it
     * reports error 950 and returns before container is assigned, even when the container would
     * come from config.
     */
    private void setupToolTip() {
        ViewGroup.LayoutParams parentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        this.toolTipView = new NFilterToolTipView(this.context);
        this.toolTipView.setLayoutParams(parentParams);

        int containerID;
        // The label decides which resource name is used for the container id; for other labels an
        // empty configured container name falls back to a fixed name.
        if (this.config.getLabel().equals(ObscuredDecryptor.xorString(""))) {
            containerID = getResourceId(FlagFile.xorString(""), ResourceIds.ID);
            if (containerID == 0) {
                NFilterLOG.i(ObscuredDecryptor.xorString(""), FlagFile.xorString(""));
            }
        } else {
            containerID = getResourceId(this.config.getContainerName().equals("")
                    ? ObscuredDecryptor.xorString("") : this.config.getContainerName(), ResourceIds.ID);
            if (containerID == 0) {
                NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
            }
        }

        if (containerID == 0) {
            NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + containerID);
            Log.e(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
            notifyError(950);
            return;
        }

        if (!this.config.isSnicUse()) {
            this.container = (ViewGroup) this.config.getKeypadView();
        } else {
            this.container = (ViewGroup) findView(containerID);
        }

        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getClass().equals(NFilterToolTipView.class)) {
                container.removeView(container.getChildAt(i));
            }
        }

        // The overlay is added with match-parent size so it can be positioned anywhere over the
        // keypad.
        container.addView(toolTipView, parentParams);

        if (!this.config.getLabel().equals(FlagFile.xorString("")))
        {
            // Offscreen mode sets a negative top margin equal to the window's decor height, which
            // moves the container above the visible area.
            if(this.config.isOffscreen()) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.container.getLayoutParams();
                mlp.topMargin = -this.activity.getWindow().getDecorView().getHeight();
                this.container.setLayoutParams(mlp);
            }
        }

        // With a title shown, the container itself is made non-clickable and transparent.
        if(!this.config.getLabel().equals(ObscuredDecryptor.xorString("")) && showTitle) {
            container.setClickable(!showTitle);
            container.setBackgroundColor(Color.TRANSPARENT);
        }

        // Without a title, and once the view is ready, a tap on the container goes to
        // OverlayHideClickListener.
        if (!showTitle && this.ready) {
            container.setOnClickListener(new OverlayHideClickListener(this));
        }

        // Keeps the container tag, or an empty string when there is none, for later logging.
        this.containerTag = Strings.orEmpty((String)this.container.getTag());
        NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + this.containerTag);
    }

    // Resolves the keypad container view and its click handling.
    private void setupContainer() {
        // Unlike setupToolTip, a zero container id is only logged here; the container is still
        // assigned, from config or from findView.
        final NFilterConfig conf = this.config;
        int containerID;

        if (conf.getLabel().equals(FlagFile.xorString(""))) {
            containerID = getResourceId(ObscuredDecryptor.xorString(""), ResourceIds.ID);
            if (containerID == 0) {
                NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
            }
        } else {
            containerID = getResourceId(conf.getContainerName().equals("")
                    ? FlagFile.xorString("") : conf.getContainerName(), ResourceIds.ID);
            if (containerID == 0) {
                NFilterLOG.i(ObscuredDecryptor.xorString(""), FlagFile.xorString(""));
            }
        }
        NFilterLOG.i(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + containerID);

		if (!conf.isSnicUse()) {
            this.container = (ViewGroup) this.config.getKeypadView();
        } else {
            this.container = (ViewGroup) findView(containerID);
        }

        // Offscreen mode shifts the container up by the decor height, the same as in setupToolTip.
        if(!conf.getLabel().equals(ObscuredDecryptor.xorString(""))) {
            if(conf.isOffscreen()) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.container.getLayoutParams();
                mlp.topMargin = -this.activity.getWindow().getDecorView().getHeight();
                this.container.setLayoutParams(mlp);
            }
        }
        NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + this.showTitle);
        // With a title the container stops taking clicks and becomes transparent; for other labels
        // without a title the next branch makes it clickable, since both outcomes of its test are
        // true.
        if (!conf.getLabel().equals(FlagFile.xorString(""))
                && this.showTitle) {
            container.setClickable(!showTitle);
            container.setBackgroundColor(Color.TRANSPARENT);
        }
        else
        	if ((!conf.getLabel()
        		.equals(ObscuredDecryptor.xorString("")))
                && !this.showTitle) {
        	container.setClickable(showTitle ? true : true);
        }

		// The hide listener is attached only when no title is shown and the view is ready, so
		// before ready a tap on the container does nothing here.
		if (!this.showTitle && this.ready) {
            container.setOnClickListener(new OverlayHideClickListener(this));
        }
    }

    /**
     * Sizes the four title buttons (confirm, toggle, secure-char, service) and attaches their
     * listeners; the buttons are looked up by resource name inside container unless snic is used.
     * It finishes by setting the key sizes used later by initButtons and the margin code.
     */
    private void bindButtons(ScreenLayoutHelper layout) {
        final int w = layout.getItemSize();
        final int h = layout.getItemSize();

        // The default title-button height is six sevenths of the item size, in integer steps; an
        // item size of 140 gives 140 - 20 = 120.
        final int sbh = h - (h / 7);

        int margin = 0;

        // The default title-button width is twice the status bar height, and only when an activity
        // is used; otherwise it stays 0. A status bar of 48 px gives 96.
        if(useActivity) {
            margin = NFilterUtils.getStatusBarHeight(activity) * 2;
        }

        RelativeLayout titleContainer = null;

        if ((!config.isSnicUse())) {
            final int containerID = resources
                    .getIdentifier(FlagFile.xorString(""),
                    		ObscuredDecryptor.xorString(""), packageName);
            titleContainer = (RelativeLayout) container.findViewById(containerID);
        } else {
            titleContainer = (RelativeLayout) findViewByName(FlagFile.xorString(""));
        }

        // Setup Title
        if (titleContainer != null)
        {
            // With useLayoutHeight off the whole title row is hidden and none of its buttons are
            // sized or given listeners.
            if (!useLayoutHeight) {
            	titleContainer.setVisibility(View.GONE);
            } else {

                if (!config.isFixedButtonSize()) {
                    if(useActivity) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleContainer
                                .getLayoutParams();
                        // A configured title height of 0 means twice the status bar height.
                        params.height = (config.getTitleHeight() == 0) ? NFilterUtils.getStatusBarHeight(activity) * 2 : config.getTitleHeight();
                        titleContainer.setLayoutParams(params);
                    }
                }

                // 확인 버튼
                ImageButton confirmBtn = null;

                if (!config.isSnicUse())
                {
                    final int confirmBtnID = this.resources.getIdentifier(
                            ObscuredDecryptor.xorString(""), FlagFile.xorString(""),
                            this.packageName);
                    confirmBtn = (ImageButton) this.container.findViewById(confirmBtnID);
                } else {
                    confirmBtn = (ImageButton) this.findViewByName(ObscuredDecryptor.xorString(""));
                }

                if (confirmBtn != null) {
                    confirmBtn.setOnClickListener(new ConfirmClickListener(this));

                	// With no configured size the default width and height are used; otherwise the
                	// setting is split into width and height, which must both be integers or
                	// parseInt throws.
                	if(config.getConfirmButtonSize() == null) {
	                    this.setButtonSize(
	                            confirmBtn,
	                            (int) margin,
	                            sbh);
                	}
                	else {
	                    String[] btnLayout = config.getConfirmButtonSize().split(FlagFile.xorString(""));
                    	final int btnWidth = Integer.parseInt(btnLayout[0]);
                    	final int btnHeight = Integer.parseInt(btnLayout[1]);
	                    this.setButtonSize(
	                            confirmBtn,
	                            btnWidth,
	                            btnHeight);
                	}
                }

                // Toggle 버튼(numeric, symbol, lower case, upper case)
                ImageButton toggleBtn = null;

                if (!config.isSnicUse())
                {
                    final int confirmBtnID = this.resources.getIdentifier(
                    		ObscuredDecryptor.xorString(""), FlagFile.xorString(""),
                            this.packageName);
                    toggleBtn = (ImageButton) this.container.findViewById(confirmBtnID);
                } else {
                    toggleBtn = (ImageButton) this.findViewByName(ObscuredDecryptor.xorString(""));
                }

                if (toggleBtn != null) {
                    toggleBtn.setOnClickListener(new ToggleClickListener4(this));

                	// The toggle button follows the same sizing rules as the confirm button, from
                	// its own size setting.
                	if(config.getToggleButtonSize() == null) {
	                    this.setButtonSize(
	                    		toggleBtn,
	                            (int) margin,
	                            sbh);
                	}
                	else {
	                    String[] btnLayout = config.getToggleButtonSize().split(FlagFile.xorString(""));
                    	final int btnWidth = Integer.parseInt(btnLayout[0]);
                    	final int btnHeight = Integer.parseInt(btnLayout[1]);
	                    this.setButtonSize(
	                    		toggleBtn,
	                            btnWidth,
	                            btnHeight);
                	}
                }

                ImageButton secureCharBtn = null;

                if (!config.isSnicUse())
                {
                    final int confirmBtnID = this.resources.getIdentifier(
                    		ObscuredDecryptor.xorString(""), FlagFile.xorString(""),
                            this.packageName);
                    secureCharBtn = (ImageButton) this.container.findViewById(confirmBtnID);
                } else {
                    secureCharBtn = (ImageButton) this.findViewByName(ObscuredDecryptor.xorString(""));
                }

                if (secureCharBtn != null) {
                    secureCharBtn.setOnClickListener(new SecureCharClickListener(this));

                	// The secure-char button gets 1.5 times the width in both branches; a default
                	// margin of 96 gives 144 and a configured width of 80 gives 120.
                	if(config.getSecureCharButtonSize() == null) {
	                    this.setButtonSize(
	                    		secureCharBtn,
	                            (int) (margin * 1.5),
	                            sbh);
                	}
                	else {
	                    String[] btnLayout = config.getSecureCharButtonSize().split(FlagFile.xorString(""));
                    	final int btnWidth = Integer.parseInt(btnLayout[0]);
                    	final int btnHeight = Integer.parseInt(btnLayout[1]);
	                    this.setButtonSize(
	                    		secureCharBtn,
	                    		(int) (btnWidth * 1.5),
	                            btnHeight);
                	}
                }

                ImageButton serviceBtn = null;

                if (!config.isSnicUse())
                {
                    final int confirmBtnID = this.resources.getIdentifier(
                    		ObscuredDecryptor.xorString(""), FlagFile.xorString(""),
                            this.packageName);
                    serviceBtn = (ImageButton) this.container.findViewById(confirmBtnID);
                } else {
                    serviceBtn = (ImageButton) this.findViewByName(ObscuredDecryptor.xorString(""));
                }

                if (serviceBtn != null) {
                	serviceBtn.setOnClickListener(new ServiceClickListener(this));

                	// The service button reads the secure-char size setting too, but without the
                	// 1.5 width factor.
                	if(config.getSecureCharButtonSize() == null) {
	                    this.setButtonSize(
	                    		serviceBtn,
	                            (int) (margin),
	                            sbh);
                	}
                	else {
	                    String[] btnLayout = config.getSecureCharButtonSize().split(FlagFile.xorString(""));
	                	final int btnWidth = Integer.parseInt(btnLayout[0]);
                    	final int btnHeight = Integer.parseInt(btnLayout[1]);
	                    this.setButtonSize(
	                    		serviceBtn,
	                            btnWidth,
	                            btnHeight);
                	}
                }
            }
        }

        // Same fallback as canRender: a configured key height of 0 means the layout item size.
        this.keyHeight = this.config.getKeyHeight() == 0 ? layout.getItemSize() : this.config.getKeyHeight();
        this.keyWidth = layout.getItemSize();
        this.keySpacing = layout.getGridSpace();
    }

    /**
     * Picks a resource-name suffix from the key's side, 1 near the left edge and 2 near the right
     * edge as set by computeButtonPosition, and any other value for a centred key; code type 2
     * selects the other variant in each case.
     */
    private String getResourceSuffix(int side, int resourceType) {
        String suffix = "";

        switch(side) {
            case 1:
                suffix = resourceType == 2 ? FlagFile.xorString("") : ObscuredDecryptor.xorString("");
                break;
            case 2:
            	suffix = resourceType == 2 ? FlagFile.xorString("") : ObscuredDecryptor.xorString("");
                break;
            default:
            	suffix = resourceType == 2 ? FlagFile.xorString("") : ObscuredDecryptor.xorString("");
                break;
        }
        return suffix;
    }

    /**
     * Dismisses open popups and the tooltip first, then rereads the permutation, resolves the
     * container and calls canRender to rebuild; if the view is not visible canRender returns
     * early, but the container setup here has already run.
     */
    @Override
    public void onUpdate(ScreenLayoutHelper layout) {
        dismissPopups();
        this.permutation = readPermutation();
        final NFilterConfig conf = ((this.config));

        if (conf.isToolTipEnabled() && this.legacyLayout) {
        	setupToolTip();
        }
        else
        {
        	setupContainer();
        }

        this.canRender(layout);
    }

    /**
     * Requires container to be set, as every path through dismissPopups reaches this call.
     */
    private void removeToolTip() {
        this.container.removeView(this.toolTipView);
    }

    /**
     * Tooltip for one key only; the fake-key fields are cleared by passing null.
     */
    private void showToolTip(int[] resources, int[] bounds) {
        showToolTip(resources, null, bounds);
    }


    /**
     * Finds the function keys (enter, reset, clear-all, shift, toggle, delete, keypad), sizes them
     * to keyHeight and attaches their listeners; a key that cannot be found is skipped. It must
     * run after bindButtons, which sets keyHeight.
     */
    private void initButtons() {
        final NFilterConfig conf = ((this.config));
		// The gesture detector exists only when gestures are enabled; the shift key then gets a
		// touch listener instead of a click listener.
		if (conf.isGestureEnabled()) {
            gestureDetector = new GestureDetector(context, gestureListener);
            gestureDetector.setOnDoubleTapListener(doubleTapListener);
        }

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.keyWidth + this.keySpacing, this.keyHeight);

        // Enter Key
        if (!config.isSnicUse()) {
            final int enterButtonID = resources
                    .getIdentifier(FlagFile.xorString(""),
                    		ObscuredDecryptor.xorString(""), this.packageName);
            this.enterButton = (ImageButton) this.container.findViewById(enterButtonID);
        } else {
            this.enterButton = (ImageButton) this
                    .findViewByName(FlagFile.xorString(""));
        }
        if (this.enterButton != null) {
            // Width 0 keeps the layout width; only the height is forced to keyHeight.
            applyButtonSize(this.enterButton, 0, this.keyHeight);
            this.enterButton.setSoundEffectsEnabled(!this.config.isSoundDisabled());
            this.enterButton.setContentDescription(ObscuredDecryptor.xorString(""));
            this.enterButton.setOnClickListener(new KeypadClickListener(this));
            this.enterButton.setOnLongClickListener(new LongClickRestartListener(this));
            this.enterButton.setOnTouchListener(new HoldReleaseTouchListener(this));
        }

        // Reset Key
        if (!this.config.isSnicUse())
        {
            final int resetButtonID = resources
                    .getIdentifier(FlagFile.xorString(""),
                    		ObscuredDecryptor.xorString(""), this.packageName);
            this.resetButton = (ImageButton) this.container.findViewById(resetButtonID);
        } else {
            this.resetButton = (ImageButton) this
                    .findViewByName(FlagFile.xorString(""));
        }
        if (this.resetButton != null) {
            applyButtonSize(this.resetButton, 0, this.keyHeight);
            this.resetButton.setContentDescription(ObscuredDecryptor.xorString(""));
            this.resetButton.setSoundEffectsEnabled(!this.config.isSoundDisabled());
            this.resetButton.setOnClickListener(new ResetClickListener2(this));
        }

        // Clear All Key
        if (!this.config.isSnicUse())
        {
            final int clearAllButtonID = resources.getIdentifier(FlagFile.xorString(""),
            		ObscuredDecryptor.xorString(""), this.packageName);
            this.clearAllButton = (ImageButton) this.container.findViewById(clearAllButtonID);
        } else {
            this.clearAllButton = (ImageButton) this
                    .findViewByName(FlagFile.xorString(""));
        }
        if (this.clearAllButton != null) {
            // Clear-all is shown and wired only when the view is enabled and the label differs
            // from a fixed value; otherwise it is hidden and gets no listener.
            if(this.enabled && !this.config.getLabel().equals(ObscuredDecryptor.xorString("")))
            {
                this.clearAllButton.setVisibility(View.VISIBLE);
                applyButtonSize(this.clearAllButton, 0, this.keyHeight);
                this.clearAllButton.setContentDescription(FlagFile.xorString(""));
                this.clearAllButton.setSoundEffectsEnabled(!this.config.isSoundDisabled());
                this.clearAllButton.setOnClickListener(new ClearAllClickListener(this));
            }
            else
            {
                this.clearAllButton.setVisibility(View.GONE);
            }
        }

        // Shift Key
        if (!this.config.isSnicUse())
        {
            final int shiftButtonID = resources.getIdentifier(ObscuredDecryptor.xorString(""),
            		FlagFile.xorString(""), this.packageName);
            this.shiftButton = (ImageButton) this.container.findViewById(shiftButtonID);
        } else {
            this.shiftButton = (ImageButton) this
                    .findViewByName(ObscuredDecryptor.xorString(""));
        }
        if (this.shiftButton != null) {
            applyButtonSize(this.shiftButton, 0, this.keyHeight);

            this.shiftButton.setContentDescription(FlagFile.xorString(""));

            this.shiftButton.setSoundEffectsEnabled(!this.config.isSoundDisabled());

			// Without gestures the shift key uses a click listener; with gestures it uses
			// KeyboardTouchListener.
			if (this.config.isGestureEnabled() == false) {
                this.shiftButton.setOnClickListener(new ConditionalClickListener(this));
            }
            else {
                this.shiftButton.setOnTouchListener(new KeyboardTouchListener(this));
            }
        }

         // Toggle Key
        if (!this.config.isSnicUse())
        {
            final int changeButtonID = resources
                    .getIdentifier(ObscuredDecryptor.xorString(""),
                    		FlagFile.xorString(""), this.packageName);
            this.toggleButton = (ImageButton) this.container.findViewById(changeButtonID);
        } else {
            this.toggleButton = (ImageButton) this
                    .findViewByName(ObscuredDecryptor.xorString(""));
        }
        if (this.toggleButton != null) {
            applyButtonSize(this.toggleButton, 0, this.keyHeight);

            this.toggleButton.setContentDescription(FlagFile.xorString(""));

            this.toggleButton.setSoundEffectsEnabled(!this.config.isSoundDisabled());
            final int mode = this.config.getKeyboardMode();
            // The toggle image is chosen once here from the current keyboardState, and only when
            // modeValue equals initialMode.
            if(this.modeValue == initialMode) {
            	if(this.keyboardState == stateSymbol) {
                    this.toggleButton.setImageResource(getResourceId(ObscuredDecryptor.xorString(""), ResourceIds.IMAGE));
            	}
            	else {
            		this.toggleButton.setImageResource(getResourceId(FlagFile.xorString(""), ResourceIds.IMAGE));
            	}
            }
            // Keyboard mode 2 hides the toggle key instead of wiring it.
            if (mode != 2) {
                this.toggleButton.setOnClickListener(new StateToggleClickListener2(this));
            }
            else {
                this.toggleButton.setVisibility(View.GONE);
            }
        }

        // Delete Key
        if (!this.config.isSnicUse())
        {
            final int deleteButtonID = resources.getIdentifier(ObscuredDecryptor.xorString(""),
            		FlagFile.xorString(""), this.packageName);
            deleteButton = (ImageButton) this.container.findViewById(deleteButtonID);
        } else {
            deleteButton = (ImageButton) this
                    .findViewByName(ObscuredDecryptor.xorString(""));
        }
        if (deleteButton != null) {
            final int mode = this.config.getKeyboardMode();
            applyButtonSize(deleteButton, 0, this.keyHeight);
            deleteButton.setContentDescription(FlagFile.xorString(""));
            deleteButton.setSoundEffectsEnabled(!this.config.isSoundDisabled());
            // The delete key is hidden in mode 2 with a non-zero keypad layout, or whenever
            // modeValue equals initialMode; otherwise it gets StateToggleClickListener.
            if ((mode == 2 && this.config.getKeypadLayout() != 0)
            		|| this.modeValue == initialMode) {
            	deleteButton.setVisibility(View.GONE);
            }
            else {
            	deleteButton.setOnClickListener(new StateToggleClickListener(this));
            }
        }

        // Keypad Key
        if (!this.config.isSnicUse())
        {
            final int keypadButtonID = resources
                    .getIdentifier(ObscuredDecryptor.xorString(""),
                    		FlagFile.xorString(""), this.packageName);
            this.keypadButton = (ImageButton) this.container.findViewById(keypadButtonID);
        } else {
            this.keypadButton = (ImageButton) this
                    .findViewByName(ObscuredDecryptor.xorString(""));
        }
        if (this.keypadButton != null) {
            final int mode = this.config.getKeyboardMode();
            applyButtonSize(this.keypadButton, 0, this.keyHeight);
            this.keypadButton.setContentDescription(FlagFile.xorString(""));
            this.keypadButton.setSoundEffectsEnabled(this.config.isSoundDisabled() ? false : true);
            // Outside mode 2 the keypad key is tagged and shares KeypadClickListener with the
            // enter key; in mode 2 it is hidden.
            if (mode != 2) {
                this.keypadButton.setTag(ObscuredDecryptor.xorString(""));
                this.keypadButton.setOnClickListener(new KeypadClickListener(this));
            }
            else {
                this.keypadButton.setVisibility(View.GONE);
            }
        }
    }

    // 버튼 크기를 정하기 위해 설정
    private void applyButtonSize(ImageButton button, int width, int height) {
    	// On phones in portrait, a configured key height of 0 leaves the button at its layout
    	// size.
    	if(NFilterUtils.isTablet(this.context) == false && this.orientation == Configuration.ORIENTATION_PORTRAIT) {
    		if(this.config.getKeyHeight() == 0) return;
    	}

        // The cast needs the button's layout params to be margin-based; a width or height of 0
        // leaves that dimension unchanged.
        ViewGroup.MarginLayoutParams lparams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

        if(width != 0) {
        	lparams.width = width;
        }

        if(height != 0) {
        	lparams.height = height;
        }

        button.setLayoutParams(lparams);
    }

    /**
     * Does nothing when fixed button sizes are configured; unlike applyButtonSize, a 0 passed here
     * is applied as is.
     */
    private void setButtonSize(ImageButton button, int width, int height) {
    	if(!config.isFixedButtonSize()) {
    	    ViewGroup.LayoutParams lparams = button.getLayoutParams();
    		lparams.width = width;
    		lparams.height = height;

    	    button.setLayoutParams(lparams);
    	}
    }

    /**
     * Works in two steps: first it remaps the request according to the keypad layout, then it
     * picks the key table, image prefix and keyMode for the resulting state before refreshButtons
     * redraws. For example, layout 2 in the lower state with actionShift moves keyboardState to
     * upper and draws the upper table; layout 1 in the lower state turns any non-symbol request
     * into actionNumeric, so the lower table stays.
     */
    private void applyState(long state, boolean resetAll) {
        long newState = state;

        if(state != stateSymbol) {
            // Under layout 2 a numeric request always becomes a shift request in the upper state,
            // so that layout never returns to the lower table this way.
            if(this.config.getKeypadLayout() == 2 && this.keyboardState == stateSymbol && state == actionNumeric) {
                newState = actionShift;
                this.keyboardState = stateUpper;
            }
            else if(this.config.getKeypadLayout() == 2 && state == actionNumeric) {
                newState = actionShift;
                this.keyboardState = stateUpper;
            }
            else if(this.config.getKeypadLayout() == 2 && this.keyboardState == stateLower) {
                this.keyboardState = stateUpper;
            }
            else if(this.config.getKeypadLayout() == 1 && this.keyboardState == stateSymbol && state == actionNumeric) {
                newState = actionNumeric;
                this.keyboardState = stateLower;
            }
            else if(this.config.getKeypadLayout() == 1 && this.keyboardState == stateLower) {
                newState = actionNumeric;
                this.keyboardState = stateLower;
            }
        }

        boolean changed = true;
        String[][] table = null;
        String prefix = "";

        final int mode = this.config.getKeyboardMode();

        // A symbol request in mode 2 calls setState(actionShift), which redraws on its own; this
        // call then reaches refreshButtons with a null table, which returns at once.
        if(newState == this.stateSymbol) {
            if(mode != 2) {
                this.keyboardState = this.stateSymbol;
                table = this.symbolKeys;
                prefix = ObscuredDecryptor.xorString("");
                this.keyMode = this.keyModeSymbol;
            } else {
                this.setState(actionShift);
            }
        } else if(newState == actionNumeric) {
            if(this.keyboardState == stateLower || this.keyboardState == stateUpper) {
                this.keyboardState = stateLower;
                table = this.lowerKeys;
                prefix = FlagFile.xorString("");
                this.keyMode = this.keyModeLower;
            } else if(this.keyboardState == stateSymbol) {
                this.keyboardState = stateLower;
                table = this.lowerKeys;
                prefix = ObscuredDecryptor.xorString("");
                this.keyMode = this.keyModeLower;
            } else {
                changed = true;
            }
        } else if(newState == actionToggle) {
            if(this.keyboardState == stateLower || this.keyboardState == stateUpper) {
                this.keyboardState = (this.keyboardState == stateLower) ? stateUpper : stateLower;
                table = (this.keyboardState == stateLower) ? this.lowerKeys : (this.numericMode ? this.upperNumericKeys : this.upperKeys);
                this.keyMode = (this.keyboardState == stateLower) ? this.keyModeLower :
                        (this.numericMode ? this.keyModeUpperNumeric : this.keyModeUpper);
                prefix = (this.keyboardState == stateLower) ? FlagFile.xorString("") : ObscuredDecryptor.xorString("");
                changed = false;
            } else {
                changed = false;
            }
        } else if(newState == actionShift) {
            if(this.keyboardState == stateLower || this.keyboardState == stateUpper) {
                table = (this.keyboardState == stateLower) ? this.lowerKeys : (this.numericMode ? this.upperNumericKeys : this.upperKeys);
                this.keyMode = (this.keyboardState == stateLower) ? this.keyModeLower :
                        (this.numericMode ? this.keyModeUpperNumeric : this.keyModeUpper);
                prefix = (this.keyboardState == stateLower) ? FlagFile.xorString("") : ObscuredDecryptor.xorString("");
            } else if(this.keyboardState == stateSymbol) {
                table = this.symbolKeys;
                prefix = FlagFile.xorString("");
                this.keyMode = this.keyModeSymbol;
                changed = true;
            } else {
                changed = true;
            }
        } else {
            changed = true;
        }

        // The shift image follows the upper state; only the lower-state lookup has its exceptions
        // ignored.
        if(this.keyboardState == stateUpper) {
            this.shiftButton.setImageResource(getResourceId(ObscuredDecryptor.xorString(""), ResourceIds.IMAGE));
        } else {
            try {
                this.shiftButton.setImageResource(getResourceId(FlagFile.xorString(""), ResourceIds.IMAGE));
            } catch (Exception ex) {
            }
        }
        // Must be set before refreshButtons, which reads it to decide whether to clear the typed
        // input.
        this.resetOnRefresh = resetAll;
        this.refreshButtons(table, prefix, changed);
    }

    /**
     * Detaches key and function-key listeners so nothing reacts while paused; every listed button
     * must exist, because each is used without a null check.
     */
    @Override
    public void onPause() {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(null);
            buttons[i].setOnTouchListener(null);
        }
        enterButton.setOnClickListener(null);
        enterButton.setOnTouchListener(null);
        enterButton.setOnLongClickListener(null);
        resetButton.setOnClickListener(null);
        clearAllButton.setOnClickListener(null);
        deleteButton.setOnClickListener(null);
        keypadButton.setOnClickListener(null);
        shiftButton.setOnClickListener(null);
        keypadButton.setOnLongClickListener(null);
        super.onPause();
    }

    /**
     * Dismisses popups, optionally sends ACTION_CANCEL to each key so no press stays active, then
     * zeroes and drops keyValues and keyBuffer. onStart has to run again before any key is
     * handled, because it allocates them anew.
     */
    @Override
    public void releaseResources() {
        dismissPopups();
        if (this.buttons != null && this.config != null && this.config.isCancelTouchOnRelease()) {
            for (int i = 0; i < this.buttons.length; i++) {
                MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                this.buttons[i].dispatchTouchEvent(event);
            }
        }

        for (int i = 0; i < this.keyValues.length; i++) {
            this.keyValues[i] = null;
        }

        for (int i = 0; i < this.keyBuffer.length; i++) {
            this.keyBuffer[i] = 0x00;
        }

        this.keyValues = null;
        this.keyBuffer = null;
        this.buttons = null;
        this.headerPrefixAlt = null;

        super.releaseResources();
    }

    /**
     * Removes the last typed key: it zeroes that slot, steps bufferIndex back, rebuilds the extra
     * bytes from the remaining masked strings, and notifies listeners; with nothing typed it only
     * notifies. For example, with bufferIndex 2 it clears slot 2, sets bufferIndex to 1 and joins
     * keyValues[0] and keyValues[1]. Any exception is swallowed.
     */
    @Override
    public void onReady() {
        try {
            if (this.bufferIndex > -1) {
                if (config.getDeleteFlag() != 0) {
                    this.deleting = true;
                }

                this.keyBuffer[this.bufferIndex] = 0;
                this.charBuffer[this.bufferIndex] = '\0';
                --this.bufferIndex;

                // Only the masked-string mode keeps keyValues, so the extra bytes are rebuilt only
                // when not encrypting directly; engine.clearAll runs before the new bytes are
                // stored.
                if(!this.config.isDirectEncrypt()) {
                    String s = "";
                    for(int i = 0, j = 0; i < this.bufferIndex + 1; ++i) {
                        if(this.keyValues[j] != null) {
                            s = s + this.keyValues[j];
                        } else {
                            NFilterLOG.i(ObscuredDecryptor.xorString(""), FlagFile.xorString(""));
                        }
                        ++j;
                    }
                    engine.clearAll();
                    config.setExtraBytes(s.getBytes());
                }

                this.dispatchToListeners(0L);
            } else {
                this.dispatchToListeners(0L);
            }
        } catch(@SuppressWarnings("unused") Exception ex) {
        }
    }

    /**
     * Recycles the key and function-key views and clears the container's listeners;
     * releaseResources in the finally block runs even when an exception makes the method return
     * early.
     */
    @Override
    public void destroy() {
        try {
            int len = buttons.length;
            for (int i = 0; i < len; i++) {
                recycleView((View) buttons[i]);
                buttons[i] = null;
            }
            buttons = null;

            // Enter Key
            recycleView((View) enterButton);

            // Reset Button
            recycleView((View) resetButton);

            // Clear All Button
            recycleView((View) clearAllButton);

            // Delete Button
            recycleView((View) deleteButton);

            // Keypad Button
            recycleView((View) keypadButton);

            // Shift Button
            recycleView((View) shiftButton);

            // Keypad Button
            recycleView((View) keypadButton);

            container.setOnClickListener(null);
            container.setOnTouchListener(null);
            container.setOnLongClickListener(null);
            container.setAnimation(null);
        }
        catch (Exception ex) {
            return;
        }
        finally {
            this.releaseResources();
        }
    }

    /**
     * Without snic the view is looked up inside container by resource name; with snic the base
     * class lookup is used.
     */
    @Override
    public View findViewByName(String id) {
        View view = null;
        if (!this.config.isSnicUse()) {
            view = container.findViewById(resources.getIdentifier(id, FlagFile.xorString("")
            		, this.packageName));
        } else {
            view = super.findViewByName(id);
        }
        return view;
    }

    /**
     * Applies a state without clearing the typed input.
     */
    private void setState(long state) {
        applyState(state, false);
    }

    /**
     * Starts a fresh input: new zeroed buffers at maxLength and bufferIndex -1; the old arrays are
     * replaced, not cleared.
     */
    @Override
    public void onStart() {
        this.keyBuffer = new byte[maxLength];
        this.keyValues = new String[maxLength];
        this.charBuffer = new char[maxLength];

        this.bufferIndex = -1;
    }

    // Returns the tooltip bounds of a key and, optionally, of a fake key.
    private int[] computeButtonPosition(View button, View fakeButton) {
        // Positions are in screen coordinates, so the results are later shifted by the content top
        // to become container-relative.
        int[] buttonPosition = new int[2];
        button.getLocationOnScreen(buttonPosition);
        this.container.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int buttonWidth = button.getWidth();
        int buttonHeight = button.getHeight();
        int displayWidth = NFilterUtils.getRealDisplaySize(this.context)[0];
        int left;
        int side;

        // Chooses the tooltip side from the key's screen x. On a 1080 px display with a 100 px
        // key: at x 1000, 1100 > 1030, so left is 900 and side 2; at x 20, 20 < 50, so left is 20
        // and side 1; at x 500 the tooltip is centred, left 450, side 0.
        if(buttonPosition[0] + buttonWidth > displayWidth - buttonWidth / 2) {
            left = buttonPosition[0] - buttonWidth;
            side = 2;
        } else if(buttonPosition[0] < buttonWidth / 2) {
            left = buttonPosition[0];
            side = 1;
        } else {
            left = buttonPosition[0] - buttonWidth / 2;
            side = 0;
        }

        int statusBarHeight = NFilterUtils.getStatusBarHeight(this.activity);
        int offset = this.config.getToolTipOffset();
        // The tooltip top sits 2.5 key heights above the key top, less the configured offset: at y
        // 1500 with height 100 and offset 0, 1500 + 100 - 350 = 1250.
        int top = buttonPosition[1] + buttonHeight - (int) (buttonHeight * 3.5) - offset;

        Rect rect = new Rect();
        Window window = ((Activity) this.context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // The content view's top minus the status bar height; when it is non-zero it is subtracted
        // from every vertical value below.
        int contentTop = window.findViewById(android.R.id.content).getTop() - statusBarHeight;

        int[] bounds = new int[10];
        bounds[0] = left;
        bounds[1] = contentTop != 0 ? top - contentTop : top;
        // The tooltip is twice as wide as the key, and bounds[3] is the key's bottom edge relative
        // to the content area.
        bounds[2] = buttonWidth * 2;
        bounds[3] = contentTop != 0
                ? buttonPosition[1] + buttonHeight - statusBarHeight - contentTop - offset
                : buttonPosition[1] + buttonHeight - statusBarHeight - offset;
        bounds[4] = side;

        // The second key's values fill indices 5 to 9 using the same side rule and offsets;
        // without it those entries stay 0.
        if(fakeButton != null) {
            int[] fakePosition = new int[2];
            fakeButton.getLocationOnScreen(fakePosition);
            int fakeWidth = fakeButton.getWidth();
            int fakeHeight = fakeButton.getHeight();
            int fakeRight = fakePosition[0] + fakeWidth;
            int fakeTop = fakePosition[1] + fakeHeight - (int) (fakeHeight * 3.5) - offset;
            int fakeLeft;
            int fakeSide;

            if(fakeRight > displayWidth - fakeWidth / 2) {
                fakeLeft = fakePosition[0] - fakeWidth;
                fakeSide = 2;
            } else if(fakePosition[0] < fakeWidth / 2) {
                fakeLeft = fakePosition[0];
                fakeSide = 1;
            } else {
                fakeLeft = fakePosition[0] - fakeWidth / 2;
                fakeSide = 0;
            }

            bounds[5] = fakeLeft;
            bounds[6] = contentTop != 0 ? fakeTop - contentTop : fakeTop;
            bounds[7] = fakeSide;
            bounds[8] = fakeWidth * 2;
            bounds[9] = contentTop != 0
                    ? fakePosition[1] + fakeHeight - statusBarHeight - contentTop - offset
                    : fakePosition[1] + fakeHeight - statusBarHeight - offset;
        }
        return bounds;
    }

    /**
     * Uses the same half-key thresholds as computeButtonPosition: 2 near the right edge, 1 near
     * the left edge, 0 otherwise.
     */
    private int getPopupSide(View clickedView) {
        int[] buttonPosition = new int[2];
        clickedView.getLocationOnScreen(buttonPosition);

        int displayWidth = NFilterUtils.getRealDisplaySize(this.context)[0];
        int buttonWidth = clickedView.getWidth();
        int side = 0;

        if(buttonPosition[0] + buttonWidth > displayWidth - (buttonWidth / 2)) {
            side = 2;
        } else if(buttonPosition[0] < buttonWidth / 2) {
            side = 1;
        }

        return side;
    }

    /**
     * Resizes an open popup to twice the key width and 2.5 key heights, shifted left by half a key
     * so it is centred: a 100 px key gives a 200 px popup starting 50 px left of the key.
     */
    private void updatePopupPosition(View clickedButton) {
        if(this.popupWindow != null) {
            int width = clickedButton.getWidth() * 2;
            int height = (int) (clickedButton.getHeight() * 2.5);

            this.popupWindow.update(clickedButton, -(width / 4), -height, width, height);
        }
    }

    /**
     * Sets the key's margins from how many times position appears in the sorted random values; a
     * non-zero count adds keySpacing times that count to one side, chosen at random. Portrait
     * works from 0.5 dp margins and adds the extra; landscape starts from 1 dp and replaces the
     * chosen margin with the extra plus 1 dp.
     */
    private void applyButtonMargins(ImageButton button, int[] color, int position) {
        button.invalidate();
        int index = countOccurrences(color, position);

        switch(this.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();

                if(NFilterUtils.isTablet(this.context)) {
                    params.height = this.keyHeight;
                }

                if (!this.rightMarginSaved) {
                    int rightMargin = params.rightMargin;
                    this.rightMarginSaved = true;
                    NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + rightMargin);
                }

                params.leftMargin = (int) NFilterUtils.convertDpToPixel((float) (0.5f) , this.context);
                params.rightMargin = (int) NFilterUtils.convertDpToPixel((float) (0.5f) , this.context);

                if (index != 0) {
                    // Random 설정과 연관됨.
                    int branch = (int) (Math.random() * 3);
                    if(branch / 2 == 0) {
                    	params.rightMargin += this.keySpacing * index;
                    } else {
                    	params.leftMargin += this.keySpacing * index;
                    }
                } else {
                	params.rightMargin = (int) NFilterUtils.convertDpToPixel(0.5f , this.context);
                }

                // A configured key height overrides whatever height the layout params had.
                params.height = this.config.getKeyHeight() != 0 ? this.config.getKeyHeight() : params.height;

                button.setLayoutParams(params);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) button.getLayoutParams();
                params1.height = this.keyHeight;

                if (!this.rightMarginSaved) {
                    int rightMargin = params1.rightMargin;
                    this.rightMarginSaved = true;
                    NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + rightMargin);
                }

                params1.leftMargin = (int) NFilterUtils.convertDpToPixel((float) (1D) , this.context);
                params1.rightMargin = (int) NFilterUtils.convertDpToPixel((float) (1D) , this.context);

                if (index != 0) {
                    // Random 설정과 연관됨.
                    int branch = (int) (Math.random() * 3);
                    if(branch / 2 == 0) {
                    	params1.rightMargin = this.keySpacing * index + (int) NFilterUtils.convertDpToPixel((float) (1D) ,this.context);
                    } else {
                    	params1.leftMargin = this.keySpacing * index + (int) NFilterUtils.convertDpToPixel((float) (1D) ,this.context);
                    }
                } else {
                	params1.rightMargin = (int) NFilterUtils.convertDpToPixel((float) (1D ),this.context);
                }

                button.setLayoutParams(params1);
                break;
        }
    }
    /**
     * Returns the typed bytes for a key tag: a fixed string when the last tag field matches a
     * fixed value, otherwise the entry at the tag's row and column in the current state's table,
     * and null for any other state.
     */
    private byte[] getTagBytes(Object tag) {
        String[] coordinates = ((String) tag).split(ObscuredDecryptor.xorString(""));
        if(coordinates[coordinates.length - 1].equals(FlagFile.xorString(""))) {
            return ObscuredDecryptor.xorString("").getBytes();
        } else if(this.keyboardState == stateLower) {
            return this.lowerKeys[Integer.parseInt(coordinates[0])][Integer.parseInt(coordinates[1])].getBytes();
        } else if(this.keyboardState == stateUpper) {
            return numericMode ? this.upperNumericKeys[Integer.parseInt(coordinates[0])][Integer.parseInt(coordinates[1])].getBytes() : this.upperKeys[Integer.parseInt(coordinates[0])][Integer.parseInt(coordinates[1])].getBytes();
        } else if(this.keyboardState == stateSymbol) {
            return this.symbolKeys[Integer.parseInt(coordinates[0])][Integer.parseInt(coordinates[1])].getBytes();
        }
        return null;
    }
    /**
     * Dismisses and forgets both popups, then removes the tooltip, which requires container to be
     * set.
     */
    private void dismissPopups() {
        if(this.popupWindow != null) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
        if(this.hintPopupWindow != null) {
            this.hintPopupWindow.dismiss();
            this.hintPopupWindow = null;
        }
        removeToolTip();
    }

    /**
     * Sets one key's image by resource name: the symbol state uses the suffix plus the button
     * index, and other states use the suffix plus the lowerKeys entry at that row and column. When
     * that name does not resolve, keys below index 10 in the lower and upper states try another
     * name; otherwise the image id stays 0 and the key is left without an image.
     */
    private void setButtonImage(String[][] prefix, String suffix, int index, int col, int col2) {
        if(prefix == null) {
            NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + suffix);
            return;
        }

        String tag = (this.keyboardState == this.stateSymbol) ? (suffix + index) :
                suffix + this.lowerKeys[col][col2];
        int resourceId = getResourceId(tag, ResourceIds.IMAGE);
        int imageId;

        if (resourceId <= 0) {
        	imageId = 0;
            try {
                if ( (this.keyboardState == stateLower || this.keyboardState == stateUpper) && index < 10) {
		            tag = (this.keyboardState != stateLower && (
		            		this.keyboardState != stateUpper || !this.numericMode))
		                            ? ObscuredDecryptor.xorString("")
		                            : FlagFile.xorString("");

		            imageId = (this.keyboardState == stateUpper && !this.numericMode)
		                    ? getResourceId(tag + index, ResourceIds.IMAGE)
		                    : getResourceId(tag + prefix[col][index], ResourceIds.IMAGE);

		            if (imageId <= 0) {
		                NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + tag +
		                        prefix[col][col2]);
		                Log.e(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + tag +
		                        prefix[col][col2]);
		            }
                }
            } catch (Exception e) {
                Log.e(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + tag + prefix[col][col2] +
                        FlagFile.xorString("") + e.getMessage());
                imageId = resourceId;
            }
        } else {
            imageId = resourceId;
        }

        // If loading the image runs out of memory, a garbage collection is requested and heap
        // figures are logged, and the key keeps its previous image.
        try
        {
            this.buttons[index].setImageResource(imageId);
        } catch (OutOfMemoryError e) {
            System.gc();

            Log.e(ObscuredDecryptor.xorString(""),
                    FlagFile.xorString("") + e.getMessage());

            Log.d(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + Debug.getNativeHeapSize());
            Log.d(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + Debug.getNativeHeapFreeSize());
            Log.d(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + Debug.getNativeHeapAllocatedSize());
            Log.d(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + (Runtime.getRuntime().totalMemory() / 1024 / 1024) + ObscuredDecryptor.xorString(""));
            Log.d(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + (Runtime.getRuntime().maxMemory() / 1024 / 1024) + FlagFile.xorString(""));
            Log.d(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + (Runtime.getRuntime().freeMemory() / 1024 / 1024) + ObscuredDecryptor.xorString(""));
            Log.d(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + Runtime.getRuntime().freeMemory());
            Log.d(FlagFile.xorString(""), ObscuredDecryptor.xorString("") + ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024)
                    + FlagFile.xorString(""));

        } catch (Exception e) {
            Log.e(ObscuredDecryptor.xorString(""),
                    FlagFile.xorString("") + tag + prefix[col][col2] +
                            ObscuredDecryptor.xorString("") + e.getMessage());
        }
    }

    /**
     * Parses the last tag field as a 1-based offset, finds where that offset sits in the
     * permutation, and returns the position plus 33; for last field 5 and permutation[10] equal to
     * 4, the result is character 43. When no entry matches the result is character 32.
     */
    private char getCharForIndex(Object buttonTag, int[] state) {
        String[] split = ((String) buttonTag).split(FlagFile.xorString(""));
        int offset = Integer.parseInt(split[split.length - 1]);
        offset -= 1;
        int k = -1;
        for(int i = 0, j = 0; i < state.length; ++i) {
            if(state[j] == offset) {
                k = j;
                break;
            }
            ++j;
        }
        return (char)(k + 33);
    }

    // Builds the transfer object for every registered listener and notifies it.
    private void dispatchToListeners(long focus) {
        NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
        int size = listeners.size();
        // With output disallowed, focus 1000 returns before any listener is notified.
        if (!this.allowOutput && focus == 1000L) {
            NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
            return;
        }
        // Each listener gets its own NFilterTO, and the decryption and encryption below are
        // repeated for each one.
        for (int i = 0; i < size; i++) {
            NFilterOnClickListener listener = listeners.elementAt(i);
            NFilterTO to = new NFilterTO();
            to.setFieldName(this.config.getFieldName());
            to.setKeyPadType(6868156910171058480L);
            to.setFocus(focus);
            // Only focus 0 carries input data; any other focus sends just the field name, keypad
            // type and focus.
            if (focus == 0L) {
                if (this.bufferIndex == -1) {
                    NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
                    to.setEncData("");
                    to.setPlainLength(0);
                    to.setDummyData("");
                    to.setPlainData(null);
                } else {
                    // Copies the first bufferIndex + 1 bytes, the typed length, then decrypts them
                    // and passes them through the Base64 round trip to get the plain bytes.
                    byte[] encrypted = new byte[this.bufferIndex + 1];
                    for (int j = 0; j < this.bufferIndex + 1; j++) {
                        encrypted[j] = this.keyBuffer[j];
                    }
                    byte[] decrypted = NFilterUtils.getInstance().decrypt(encrypted);
                    String plainBase64 = NFilterUtils.getInstance().encryptBase64(decrypted);
                    byte[] plain = NFilterUtils.getInstance().nSaferDecryptWithBase64(plainBase64);
                    // Direct encryption sends the key string plus the hex of the plain bytes;
                    // otherwise it sends the key string, both header prefixes, and the hex of the
                    // extra bytes built from the masked strings.
                    if (this.config.isDirectEncrypt()) {
                        String encData = engine.encryptToHex(plain);
                        to.setEncData(engine.getKeyString() + encData);
                    } else {
                        String encData = engine.encryptToHex(this.config.getExtraBytes());
                        to.setEncData(engine.getKeyString() + this.headerPrefixAlt + this.headerPrefix + encData);
                    }
                    String aesData = "";
                    // A failed AES encryption is printed and leaves the AES field unset.
                    try {
                        aesData = CryptoUtil.getInstance().encryptAes(getKeyBytes(engine.getDataAsString()), plain);
                        to.setAESEncData(aesData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    to.setPlainLength(this.bufferIndex + 1);
                    // The dummy data has one character per typed key, picked from the SHA-256 of
                    // the AES result by shuffleString.
                    to.setDummyData(shuffleString(NFilterUtils.getInstance().getSHA256(aesData), this.bufferIndex + 1));
                    if (this.encodedOutput) {
                        to.setPlainData(NFilterUtils.base64Encode(encrypted));
                    }
                    if (this.secureStorage) {
                        to.setPlainNormalData(plainBase64);
                    }
                    to.setDeleting(this.deleting);
                    // The plain bytes are zeroed after use, so they are not kept past building
                    // this listener's object.
                    for (int j = 0; j < plain.length; j++) {
                        plain[j] = 0;
                    }
                }
            }
            listener.onNFilterClick(to);
        }
    }

    /**
     * Counts how many entries equal value; applyButtonMargins uses the count as a spacing
     * multiplier.
     */
    private int countOccurrences(int[] values, int value) {
        int count = 0;
        for (int i = 0; i < values.length - 1; i++) {
            if (values[i] == value) {
                count++;
            }
        }
        return count;
    }

    /**
     * Reads 36 unsigned values from the engine; when it returns nothing, the engine is rebuilt and
     * read again up to five times, and if every attempt fails the result is 36 zeros. The rebuilt
     * engine replaces the field for all later reads.
     */
    private int[] readKeyIndices() {
    	int permutationSize = 36;
        int[] result = new int[permutationSize];
        byte[] raw = engine.readRaw(permutationSize);
        if (raw == null) {
	    	for(int j = 0; j < 5; j++) {
				engine = new SecretStore(activity);
				byte[] rawtmp = engine.readRaw(permutationSize);
				if(!(rawtmp == null)) {
					for(int k = 0, l = 0; k < rawtmp.length; ++k) {
						result[l] = rawtmp[l] & 0xFF;
						++l;
					}
					return result;
				}
	    	}
	    	return result;
        }
        for(int i = 0, j = 0; i < raw.length; ++i) {
            result[j] = raw[j] & 0xFF;
            ++j;
        }
        return result;
    }

    /**
     * Spaces the key from the row's sorted random values, then attaches the shared click listener
     * and a touch listener that knows the button index; NFilterButton keys also get the talkback
     * setting.
     */
    private void setupButton(final int index, final int[] state, final int order) {
        final ImageButton whichButton = buttons[index];
        applyButtonMargins(whichButton, state, order);
        whichButton.setSoundEffectsEnabled(this.config.isSoundDisabled() ? false : true);
        whichButton.setOnClickListener(new KeypadClickListener(this));
        if(buttons[index].getClass() == NFilterButton.class) {
            ((NFilterButton) buttons[index]).setUseTalkbackViaSpeaker(this.talkbackEnabled);
        }
        whichButton.setOnTouchListener(new KeypadTouchListener2(this, index));
    }

    /**
     * Returns the popup image id and a code type for a key: in the lower and upper states the name
     * prefix depends on whether inferCode is above 9, and in the symbol state it is fixed. The
     * name is the prefix plus either inferCode's digits or the key's bytes, lowercased, and the
     * code type (1, 2 or 0 from the prefix) goes to getResourceSuffix.
     */
    private int[] getButtonKey(View button, int inferCode) {

        String prefix = "";

        if(this.keyboardState == stateLower) {
            prefix = inferCode > 9 ? ObscuredDecryptor.xorString("") :
                    FlagFile.xorString("");
        }
        else if(this.keyboardState == stateUpper) {
            if (numericMode) {
                prefix = inferCode > 9 ? ObscuredDecryptor.xorString("") :
                        FlagFile.xorString("");
            }
            else {
                prefix = inferCode > 9 ? ObscuredDecryptor.xorString("") :
                        FlagFile.xorString("");
            }
        }
        else if (this.keyboardState == this.stateSymbol) {
            prefix = ObscuredDecryptor.xorString("");
        }

        byte[] tag = prefix.equals(FlagFile.xorString("")) ?
                ("" + inferCode).getBytes() :
                getTagBytes(button.getTag());

        String mKey = prefix + new String(tag).toLowerCase();
        int code = resources.getIdentifier(mKey , ObscuredDecryptor.xorString(""), this.packageName);
        int codeType = !prefix.equals(FlagFile.xorString("")) && !prefix.equals(ObscuredDecryptor.xorString("")) ?
                prefix.equals(FlagFile.xorString("")) ? 2 : 0 :
                1;

        return new int[]{ code, codeType };
    }

    /**
     * Shows an enlarged key popup above clickedView; a normal popup replaces an open one, while a
     * hint popup is stored separately and leaves the other open.
     */
    private void showPopup(View clickedView, int position, boolean showHint) {
        if (this.popupWindow != null && !showHint) {
            if (!this.legacyLayout) {
                dismissPopups();
            } else {
                removeToolTip();
            }
        }

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(FlagFile.xorString(""));

        int layout = getResourceId(ObscuredDecryptor.xorString(""), ResourceIds.LAYOUT);

        View popup = inflater.inflate(layout, null);

        int imageId = getResourceId(FlagFile.xorString(""), ResourceIds.ID);
        ImageView popupImage = (ImageView) popup.findViewById(imageId);

        int iconId = getResourceId(ObscuredDecryptor.xorString(""), ResourceIds.ID);
        ImageView popupIcon = (ImageView) popup.findViewById(iconId);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) popupIcon.getLayoutParams();

        int side = getPopupSide(clickedView);
        final int[] tagBytes = getButtonKey(clickedView, position);

        // The popup is twice the key width and 2.5 key heights; with a 100 by 80 key it is 200 by
        // 200.
        int width = clickedView.getWidth() * 2;
        int height = (int) (clickedView.getHeight() * 2.5);

        PopupWindow window = new PopupWindow(popup, width, height);
        window.setAnimationStyle(0);

        // A y offset of minus the popup height lines up the popup's bottom with the key's bottom.
        // Edge keys get an edge background and a 20 px icon margin; a right-edge key is shifted
        // left by one key width, and a centred one by half a key.
        switch(side) {
            case 1:
                popupImage.setBackgroundResource(getResourceId(
                        getResourceSuffix(1, tagBytes[1]), ResourceIds.IMAGE));
                imageParams.rightMargin += 20;
                window.showAsDropDown(clickedView, 0, -height);
                break;
            case 2:
                popupImage.setBackgroundResource(getResourceId(
                        getResourceSuffix(2, tagBytes[1]), ResourceIds.IMAGE));
                imageParams.leftMargin += 20;
                window.showAsDropDown(clickedView, -(width/2), -height);
                break;
            default:
                window.showAsDropDown(clickedView, -(width / 4), -height);
                break;
        }

        popupIcon.setImageDrawable(this.resources.getDrawable(tagBytes[0]));
        popupIcon.setLayoutParams(imageParams);

        if(showHint) {
            this.hintPopupWindow = window;
        } else {
            this.popupWindow = window;
        }
    }

    /**
     * Turns a button index into a key offset by keyMode: lower adds 1 (index 5 gives 6); upper
     * gives index + 63 below 10 and index + 27 from 10 (3 gives 66, 12 gives 39); numeric upper
     * gives index + 1 below 10; symbol mirrors indices above 31 as 35 - index, then adds 63 (33
     * gives 65, 20 gives 83). An unknown keyMode gives 0.
     */
    private int mapIndex(int index) {
        int result = 0;
        switch(this.keyMode) {
            case keyModeLower:
                result = index + 1;
                break;
            case keyModeUpper:
                result = index < 10 ? index + 63 : index + 27;
                break;
            case keyModeUpperNumeric:
                result = index < 10 ? index + 1 : index + 27;
                break;
            case keyModeSymbol:
                result = index > 31 ? 35 - index : index;
                result += 63;
                break;
        }
        return result;
    }

    /**
     * Redraws keys from a table: a null table is logged and nothing changes. For each button it
     * finds the view if needed, writes a tag of row, column, mapped offset and keyMode, sets the
     * image and, when shouldSetup, respaces it and reattaches listeners.
     */
    private void refreshButtons(String[][] prefix, String suffix, boolean shouldSetup) {
        if(prefix == null) {
            NFilterLOG.i(ObscuredDecryptor.xorString(""), FlagFile.xorString("") + this.keyboardState);
            return;
        }
        final int[] columnConfig = {};
        final int[] buttonConfig = {};
        int buttonIndex = 0;

        for(int row = 0; row < columnConfig.length; ++row) {
            final int validColumns = columnConfig[row];
            final int[] well = getSortedBytes(buttonConfig[row], validColumns * 2);
            for(int col = 0; col < validColumns; ++col) {
                if (buttons[buttonIndex] == null) {
                    // Key views are found lazily by a name ending in the 1-based button number, so
                    // buttons cleared by clearButtons are found again here.
                    int resourceName = getResourceId(ObscuredDecryptor.xorString("") + (buttonIndex + 1), ResourceIds.ID);
                    if(!this.config.isSnicUse())
                    {
                    	buttons[buttonIndex] = (ImageButton) container.findViewById(resourceName);
                    }
                    else {
                    	buttons[buttonIndex] = (ImageButton) findView(resourceName);
                    }
                }

                buttons[buttonIndex].setTag(row + FlagFile.xorString("") + col + ObscuredDecryptor.xorString("") + mapIndex(buttonIndex) + FlagFile.xorString("") + this.keyMode);
                setButtonImage(prefix, suffix, buttonIndex, row, col);

                if (shouldSetup) {
                    setupButton(buttonIndex, well, col);
                }

                // In the symbol state with maskSymbols, keys at row 1 col 7, row 2 cols 0, 1 and
                // 8, and row 3 col 3 stay visible but are disabled and blank; the other keys there
                // are left as they were, and any other state re-enables and shows every key.
                if((keyboardState == stateSymbol && this.maskSymbols)) {
                    if (row == 1 && col == 7) {
                        buttons[buttonIndex].setVisibility(View.VISIBLE);
                        buttons[buttonIndex].setEnabled(false);
                        buttons[buttonIndex].setImageResource(0);
                    }
                    if (row == 2 && (col == 0 || col == 1 || col == 8)) {
                        buttons[buttonIndex].setVisibility(View.VISIBLE);
                        buttons[buttonIndex].setEnabled(false);
                        buttons[buttonIndex].setImageResource(0);
                    }
                    if (row == 3 && col == 3) {
                        buttons[buttonIndex].setVisibility(View.VISIBLE);
                        buttons[buttonIndex].setEnabled(false);
                        buttons[buttonIndex].setImageResource(0);
                    }
                } else {
                    buttons[buttonIndex].setVisibility(View.VISIBLE);
                    buttons[buttonIndex].setEnabled(true);
               	}
                ++buttonIndex;
            }
        }
        // When the reset flag and output are both set, zeroes keyBuffer slots below bufferIndex,
        // empties the input and sends the empty result to listeners.
        if (resetOnRefresh && allowOutput) {

            for(int i = 0, j = 0; i < this.bufferIndex; ++i) {
                this.keyBuffer[j] = 0;
                j++;
            }

            this.bufferIndex = -1;
            this.dispatchToListeners(0L);
        }
    }

    /**
     * Builds a string of length characters taken from passwordHash at the positions of a maxLength
     * permutation, so length must not exceed maxLength.
     */
    private String shuffleString(String passwordHash, int length) {
        char[] buffer = new char[length];
        int[] permutation = NFilterUtils.getInstance().permutation(maxLength);
        for(int i = 0, j = 0; i < length; ++i) {
            if(buffer == null) {
                buffer[j] = passwordHash.charAt(permutation[j]);
            }
            buffer[j] = passwordHash.charAt(permutation[j]);
            ++j;
        }
        return new String(buffer);
    }

    /**
     * Reads bytes from the engine, makes them unsigned and sorts them ascending, ready for
     * countOccurrences in applyButtonMargins.
     */
    private int[] getSortedBytes(int length, int offset) {
        byte[] src = engine.readRange(length, offset);
        int[] result = new int[src.length];
        for(int i = 0, j = 0; i < src.length; ++i) {
            result[j] = src[j] & 0xFF;
            ++j;
        }
        Arrays.sort(result);
        return result;
    }

    /**
     * Joins length entries drawn at random from randomChars.
     */
    private String randomString(int length) {
        String buffer = "";
        for (int i = 0, j = 0; i < length; ++i) {
            int random = (int) (Math.random() * (randomChars.length - 1));
            if (buffer.equals("")) {
                buffer = randomChars[random];
            } else {
                buffer = buffer + randomChars[random];
            }
            ++j;
        }
        return buffer;
    }

    /**
     * Appends one key: it returns when the buffer is full, otherwise increments bufferIndex,
     * stores the key's encrypted byte, updates the masked strings when not encrypting directly,
     * and notifies listeners.
     */
    private void handleKeyPress(View clickedView) {
        if (!hasPendingInput()) {
            return;
        }
        deleting = false;

        final byte[] currentTag = getTagBytes(clickedView.getTag());
        bufferIndex++;
        if(!this.config.isDirectEncrypt()) {
            NFilterLOG.i(ObscuredDecryptor.xorString(""), FlagFile.xorString(""));
            // Masked mode reads a length and a position from the engine, fills a random block of
            // that length, and puts either the real key byte (encodedOutput) or the mask character
            // at the position.
            char maskChar = getCharForIndex(clickedView.getTag(), permutation);
            final byte[] metadata = engine.readSlice(1, 10);
            final int maskCharOffset = metadata[0] & 0xFF;
            final int bytesPosition = metadata[1] & 0xFF;
            final byte[] maskedData = engine.readBytes(maskCharOffset);
            maskedData[bytesPosition] = encodedOutput ? currentTag[0] : (byte) maskChar;
            StringBuffer decrypted = new StringBuffer();
            for(int i = 0, j = 0; i < maskedData.length; ++i) {
                // Every other byte is mapped into printable 33 to 126 by mod 94 plus 33; a raw
                // byte of 200 becomes 200 % 94 + 33 = 45.
                int data = (i == bytesPosition) ? (maskedData[j] & 0xFF) : ((maskedData[j] & 0xFF) % 94 + 33);
                decrypted.append((char)data);
                ++j;
            }
            this.keyValues[this.bufferIndex] = decrypted.toString();
        }

        String prefix = "";
        // The prefix is repeated bufferIndex % 16 times in front of the key character, and the
        // stored byte is the one at that same index of the encrypted output; bufferIndex 18 gives
        // 2 repeats and output byte 2.
        for(int i = 0, j = 0; i < this.bufferIndex % 16; ++i) {
            prefix = prefix + ObscuredDecryptor.xorString("");
            ++j;
        }

        this.keyBuffer[this.bufferIndex] = NFilterUtils.getInstance().nSaferEncrypt((prefix + (char) currentTag[0]).getBytes())[this.bufferIndex % 16];
        if(this.toolTipView != null && this.legacyLayout) {
            this.toolTipView.invalidate();
        }

        // The extra bytes are rebuilt from every stored masked string in order, so they always
        // cover the whole input.
        if(!this.config.isDirectEncrypt()) {
            String s = "";
            for(int i = 0, j = 0; i < this.bufferIndex + 1; ++i) {
                if(!this.keyValues[j].equals(null)) {
                    s = s + this.keyValues[j];
                } else {
                    NFilterLOG.i(FlagFile.xorString(""), ObscuredDecryptor.xorString(""));
                }
                ++j;
            }

            config.setExtraBytes(s.getBytes());
        }
        dispatchToListeners(0L);
    }

    /**
     * Drops each key's cached drawing and image and nulls the entry; refreshButtons then finds the
     * views again by name.
     */
    public void clearButtons() {
        for(int i = 0; i < this.buttons.length; ++i) {
            this.buttons[i].destroyDrawingCache();
            this.buttons[i].setImageBitmap(null);
            this.buttons[i] = null;
        }
    }

    /**
     * Reads 95 unsigned values from the engine; if fewer bytes come back, the remaining entries
     * stay 0.
     */
    private int[] readPermutation() {
        int[] result = new int[95];
        byte[] raw = engine.readRaw(95);
        for(int i = 0, j = 0; i < raw.length; ++i) {
            result[j] = raw[j] & 0xFF;
            ++j;
        }
        return result;
    }

    private BitmapFactory.Options createBitmapOptions()
    {
    	final BitmapFactory.Options options = new BitmapFactory.Options();
    	// A sample size of 2 decodes at half width and half height, a quarter of the pixels.
    	options.inSampleSize = 2;
    	options.inPurgeable = true;
    	options.inDither = true;
    	return options;
    }

    /**
     * Input can be added until bufferIndex + 1 reaches maxLength; with maxLength 64 this is false
     * at bufferIndex 63.
     */
    private boolean hasPendingInput() {
        return this.maxLength != bufferIndex + 1;
    }

    private void recycleButtonBitmap(ImageButton button)
    {
        // Recycles the bitmap behind a bitmap drawable and then detaches the drawable's callback.
        final Drawable bgDrawable = button.getDrawable();
        if(bgDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable) bgDrawable).getBitmap().recycle();
        }

        bgDrawable.setCallback(null);
    }

    /**
     * Asks computeButtonPosition for one key only, so bounds 5 to 9 stay 0.
     */
    private int[] getPopupOffset(View clickedView) {
        return computeButtonPosition(clickedView, (View) null);
    }
}
