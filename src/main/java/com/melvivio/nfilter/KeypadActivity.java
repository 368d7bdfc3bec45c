/*
 * Runs an on-screen keypad that draws one of several key tables as image buttons, records each
 * pressed key as a byte in a fixed-size buffer, and reports the entry to registered listeners. The
 * constructor copies limits and modes from the config and sizes the buffers; canRender or onUpdate
 * then sizes the option buttons, wires the control buttons and calls changeState(stateDone) to
 * draw the keys. transition picks the key table and image prefix from currentState and the
 * keyboard type, and updateKeys tags each button and sets its image. The listener classes receive
 * this object and reach its private state through the static accessors. notifyListeners turns the
 * buffer into encoded output for every listener.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * The config, engine, buttons, listeners, resources, packageName, context and activity members
 * used throughout are inherited from BaseKeypadView. Every view lookup goes through
 * overlayContainer, which showToolTip assigns from the config, so that assignment must happen
 * before layoutKeys or setupButtons runs.
 */
public class KeypadActivity extends BaseKeypadView
{
    /**
     * Static, so it is shared by every keypad in the process. It is filled once, by the first
     * setupKey call that finds it still 0, and after that it is only logged.
     */
    private static int sharedRightMargin = 0;
    /**
     * Static and shared by every instance. setupKey replaces it with a new object on each call
     * before applying it, so no two buttons end up holding the same params object.
     */
    private static LinearLayout.LayoutParams sharedKeyParams = null;
    /**
     * Created only in setupButtons when gestures are enabled; otherwise it stays null. The
     * listener classes read it through getGestureDetector.
     */
    private GestureDetector gestureDetector;
    /**
     * The state values are opaque tokens. The code only compares them with == and never does
     * arithmetic on them.
     */
    private final long stateOff = -6247240307665525874L;
    private final long stateShowing = -4249568308525616876L;
    private final long stateHidden = -7938207085153043026L;
    private final long stateLocked = 854218771530054135L;
    private final long stateNextKey = -8357371130264045198L;
    private final long stateDone = -339311549335331991L;
    /**
     * transition copies its boolean argument here just before calling updateKeys. When it is true,
     * that redraw also wipes the entered input. changeState always passes false.
     */
    private boolean clearPending = false;
    /**
     * Chooses the key table. stateShowing uses normalKeyNames, stateOff uses secureKeyNames or
     * shiftKeyNames depending on secureMode, and stateHidden uses numberKeyNames. toBytes,
     * resourceForKey and setKeyImage all branch on it.
     */
    private long currentState;
    private final long stateDefault = 2986451623921606016L;
    private final long stateRestricted = 4634733121445232331L;
    /**
     * Taken from the config. When it equals stateRestricted, setupButtons hides one of the toggle
     * buttons.
     */
    private long initialState;
    private final String normalKeyNames[][]; // normal상태에서의 key 이름들.
    private final String shiftKeyNames[][]; // shift 상태의 key 이름들.
    private final String secureKeyNames[][]; // secure 한 느낌의 key 이름들.
    private final String numberKeyNames[][]; // 숫자키의 key 이름들.
    /**
     * The pool that randomPadding draws from to build dummy data of the same length as the input.
     */
    private final String randomChars[];
    /**
     * keyHeight, keyWidth and keyMargin all come from ScreenLayoutHelper in canRender and
     * layoutKeys. Keys are square because width and height both use the item size.
     */
    private int keyHeight;
    private int keyWidth;
    private int keyMargin;
    /**
     * Starts at 64 but is replaced by the config value in the constructor. It is the length of
     * buffer and bufferStrings and the limit that isNotFull checks against.
     */
    private int maxLength;
    /**
     * Only ever assigned 0 here. It is passed to computeHeight as the last argument.
     */
    private int layoutSeed;
    /**
     * Base64 forms of two decoded strings. notifyListeners appends encodedSuffix and then
     * encodedPrefix between the key string and the hex data when direct encryption is off.
     */
    private String encodedPrefix;
    private String encodedSuffix;
    /**
     * Set and read only from outside, through setFinished and isFinished.
     */
    private boolean finished;
    /**
     * Holds one byte per entered key. inputLength is the index of the last filled slot, so -1
     * means empty and the entered count is inputLength + 1.
     */
    private byte buffer[];
    /**
     * Runs parallel to buffer. onReady concatenates its entries to rebuild the extra bytes stored
     * in the config.
     */
    private String bufferStrings[];
    private int inputLength;
    private String inputText;
    private boolean keepPlainNormal;
    /**
     * Set in onReady when the config's delete mode is non-zero, or through setDeleting. It is
     * passed on to listeners in every non-empty NFilterTO.
     */
    private boolean deleting;
    /**
     * Assigned in setupButtons. transition swaps its image depending on whether currentState is
     * stateOff, so setupButtons must run before the first transition.
     */
    private ImageButton toggleButton;
    private String tooltiptext;
    /**
     * When currentState is stateOff, true selects secureKeyNames and false selects shiftKeyNames.
     */
    private boolean secureMode;
    private NFilterToolTipView toolTipView;
    private ViewGroup overlayContainer;
    private Bitmap keyBitmap;
    /**
     * A per-instance guard so that each keypad logs, and possibly records, the shared right margin
     * only once.
     */
    private boolean marginInitialized;
    /**
     * Both listener objects keep a reference to this keypad and are attached to gestureDetector in
     * setupButtons.
     */
    private GestureDetector.OnGestureListener gestureListener;
    private GestureDetector.OnDoubleTapListener doubleTapListener;

    /**
     * The final key tables must be assigned here. The config values are copied last, and the
     * buffers are allocated only after maxLength has its config value. A negative max length makes
     * the array allocation throw NegativeArraySizeException, and zero gives empty buffers.
     */
    public KeypadActivity(Context paramActivity, NFilterConfig paramBean)
    {
        super(paramActivity, paramBean);
        clearPending = false;
        currentState = stateShowing;
        initialState = stateDefault;
        // The rows hold 10, 10, 9 and 7 names, which makes 36 keys in total and matches the 36
        // button slots allocated below. The other tables have the same row shape.
        normalKeyNames = (new String[][] {
            {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode("")
            }
        });
        shiftKeyNames = (new String[][] {
            {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode("")
            }
        });
        secureKeyNames = (new String[][] {
            {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode("")
            }
        });
        numberKeyNames = (new String[][] {
            {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode("")
            }
        });
        // 28 entries, which randomPadding picks from at random.
        randomChars = (new String[] {
            SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
            StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
            SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
            StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
            SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
            StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
        });
        keyHeight = 0;
        keyWidth = 0;
        keyMargin = 0;
        maxLength = 64;
        layoutSeed = 0;
        // Encoded once here, so notifyListeners reuses the same text for every report.
        encodedPrefix = NFilterUtils.getInstance().base64Encode(SecretStore.unscramble("").getBytes());
        encodedSuffix = NFilterUtils.getInstance().base64Encode(StringDecoder.decode("").getBytes());
        finished = false;
        buffer = null;
        bufferStrings = null;
        // -1 marks the buffer as empty.
        inputLength = -1;
        inputText = "";
        keepPlainNormal = false;
        deleting = false;
        toggleButton = null;
        tooltiptext = "";
        secureMode = false;
        toolTipView = null;
        overlayContainer = null;
        keyBitmap = null;
        marginInitialized = false;
        // Created before buttons are wired, because setupButtons attaches them to the detector.
        gestureListener = new GestureListenerAdapter(this);
        doubleTapListener = new DoubleTapListener(this);
        // One slot per key. updateKeys fills each slot lazily from the layout the first time it is
        // used.
        buttons = new NFilterButton[36];
        maxLength = paramBean.getMaxLength();
        keepPlainNormal = paramBean.isKeepPlainNormal();
        initialState = paramBean.getInitialState();
        secureMode = paramBean.isSecureMode();
        // Allocated only after maxLength has been replaced by the config value; moving these lines
        // up would size the buffers to 64.
        buffer = new byte[maxLength];
        bufferStrings = new String[maxLength];
    }

    /**
     * Does the same work as the first constructor but also passes a package name to the base
     * class. The table entries alternate between the two decoders in the opposite order.
     */
    public KeypadActivity(Context context, String packageName, NFilterConfig paramBean)
    {
        super(context, packageName, paramBean);
        clearPending = false;
        currentState = stateShowing;
        initialState = stateDefault;
        normalKeyNames = (new String[][] {
            {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble("")
            }
        });
        shiftKeyNames = (new String[][] {
            {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble("")
            }
        });
        secureKeyNames = (new String[][] {
            {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble("")
            }
        });
        numberKeyNames = (new String[][] {
            {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
            }, {
                StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode("")
            }, {
                SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
                StringDecoder.decode(""), SecretStore.unscramble("")
            }
        });
        randomChars = (new String[] {
            StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
            SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
            StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
            SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""),
            StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble(""), StringDecoder.decode(""),
            SecretStore.unscramble(""), StringDecoder.decode(""), SecretStore.unscramble("")
        });
        keyHeight = 0;
        keyWidth = 0;
        keyMargin = 0;
        maxLength = 64;
        layoutSeed = 0;
        encodedPrefix = NFilterUtils.getInstance().base64Encode(StringDecoder.decode("").getBytes());
        encodedSuffix = NFilterUtils.getInstance().base64Encode(SecretStore.unscramble("").getBytes());
        finished = false;
        buffer = null;
        bufferStrings = null;
        inputLength = -1;
        inputText = "";
        keepPlainNormal = false;
        deleting = false;
        toggleButton = null;
        tooltiptext = "";
        secureMode = false;
        toolTipView = null;
        overlayContainer = null;
        keyBitmap = null;
        marginInitialized = false;
        gestureListener = new GestureListenerAdapter(this);
        doubleTapListener = new DoubleTapListener(this);
        buttons = new NFilterButton[36];
        // As in the first constructor, the config values overwrite the defaults just above, and
        // the buffers are sized after maxLength is known.
        maxLength = paramBean.getMaxLength();
        keepPlainNormal = paramBean.isKeepPlainNormal();
        initialState = paramBean.getInitialState();
        secureMode = paramBean.isSecureMode();
        buffer = new byte[maxLength];
        bufferStrings = new String[maxLength];
    }

    /**
     * Returns false without touching any view when prepareKeypad fails. Otherwise it shows the
     * tooltip if enabled, sizes the keys, lays out the option buttons and wires the controls. It
     * then draws the keys for currentState, which is stateShowing just after construction, so the
     * normal table appears first. setupButtons has to come before changeState because transition
     * uses toggleButton.
     */
    @Override
    public boolean canRender(ScreenLayoutHelper appResources)
    {
        boolean flag;
        if (!prepareKeypad())
        {
            flag = false;
        } else
        {
            if (config.isToolTipEnabled())
                showToolTip();
            // layoutKeys assigns the same three values again, so these copies matter only to code
            // that runs between here and that call.
            keyHeight = appResources.getItemSize();
            keyWidth = appResources.getItemSize();
            keyMargin = appResources.getHalfSpacing();
            layoutKeys(appResources);
            setupButtons();
            changeState(stateDone);
            flag = true;
        }
        return flag;
    }

    /**
     * Creates a full-size tooltip view and adds it to the container view supplied by the config.
     * When the config supplies none, it logs and returns, leaving overlayContainer null and
     * toolTipView unattached. The container's tag, or an empty string, becomes tooltiptext.
     */
    private void showToolTip()
    {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        android.view.ViewGroup.LayoutParams layoutparams = new android.view.ViewGroup.LayoutParams(-1, -1);
        toolTipView = new NFilterToolTipView(context);
        toolTipView.setLayoutParams(layoutparams);
        overlayContainer = (ViewGroup)config.getToolTipContainer();
        if (overlayContainer == null)
        {
            NFilterLOG.i(StringDecoder.decode(""), SecretStore.unscramble(""));
            return;
        }
        overlayContainer.addView(toolTipView, layoutparams);
        if (config.isToolTipBelow())
        {
            // In below mode the container is pulled up by a negative top margin equal to the
            // window's decor view height. This requires the container's layout params to be
            // MarginLayoutParams.
            android.view.ViewGroup.MarginLayoutParams marginlayoutparams = (android.view.ViewGroup.MarginLayoutParams)overlayContainer.getLayoutParams();
            marginlayoutparams.topMargin = -activity.getWindow().getDecorView().getHeight();
            overlayContainer.setLayoutParams(marginlayoutparams);
        }
        if (!showTitle)
        {
            // showTitle is false here, so the container stops taking clicks and gets a transparent
            // background (colour 0).
            overlayContainer.setClickable(showTitle);
            overlayContainer.setBackgroundColor(0);
        }
        // The hide-on-click listener is attached only when both showTitle and ready are true.
        if (showTitle && ready)
            overlayContainer.setOnClickListener(new HideViewClickListener2(this));
        tooltiptext = Strings.orEmpty((String)overlayContainer.getTag());
        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(tooltiptext).toString());
    }

    /**
     * The static accessors from here on let the helper listener classes, which receive this
     * keypad, read and change its private state without more visible members.
     */
    public static int getInputLength(KeypadActivity keypad)
    {
        return keypad.inputLength;
    }

    public static int resourceForKey(KeypadActivity keypad, View view, int paramInt)
    {
        return keypad.resourceForKey(view, paramInt);
    }

    public static long getCurrentState(KeypadActivity keypad)
    {
        return keypad.currentState;
    }

    public static GestureDetector getGestureDetector(KeypadActivity keypad)
    {
        return keypad.gestureDetector;
    }

    public static ViewGroup getOverlayContainer(KeypadActivity keypad)
    {
        return keypad.overlayContainer;
    }

    public static NFilterToolTipView getToolTipView(KeypadActivity keypad)
    {
        return keypad.toolTipView;
    }

    public static void hideToolTip(KeypadActivity keypad)
    {
        keypad.hideToolTip();
    }

    public static void showToolTip(KeypadActivity keypad, int resourceID, int[] imgPoint)
    {
        keypad.showToolTip(resourceID, imgPoint);
    }

    public static void notifyListeners(KeypadActivity keypad, long state)
    {
        keypad.notifyListeners(state);
    }

    public static boolean isFinished(KeypadActivity keypad)
    {
        return keypad.finished;
    }

    /**
     * Returns the value it was given, so a caller can assign the flag and test it in one
     * expression.
     */
    public static boolean setDeleting(KeypadActivity keypad, boolean value)
    {
        keypad.deleting = value;
        return value;
    }

    /**
     * Returns the live array, not a copy, so writes by callers change the stored input directly.
     */
    public static byte[] getBuffer(KeypadActivity keypad)
    {
        return keypad.buffer;
    }

    public static byte[] toBytes(KeypadActivity keypad, Object tag)
    {
        return keypad.toBytes(tag);
    }

    public static String[] getBufferStrings(KeypadActivity keypad)
    {
        return keypad.bufferStrings;
    }

    /**
     * Post-increment returns the old value. For example, with inputLength 2 it returns 2 and
     * leaves the field at 3, which is the slot the next byte goes into.
     */
    public static int incrementInputLength(KeypadActivity keypad)
    {
        return keypad.inputLength++;
    }

    public static long getInitialState(KeypadActivity keypad)
    {
        return keypad.initialState;
    }

    public static void changeState(KeypadActivity keypad, long state)
    {
        keypad.changeState(state);
    }

    public static boolean isNotFull(KeypadActivity keypad)
    {
        return keypad.isNotFull();
    }

    /**
     * Like setDeleting, it returns the value it stored.
     */
    public static boolean setFinished(KeypadActivity keypad, boolean value)
    {
        keypad.finished = value;
        return value;
    }

    /**
     * Redoes the layout and button wiring without prepareKeypad or the tooltip. It keeps
     * currentState, so the same key table is redrawn at the new size.
     */
    @Override
    public void onUpdate(ScreenLayoutHelper appResources)
    {
        layoutKeys(appResources);
        setupButtons();
        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(currentState).toString());
        changeState(stateDone);
    }

    /**
     * Removes the last entered key. For example, with inputLength 3 it zeroes buffer[3], drops
     * inputLength to 2 and, when direct encryption is off, joins bufferStrings[0] and
     * bufferStrings[1] into the config's extra bytes after engine.clearAll. With an empty buffer
     * (-1) it only notifies. Any exception is swallowed, so listeners then get no report.
     */
    @Override
    public void onReady()
    {
        try
        {
            if (inputLength > -1)
            {
                // Any non-zero delete mode marks the entry as deleting. Nothing here clears the
                // flag again.
                if (config.getDeleteMode() != 0x0)
                    deleting = true;
                buffer[inputLength] = 0;
                inputLength--;
                if (!config.isDirectEncrypt())
                {
                    String s = "";
                    for (int i = 0; i < inputLength; i++)
                    {
                        // Null slots are logged and skipped, so the joined string holds only the
                        // entries that were set.
                        if (bufferStrings[i] != null)
                            s = new StringBuilder().insert(0, s).append(bufferStrings[i]).toString();
                        else
                            NFilterLOG.i(StringDecoder.decode(""), SecretStore.unscramble(""));
                    }

                    engine.clearAll();
                    config.setExtraBytes(s.getBytes());
                }
                // Passing 0 makes notifyListeners include the current buffer contents in the
                // report.
                notifyListeners(0L);
            } else
            {
                notifyListeners(0L);
            }
        }
        catch(Exception exception) { }
    }

    /**
     * Wires the fixed control buttons, which are looked up by resource name inside
     * overlayContainer. Only the third lookup is checked for null; each of the other buttons must
     * exist in the layout. Keypad mode 2 and the keyboard type decide which buttons stay visible.
     */
    private void setupButtons()
    {
        if (config.isGestureEnabled())
        {
            gestureDetector = new GestureDetector(context, gestureListener);
            gestureDetector.setOnDoubleTapListener(doubleTapListener);
        }

        // The width adds one margin to the key width, and the height matches the keys.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(keyWidth + keyMargin, keyHeight);
        ImageButton resetButton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
        // The existing right margin is read from the old params before the new params replace
        // them.
        layoutparams.rightMargin = ((LinearLayout.LayoutParams)resetButton.getLayoutParams()).rightMargin;
        resetButton.setLayoutParams(layoutparams);
        resetButton.setContentDescription(SecretStore.unscramble(""));
        resetButton.setOnClickListener(new DeleteClickListener(this));
        resetButton.setOnLongClickListener(new LongPressMessageListener(this));
        resetButton.setOnTouchListener(new CancelTouchListener(this));
        ImageButton imagebutton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(StringDecoder.decode(""), SecretStore.unscramble(""), packageName));
        LinearLayout.LayoutParams layoutparams1 = (LinearLayout.LayoutParams)imagebutton.getLayoutParams();
        layoutparams1.height = keyHeight;
        imagebutton.setLayoutParams(layoutparams1);
        imagebutton.setContentDescription(StringDecoder.decode(""));
        imagebutton.setOnClickListener(new OwnerClickListener(this));
        imagebutton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
        if (imagebutton != null)
        {
            if (config.hasExtraButtons())
            {
                // 0 is View.VISIBLE; 8 is View.GONE.
                imagebutton.setVisibility(0);
                LinearLayout.LayoutParams layoutparams2 = (LinearLayout.LayoutParams)imagebutton.getLayoutParams();
                layoutparams2.height = keyHeight;
                imagebutton.setLayoutParams(layoutparams2);
                imagebutton.setContentDescription(SecretStore.unscramble(""));
                imagebutton.setOnClickListener(new NumberKeyClickListener(this));
            } else
            {
                imagebutton.setVisibility(8);
            }
        }
        toggleButton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(StringDecoder.decode(""), SecretStore.unscramble(""), packageName));

        // resetButton now carries the params set above, so toggleButton gets the same width,
        // height and right margin.
        layoutparams1 = (LinearLayout.LayoutParams)resetButton.getLayoutParams();
        layoutparams = new LinearLayout.LayoutParams(keyWidth + keyMargin, keyHeight);
        layoutparams.rightMargin = layoutparams1.rightMargin;
        toggleButton.setLayoutParams(layoutparams);
        toggleButton.setContentDescription(StringDecoder.decode(""));
        // With gestures enabled, the toggle reacts through a touch listener instead of a click
        // listener.
        if (!config.isGestureEnabled())
            toggleButton.setOnClickListener(new StateClickListener(this));
        else
            toggleButton.setOnTouchListener(new GestureTouchListener2(this));

        imagebutton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
        imagebutton.setContentDescription(SecretStore.unscramble(""));
        layoutparams1 = (LinearLayout.LayoutParams)imagebutton.getLayoutParams();
        layoutparams1.height = keyHeight;
        // Mode 2 hides this button and the last one below, and, together with a non-zero keyboard
        // type, also the middle one.
        int j = config.getKeypadMode();
        if (j != 2)
        {
            imagebutton.setLayoutParams(layoutparams1);
            imagebutton.setOnClickListener(new ResourceToggleClickListener(this));
        } else
        {
            imagebutton.setVisibility(8);
        }

        imagebutton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(StringDecoder.decode(""), SecretStore.unscramble(""), packageName));
        imagebutton.setContentDescription(StringDecoder.decode(""));
        layoutparams1 = (LinearLayout.LayoutParams)imagebutton.getLayoutParams();
        layoutparams1.height = keyHeight;

        // The button is hidden when mode 2 is combined with a non-zero keyboard type, or when the
        // keypad started in stateRestricted.
        if (!((j == 2 && config.getKeyboardType() != 0) || initialState == stateRestricted)) {
            imagebutton.setLayoutParams(layoutparams1);
            imagebutton.setOnClickListener(new StateToggleClickListener3(this));
        } else
        {
            imagebutton.setVisibility(8);
        }

        imagebutton = (ImageButton)overlayContainer.findViewById(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
        imagebutton.setContentDescription(SecretStore.unscramble(""));
        layoutparams1 = (LinearLayout.LayoutParams)imagebutton.getLayoutParams();
        layoutparams1.height = keyHeight;
        if (j != 2)
        {
            imagebutton.setLayoutParams(layoutparams1);
            // The tag is set before the listener is attached, so the listener can read it on the
            // first click.
            imagebutton.setTag(StringDecoder.decode(""));
            imagebutton.setOnClickListener(new TagKeyClickListener(this));
        } else
        {
            imagebutton.setVisibility(8);
        }
    }

    /**
     * Works in three steps. First, for keyboard types 1 and 2, it may rewrite both the requested
     * and the current state. Next it picks the key table, the image prefix and whether keys are
     * re-laid out. Finally it updates the toggle image and calls updateKeys. A null table at the
     * end means only the toggle image changes.
     */
    private void transition(long newState, boolean paramBoolean)
    {
        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decode(""));

        // With keyboard type 2, any stateNextKey request becomes stateDone with currentState
        // stateOff, so the shift or secure table is redrawn. With type 1, a request made while in
        // stateShowing becomes stateNextKey. For example, a stateLocked request under type 1 from
        // stateShowing redraws the normal table rather than toggling.
        if (newState != stateHidden)
        {
            if (config.getKeyboardType() == 2 && currentState == stateHidden && newState == stateNextKey)
            {
                newState = stateDone;
                currentState = stateOff;
            } else if (config.getKeyboardType() == 2 && newState == stateNextKey)
            {
                newState = stateDone;
                currentState = stateOff;
            } else if (config.getKeyboardType() == 2 && currentState == stateShowing)
            {
                currentState = stateOff;
            } else if (config.getKeyboardType() == 1 && currentState == stateHidden && newState == stateNextKey)
            {
                newState = stateNextKey;
                currentState = stateShowing;
            } else if (config.getKeyboardType() == 1 && currentState == stateShowing)
            {
                newState = stateNextKey;
                currentState = stateShowing;
            }

        }

        String layoutName = "";
        String keys[][] = null;
        boolean needsLayout = true;
        int resourceMode = config.getKeypadMode();

        // check state
        if (newState == stateHidden) // number key
        {
            // Keypad mode 2 has no number table. The nested changeState redraws the current table;
            // after it returns, keys are still null here, so the final updateKeys only logs.
            if (resourceMode != 2)
            {
                currentState = stateHidden;
                keys = numberKeyNames;
                layoutName = SecretStore.unscramble("");
            }
            else
            {
                changeState(stateDone);
            }
        }
        else if (newState == stateNextKey) // normal key
        {
            if (currentState == stateShowing || currentState == stateOff)
            {
                currentState = stateShowing;
                keys = normalKeyNames;
                layoutName = StringDecoder.decode("");
            }
            else if (currentState == stateHidden)
            {
                currentState = stateShowing;
                keys = normalKeyNames;
                layoutName = SecretStore.unscramble("");
            }
            else
            {
                // Other current states leave keys null, so only the toggle image is refreshed.
                needsLayout = true;
            }
        }
        else if (newState == stateLocked) //shift key
        {
            if (currentState == stateShowing || currentState == stateOff)
            {
                // Toggles between the two letter states. From stateShowing it moves to stateOff
                // with the shift or secure table; from stateOff it moves back to the normal table.
                // needsLayout is false, so images are swapped without calling setupKey again.
                currentState = currentState != stateShowing ? stateShowing : stateOff;
                keys = currentState != stateShowing ? secureMode ? secureKeyNames : shiftKeyNames : normalKeyNames;
                layoutName = currentState != stateShowing ? SecretStore.unscramble("") : StringDecoder.decode("");
                needsLayout = false;
            }
            else
            {
                needsLayout = false;
            }
        }
        else if (newState == stateDone)
        {
            // Redraws whatever table belongs to the current state without changing it. needsLayout
            // stays true, so margins are recalculated.
            if (currentState == stateShowing || currentState == stateOff)
            {
                keys = currentState != stateShowing ? secureMode ? secureKeyNames : shiftKeyNames : normalKeyNames;
                layoutName = currentState != stateShowing ? SecretStore.unscramble("") : StringDecoder.decode("");
            }
            else if (currentState == stateHidden)
            {
                keys = numberKeyNames;
                layoutName = StringDecoder.decode("");
                needsLayout = true;
            }
            else
            {
                needsLayout = true;
            }
        }
        else
        {
            needsLayout = true;
        }

        // draw Key button
        if (currentState == stateOff)
        {
            toggleButton.setImageResource(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
        } else
        {
            try
            {
                toggleButton.setImageResource(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
            } catch (Exception localException)
            {
            }
        }

        // Set just before updateKeys so the input wipe applies to this redraw.
        clearPending = paramBoolean;
        NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(clearPending).toString());
        updateKeys(keys, layoutName, needsLayout);
    }

    /**
     * Sizes the option row and its three buttons from the screen metrics. The default button width
     * is twice the item size, and the height is computeHeight less one seventh. For example, a
     * computed height of 140 gives a button height of 140 - 140/7 = 120 and, when the config
     * height is 0, a row height of 130.
     */
    private void layoutKeys(ScreenLayoutHelper appResources)
    {
        int i = appResources.getItemSize();
        int j = computeHeight(appResources, 6, layoutSeed);
        i = i * 2;
        j = j - j / 7;
        ViewGroup optionLayout = (ViewGroup)overlayContainer.findViewById(resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName));
        // A missing row is only logged; the statements below still need the view to exist.
        if (optionLayout == null)
        {
            NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decode(""));
        } else
        {
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(optionLayout.getId()).toString());
        }
        // When useLayoutHeight is false the whole option row is set to GONE and its buttons get no
        // listeners.
        if (!useLayoutHeight)
        {
            optionLayout.setVisibility(8);
        } else
        {
            // A fixed layout keeps the XML sizes. setButtonSize makes the same check, so neither
            // the row nor its buttons are resized.
            if (!config.isFixedLayout())
            {
                LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)optionLayout.getLayoutParams();
                int l = config.getLayoutHeight();
                int i1;
                if (l == 0)
                    i1 = j + 10;
                else
                    i1 = config.getLayoutHeight();
                layoutparams.height = i1;
                optionLayout.setLayoutParams(layoutparams);
            }
            int k = resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName);
            ImageButton imagebutton = (ImageButton)overlayContainer.findViewById(k);
            imagebutton.setOnClickListener(new ActionClickListener(this));
            if (config.getFirstOptionSize() == null)
            {
                setButtonSize(imagebutton, i, j);
            } else
            {
                // A custom size is two integers joined by a separator. A value with fewer than two
                // parts or with non-numeric parts throws.
                String as[] = config.getFirstOptionSize().split(SecretStore.unscramble(""));
                int i1 = Integer.parseInt(as[0]);
                int j1 = Integer.parseInt(as[1]);
                setButtonSize(imagebutton, i1, j1);
            }
            k = resources.getIdentifier(StringDecoder.decode(""), SecretStore.unscramble(""), packageName);
            imagebutton = (ImageButton)overlayContainer.findViewById(k);
            imagebutton.setOnClickListener(new KeypadViewClickListener(this));
            if (config.getSecondOptionSize() == null)
            {
                setButtonSize(imagebutton, i, j);
            } else
            {
                String as1[] = config.getSecondOptionSize().split(StringDecoder.decode(""));
                int k1 = Integer.parseInt(as1[0]);
                int l1 = Integer.parseInt(as1[1]);
                setButtonSize(imagebutton, k1, l1);
            }
            k = resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decode(""), packageName);
            imagebutton = (ImageButton)overlayContainer.findViewById(k);
            imagebutton.setOnClickListener(new ModuleClickListener(this));
            if (config.getThirdOptionSize() == null)
            {
                setButtonSize(imagebutton, i, j);
            } else
            {
                String as2[] = config.getThirdOptionSize().split(SecretStore.unscramble(""));
                int i2 = Integer.parseInt(as2[0]);
                int j2 = Integer.parseInt(as2[1]);
                setButtonSize(imagebutton, i2, j2);
            }
        }
        // Resets the key sizes that setupButtons and setupKey read next.
        keyHeight = appResources.getItemSize();
        keyWidth = appResources.getItemSize();
        keyMargin = appResources.getHalfSpacing();
    }

    /**
     * imgPoint uses the layout returned by computeToolTipPosition: x, y, width, height.
     * toolTipView must have been created by showToolTip first.
     */
    private void showToolTip(int resourceID, int imgPoint[])
    {
        toolTipView.setVisibility(0);
        toolTipView.setResourceID(resourceID);
        toolTipView.setX(imgPoint[0]);
        toolTipView.setY(imgPoint[1]);
        toolTipView.setBitmapWidth(imgPoint[2]);
        toolTipView.setBitmapHeight(imgPoint[3]);

        int i = resources.getIdentifier(StringDecoder.decode(""), SecretStore.unscramble(""), packageName);
        toolTipView.setBgResourceID(i);
    }

    private void hideToolTip()
    {
        toolTipView.setVisibility(8);
    }

    /**
     * Starts a fresh entry with new empty arrays sized by maxLength. The old arrays are dropped
     * without being zeroed here.
     */
    @Override
    public void onStart()
    {
        buffer = new byte[maxLength];
        bufferStrings = new String[maxLength];
        inputLength = -1;
    }


    /**
     * Only changes the size when the layout is not fixed. The button's parent must be a
     * RelativeLayout for the cast to succeed.
     */
    private void setButtonSize(ImageButton imagebutton, int i, int j)
    {
        if (!config.isFixedLayout())
        {
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)imagebutton.getLayoutParams();
            layoutparams.width = i;
            layoutparams.height = j;
            imagebutton.setLayoutParams(layoutparams);
        }
    }

    /**
     * Every state change made inside this class goes through here and so never wipes the input.
     */
    private void changeState(long l)
    {
        transition(l, false);
    }

    /**
     * Gives key paramInt1 new weighted params of key size with 1dp side margins. When its column
     * index paramInt2 appears in the row's mapping, a gap of count × keyMargin is added on the
     * right or left. (int)(random × 3) is 0, 1 or 2, and integer division by 2 turns that into 0,
     * 0 or 1, so the gap goes right two times in three.
     */
    private void setupKey(int paramInt1, int[] paramArrayOfInt, int paramInt2)
    {
        // button 을 생성하는 부분
        ImageButton button1 = this.buttons[paramInt1];
        button1.invalidate();
        KeypadActivity.sharedKeyParams = new LinearLayout.LayoutParams(this.keyWidth, this.keyHeight, 1.0F);
        // The first right margin (2dp) is the value recorded into sharedRightMargin; the 1dp
        // assignments below then replace it for the button itself.
        KeypadActivity.sharedKeyParams.rightMargin = (int)NFilterUtils.getInstance().convertDpToPixel(2.0F, this.context);
        if (!this.marginInitialized) {
            if (sharedRightMargin == 0)
                sharedRightMargin = KeypadActivity.sharedKeyParams.rightMargin;
            this.marginInitialized = true;
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(sharedRightMargin).toString());
        }

        KeypadActivity.sharedKeyParams.leftMargin = (int)NFilterUtils.getInstance().convertDpToPixel(1.0F, this.context);
        KeypadActivity.sharedKeyParams.rightMargin = (int)NFilterUtils.getInstance().convertDpToPixel(1.0F, this.context);

        // countOccurrences works on the row's sorted mapping, so the count is how many mapping
        // values equal this key's column. Zero keeps the plain 1dp margins.
        int i = countOccurrences(paramArrayOfInt, paramInt2);
        if (i == 0) {
            KeypadActivity.sharedKeyParams.rightMargin = (int)NFilterUtils.getInstance().convertDpToPixel(1.0F, this.context);
        } else {
            int j = (int)(Math.random() * 3.0D) / 2;
            if (j == 0)
                KeypadActivity.sharedKeyParams.rightMargin = i * this.keyMargin + (int)NFilterUtils.getInstance().convertDpToPixel(1.0F, this.context);
            else
                KeypadActivity.sharedKeyParams.leftMargin = i * this.keyMargin + (int)NFilterUtils.getInstance().convertDpToPixel(1.0F, this.context);
        }
        button1.setLayoutParams(KeypadActivity.sharedKeyParams);
        button1.setOnClickListener(new KeypadViewNoOpClickListener(this));
        // The touch listener is given the key's position, so it can identify the key without
        // reading its tag.
        button1.setOnTouchListener(new KeyTouchListener(this, paramInt1));
    }

    /**
     * Chooses the drawable for one key and sets it. The name is layoutName followed by the key
     * position in the number state, or by the normal-table name at row i, column j in every other
     * state. If no drawable has that name, letter states try a second prefix for the first ten
     * positions. Any other miss leaves resource 0, which clears the image.
     */
    private void setKeyImage(String keys[][], String layoutName, int keyPosition, int i, int j)
    {
        if (keys == null)
        {
            NFilterLOG.i(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(layoutName).toString());
            return;
        }
        String imgName;
        if (currentState == stateHidden)
        {
            imgName = new StringBuilder().insert(0, layoutName).append(keyPosition).toString();
        } else
        {
            imgName = new StringBuilder().insert(0, layoutName).append(normalKeyNames[i][j]).toString();
        }
        int i2 = resources.getIdentifier(imgName, SecretStore.unscramble(""), packageName);
        int resource;

        if (i2 <= 0) {
            resource = 0;
            try {
                if ((currentState == stateShowing || currentState == stateOff) && keyPosition < 10)
                {
                    // Because && binds tighter than ||, the first prefix is used in stateShowing,
                    // or in stateOff with secureMode. stateOff without secureMode gets the second
                    // prefix.
                    imgName = currentState == stateShowing || currentState == stateOff && secureMode ? StringDecoder.decode("") : SecretStore.unscramble("");
                    // In stateOff without secureMode the fallback name uses the position number;
                    // otherwise it uses keys[i][keyPosition], that is, the row entry at the key's
                    // overall position.
                    if (currentState == stateOff && !secureMode)
                        resource = resources.getIdentifier(new StringBuilder().insert(0, imgName).append(keyPosition).toString(), SecretStore.unscramble(""), packageName);
                    else
                        resource = resources.getIdentifier(new StringBuilder().insert(0, imgName).append(keys[i][keyPosition]).toString(), StringDecoder.decode(""), packageName);
                    if (resource <= 0) {
                        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(imgName).append(keys[i][j]).toString());
                        Log.e(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(imgName).append(keys[i][j]).toString());
                    }
                }
            }
            catch (Exception e)
            {
                Log.e(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(imgName).append(keys[i][j]).append(StringDecoder.decode("")).append(e.getMessage()).toString());
                // i2 is not positive on this path, so a failed fallback still leaves no usable
                // image.
                resource = i2;
            }
        } else
        {
            resource = i2;
        }

        try
        {
            buttons[keyPosition].setImageResource(resource);
        }
        catch (OutOfMemoryError e)
        {
            // On out-of-memory, a collection is requested and heap figures are logged. Values
            // divided by 0x100000 are in megabytes. The key keeps its previous image.
            System.gc();
            Log.e(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(e.getMessage()).toString());
            Log.d(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(Debug.getNativeHeapSize()).toString());
            Log.d(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(Debug.getNativeHeapFreeSize()).toString());
            Log.d(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(Debug.getNativeHeapAllocatedSize()).toString());
            Log.d(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(Runtime.getRuntime().totalMemory() / 0x100000L).append(SecretStore.unscramble("")).toString());
            Log.d(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(Runtime.getRuntime().maxMemory() / 0x100000L).append(StringDecoder.decode("")).toString());
            Log.d(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(Runtime.getRuntime().freeMemory() / 0x100000L).append(SecretStore.unscramble("")).toString());
            Log.d(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(Runtime.getRuntime().freeMemory()).toString());
            Log.d(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 0x100000L).append(StringDecoder.decode("")).toString());
        }
        catch (Exception e1)
        {
            Log.e(SecretStore.unscramble(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(imgName).append(keys[i][j]).append(SecretStore.unscramble("")).append(e1.getMessage()).toString());
        }
    }

    /**
     * Recycles the bitmap behind a BitmapDrawable and detaches the drawable's callback. The button
     * must have a drawable, and it must get a new image before it is drawn again.
     */
    private void releaseButton(ImageButton imagebutton)
    {
        Drawable drawable = imagebutton.getDrawable();
        if (drawable instanceof BitmapDrawable)
        {
            BitmapDrawable bitmapdrawable = (BitmapDrawable)drawable;
            Bitmap bitmap = bitmapdrawable.getBitmap();
            bitmap.recycle();
        }
        drawable.setCallback(null);
    }

    /**
     * Returns {x, y, width, height} for showToolTip(int, int[]). The size is 1.5 times the button.
     * Example: a 90-pixel-wide button at left 300 on a 1080-pixel screen gives x = 300 - 30 = 270.
     * With height 100, top 1500 and the default margin 20, the tooltip is placed above at y = 1500
     * - 200 - 20 = 1280.
     */
    public int[] computeToolTipPosition(View btn)
    {
        int[] location = new int[2];

        btn.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + btn.getWidth(), location[1] + btn.getHeight());

        overlayContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final WindowManager localWindowManager = (WindowManager)context.getSystemService(StringDecoder.decode(""));
        final android.view.Display display = localWindowManager.getDefaultDisplay();
        final int width = display.getWidth();

        int xPos;

        // Keys whose right edge lies within 10 pixels of the screen edge are shifted left by half
        // a width plus 5. Keys whose left edge is within 10 pixels are pinned at x = 5. All others
        // shift left by a third of a width.
        if (anchorRect.left + btn.getWidth() > width - 10)
            xPos = anchorRect.left - btn.getWidth() / 2 - 5;
        else if (anchorRect.left < 10)
            xPos = 5;
        else
            xPos = anchorRect.left - btn.getWidth() / 3;

        int margin;

        // A config margin of 0 means the default of 20 pixels.
        if (config.getToolTipMargin() == 0)
            margin = 20;
        else
            margin = config.getToolTipMargin();

        int yPos = anchorRect.top - btn.getHeight() * 2 - margin;
        // Below mode places the tooltip one button height under the key's top plus the margin,
        // rather than two heights above.
        if (config.isToolTipBelow())
            yPos = anchorRect.top + btn.getHeight() + margin;

        int positions[] = {
            xPos, yPos,
            btn.getWidth() + btn.getWidth() / 2,
            btn.getHeight() + btn.getHeight() / 2};

        return positions;
    }

    /**
     * Walks the rows described by arrContent (keys per row) and arrIndex (mapping start per row).
     * For each key it resolves the button, tags it with its row and column, and sets its image.
     * When preserve is true it also re-lays out the key. A null table returns after logging, and
     * in that case a pending clear is not applied either.
     */
    private void updateKeys(String[][] keys, String layoutName, boolean preserve)
    {
        if (keys == null)
        {
            NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, SecretStore.unscramble("")).append(currentState).toString());
            return;
        }
        int arrContent[] = {};
        int arrIndex[] = {};
        int rowCount = arrContent.length;
        int rowIndex = 0;
        int keyPosition = 0;

        for (int i = 0; i < rowCount; i++)
        {
            int mappings[] = loadRow(arrIndex[rowIndex], arrContent[rowIndex]);
            int keyIndex = 0;

            for (int j = 0; j < arrContent[rowIndex]; j++)
            {
                if (buttons[keyPosition] == null)
                {
                    // Button views are found by a name prefix plus the 1-based position, so
                    // position 0 uses suffix 1. Each lookup is done once and kept in buttons.
                    String buttonName = new StringBuilder().insert(0, StringDecoder.decode("")).append(keyPosition + 1).toString();
                    int resID = resources.getIdentifier(buttonName, SecretStore.unscramble(""), packageName);
                    buttons[keyPosition] = (NFilterButton)overlayContainer.findViewById(resID);
                }

                // toBytes splits the tag on the same decoded separator, so the two separators must
                // stay identical for the lookup to work.
                buttons[keyPosition].setTag(rowIndex + StringDecoder.decode("") + keyIndex);
                // The content description is the key's name in the current table, so accessibility
                // text follows table switches.
                buttons[keyPosition].setContentDescription(new String(toBytes(buttons[keyPosition].getTag())));

                setKeyImage(keys, layoutName, keyPosition, rowIndex, keyIndex);
                if (preserve)
                    setupKey(keyPosition, mappings, keyIndex);
                keyIndex++;
                keyPosition++;
            }

            rowIndex++;
        }

        // A pending clear zeroes the buffer, marks it empty and reports the empty entry to
        // listeners after the redraw.
        if (clearPending)
        {
            for (int j = 0; j < inputLength; j++)
            {
                buffer[j] = 0;
            }

            inputLength = -1;
            notifyListeners(0L);
        }
    }

    /**
     * Reads 36 raw bytes from the engine as unsigned values from 0 to 255. If the read returns
     * null, it replaces the engine with a new SecretStore and retries up to five times. If every
     * attempt fails, it returns 36 zeros. A read longer than 36 bytes would overrun the array.
     */
    private int[] loadShuffle()
    {
        int values[] = new int[36];
        byte bytes[] = engine.readRaw(36);
        if (bytes == null)
        {
            for (int iteration = 0; iteration < 5; iteration++)
            {
                // Replacing the engine here also changes the engine that loadRow and
                // notifyListeners use afterwards.
                engine = new SecretStore(activity);
                bytes = engine.readRaw(36);
                if (bytes != null)
                {
                    for (int i = 0; i < bytes.length; i++)
                    {
                        values[i] = bytes[i] & 0xff;
                    }
                    return values;
                }
            }
            return values;
        }
        for (int j = 0; j < bytes.length; j++)
        {
            values[j] = bytes[j] & 0xff;
        }
        return values;
    }

    /**
     * Both arguments are passed one lower, so callers use 1-based starts. The bytes are treated as
     * unsigned and sorted ascending. For example, bytes {-3, 5} become {253, 5} and then {5, 253}.
     */
    private int[] loadRow(int startIndex, int len)
    {
        byte bytes[] = engine.readRange(startIndex - 1, len - 1);
        int values[] = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++)
        {
            values[i] = bytes[i] & 0xff;
        }
        Arrays.sort(values);
        return values;
    }

    /**
     * Counts the entries equal to target; j always equals i inside the loop. For example, {1, 3,
     * 3, 7} with target 3 gives 2.
     */
    private int countOccurrences(int values[], int target)
    {
        int count = 0;
        int i = 0;
        for (int j = 0; i < values.length; j = i = i + 1)
        {
            if (values[j] == target)
                count++;
        }

        return count;
    }

    /**
     * Builds a drawable name from a state- and position-dependent prefix plus a key name, and
     * returns its resource id. getIdentifier returns 0 when no drawable has that name. Positions
     * above 9 get a different prefix. States other than the three table states leave the prefix
     * empty.
     */
    private int resourceForKey(View view, int paramInt)
    {
        String s = "";
        if (currentState == stateShowing)
        {
            if (paramInt > 9)
                s = SecretStore.unscramble("");
            else
                s = StringDecoder.decode("");
        } else
        if (currentState == stateOff)
            if (secureMode)
            {
                if (paramInt > 9)
                    s = SecretStore.unscramble("");
                else
                    s = StringDecoder.decode("");
            } else
            if (paramInt > 9)
                s = SecretStore.unscramble("");
            else
                s = StringDecoder.decode("");
        else
        if (currentState == stateHidden)
            s = SecretStore.unscramble("");
        byte abyte0[];
        // When the chosen prefix equals the one decoded for this comparison, the position number
        // is used. Otherwise the tagged key name from toBytes is used, lowercased.
        if (s.equals(StringDecoder.decode("")))
        {
            abyte0 = ("" + paramInt).getBytes();
        } else
        {
            abyte0 = toBytes(view.getTag());
        }
        s = new StringBuilder().insert(0, s).append((new String(abyte0)).toLowerCase()).toString();
        return resources.getIdentifier(s, SecretStore.unscramble(""), packageName);
    }

    /**
     * Returns a string of keyPosition randomly chosen entries from randomChars; 0 returns the
     * empty string.
     */
    private String randomPadding(int keyPosition)
    {
        String s = "";
        for (int i = 0; i < keyPosition; i++)
        {
            int j = (int)(Math.random() * (double)(randomChars.length - 1));
            if (s.equals(""))
                s = randomChars[j];
            else
                s = new StringBuilder().insert(0, s).append(randomChars[j]).toString();
        }

        return s;
    }

    /**
     * Sends each listener a new NFilterTO holding the field name, a fixed keypad type and the
     * state as focus. Input data is filled in only when state is 0, and it is recomputed for each
     * listener. An empty buffer gives empty strings, length 0 and null plain data.
     */
    private void notifyListeners(long state)
    {
        NFilterLOG.i(StringDecoder.decode(""), SecretStore.unscramble(""));
        int size = listeners.size();
        for (int i = 0; i < size; i++)
        {
            NFilterOnClickListener nfilteronclicklistener = listeners.elementAt(i);
            NFilterTO nfilterto = new NFilterTO();
            nfilterto.setFieldName(config.getFieldName());
            nfilterto.setKeyPadType(6868156910171058480L);
            nfilterto.setFocus(state);
            if (state == 0L)
            {
                if (inputLength == -1)
                {
                    NFilterLOG.i(StringDecoder.decode(""), SecretStore.unscramble(""));
                    nfilterto.setEncData("");
                    nfilterto.setPlainLength(0);
                    nfilterto.setDummyData("");
                    nfilterto.setPlainData(null);
                } else
                {
                    // Copies only the filled part of the buffer. For example, inputLength 3 copies
                    // 4 bytes.
                    byte byteArray[] = new byte[inputLength + 1];
                    for (int m = 0; m < inputLength + 1; m++)
                    {
                        byteArray[m] = buffer[m];
                    }

                    // The copy goes through the utility's decrypt, then encryptBase64, then
                    // decrypt of that text. The middle Base64 string becomes the plain data, and
                    // the last result is what direct mode encrypts.
                    byte[] decryptResult = NFilterUtils.getInstance().decrypt(byteArray);
                    String maskedResult = NFilterUtils.getInstance().encryptBase64(decryptResult);
                    byte[] md5Result = NFilterUtils.getInstance().decrypt(maskedResult);
                    // Direct mode appends the hex of the entered bytes to the engine's key string.
                    // Otherwise the hex of the config's extra bytes follows the key string and the
                    // two encoded markers.
                    if (config.isDirectEncrypt())
                    {
                        String keyString = engine.encryptToHex(md5Result);
                        nfilterto.setEncData(new StringBuilder().insert(0, engine.getKeyString()).append(keyString).toString());
                        NFilterLOG.i(StringDecoder.decode(""), keyString);
                    } else
                    {
                        String keyString = engine.encryptToHex(config.getExtraBytes());
                        nfilterto.setEncData(new StringBuilder().insert(0, engine.getKeyString()).append(encodedSuffix).
                                                append(encodedPrefix).append(keyString).toString());
                        NFilterLOG.i(SecretStore.unscramble(""), keyString);
                    }
                    nfilterto.setPlainLength(inputLength + 1);
                    // The dummy data has the same number of entries as the input, so it matches
                    // the input length.
                    nfilterto.setDummyData(randomPadding(inputLength + 1));
                    nfilterto.setPlainData(maskedResult);
                    if (keepPlainNormal)
                        nfilterto.setPlainNormalData(maskedResult);
                    nfilterto.setDeleting(deleting);
                    // The intermediate bytes are zeroed once encData has been built from them.
                    for (int k1 = 0; k1 < md5Result.length; k1++)
                    {
                        md5Result[k1] = 0;
                    }

                }
            }
            nfilteronclicklistener.onNFilterClick(nfilterto);
        }
    }

    /**
     * True until the entered count reaches maxLength. For example, with maxLength 8 the buffer is
     * full when inputLength is 7.
     */
    private boolean isNotFull()
    {
        return maxLength != inputLength + 1;
    }

    /**
     * The tag must be a String holding a row and a column joined by the separator. It returns the
     * bytes, in the platform default charset, of that name in the table for currentState, or null
     * outside the three table states. A non-numeric part throws NumberFormatException.
     */
    private byte[] toBytes(Object tag)
    {
        String key[] = ((String)tag).split(StringDecoder.decode(""));
        if (currentState == stateShowing)
            return normalKeyNames[Integer.parseInt(key[0])][Integer.parseInt(key[1])].getBytes();
        if (currentState == stateOff)
        {
            if (secureMode)
                return secureKeyNames[Integer.parseInt(key[0])][Integer.parseInt(key[1])].getBytes();
            else
                return shiftKeyNames[Integer.parseInt(key[0])][Integer.parseInt(key[1])].getBytes();
        }
        if (currentState == stateHidden)
            return numberKeyNames[Integer.parseInt(key[0])][Integer.parseInt(key[1])].getBytes();
        else
            return null;
    }
}
