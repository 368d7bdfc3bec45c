/*
 * Runs a numeric on-screen keypad that builds ten digit buttons plus delete, special, cancel and
 * top action buttons from a layout. It tags each digit button with a pair of values, one of them
 * from random engine bytes. Each digit entry goes through encryptDigit, reached from helper
 * listener classes via the static accessors, and stores one encrypted byte and one digit-string
 * segment for its position. canRender resolves and sizes the layout, wires the buttons, then
 * commitDigits draws the digits and resets input. segments, encBytes and inputLength are shared by
 * encryptDigit, onReady (remove last entry), commitDigits and onStart. Each change ends in
 * updateOutput, which sends a fresh NFilterTO event to every registered listener.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

public class LockActivity extends BaseKeypadView {
	/**
	 * Fixed at ten; sizes the buttons array and the loops in redrawButtons and
	 * generateShuffledDigits, and canRender rejects a labels collection of any other size.
	 */
	private static final int buttonCount = 10; // Number of digit buttons

	private LinearLayout keypadLayout; // Main layout container for the keypad
	/**
	 * Resolved in setupSpecialButtons and left null when the layout lacks them, which is why every
	 * later use checks for null first.
	 */
	private ImageButton special, delBtn;
	private Button cancelBtn; // Cancel button

	private char[] charBuffer = null; // Buffer for input characters
	/**
	 * One entry per filled position, each the joined digit string encryptDigit built for that
	 * position; the filled entries are concatenated into the config's extra bytes.
	 */
	private String[] segments = null; // Stores segmented input for each digit entry
	/**
	 * One byte per position; onReady and commitDigits mark cleared positions with -1, and
	 * releaseResources zeroes the whole array.
	 */
	private byte[] encBytes = null; // Encrypted byte representation of input
	private int padCount;
	private boolean shuffled; // Indicates whether keypad digits are shuffled
	/**
	 * The default is overwritten by the config in both constructors and fixes the length of
	 * segments, encBytes and charBuffer, so encryptDigit ignores input once inputLength reaches
	 * it.
	 */
	private int maxLength = 64; // Maximum allowed input length
	/**
	 * Only the three-argument constructor sets this, so keypads built with the two-argument one
	 * keep it false.
	 */
	private boolean keepPlain; // Whether plain normal data is passed to callbacks
	private boolean sendPlain; // Whether plain data is passed to callbacks
	/**
	 * Cleared by every digit entry and set by onReady only when the config delete flag is
	 * non-zero; forwarded to listeners through setDeleting.
	 */
	private boolean deleting; // Indicates if delete operation is in progress
	/**
	 * Count of filled positions and also the next index encryptDigit writes, kept between 0 and
	 * maxLength.
	 */
	private int inputLength = 0; // Current input length
	/**
	 * Recomputed in canRender before any button is sized, so the default only matters if buttons
	 * are sized before canRender.
	 */
	private int buttonHeight = 50; // Default button height

	private LinearLayout.LayoutParams btnLayoutParams = null; // Layout parameters for digit buttons
	private String[] randomTokens; // Token pool for randomToken
	private String encodedDummy; // Base64 dummy inserted into encrypted data

	private boolean siren; // Talkback via speaker flag
	/**
	 * Stays -1 until a helper class sets it through setSelectedIndex.
	 */
	private int selectedIndex = -1;
	private int backgroundRes = 0; // Background resource applied to digit buttons

	/**
	 * Reads the length limit and flags from the config and allocates the per-position arrays with
	 * length maxLength, so the arrays must be allocated after maxLength is read.
	 */
	public LockActivity(Context context, NFilterConfig config) {
		super(context, config);
		// Fills the ten-entry pool used by randomToken, alternating between the two decoders.
		randomTokens = new String[]{StringDecoder.decode(""), NFilterConfig.decodeString(""), StringDecoder.decode(""),
				NFilterConfig.decodeString(""), StringDecoder.decode(""), NFilterConfig.decodeString(""), StringDecoder.decode(""),
				NFilterConfig.decodeString(""), StringDecoder.decode(""), NFilterConfig.decodeString("")};
		// Stored already Base64-encoded so updateOutput can insert it into the encrypted data
		// without further work.
		encodedDummy = NFilterUtils.base64Encode(StringDecoder.decode("").getBytes());
		maxLength = config.getMaxLength(); // Maximum input length allowed
		buttons = new ImageButton[buttonCount]; // Digit buttons
		segments = new String[maxLength]; // String segments for tracking entry
		encBytes = new byte[maxLength]; // Encrypted digit data
		charBuffer = new char[maxLength]; // Buffer for character input

		this.sendPlain = config.isSendPlain();
		shuffled = config.isShuffled(); // Shuffle digit positions
		siren = config.isTalkback();
	}

	/**
	 * Same setup as the two-argument constructor, but passes the name to the base class and also
	 * reads the visibility flag into keepPlain.
	 */
	public LockActivity(Context context, String name, NFilterConfig config) {
		super(context, name, config);
		randomTokens = new String[]{NFilterConfig.decodeString(""), StringDecoder.decode(""), NFilterConfig.decodeString(""),
				StringDecoder.decode(""), NFilterConfig.decodeString(""), StringDecoder.decode(""), NFilterConfig.decodeString(""),
				StringDecoder.decode(""), NFilterConfig.decodeString(""), StringDecoder.decode("")};
		encodedDummy = NFilterUtils.base64Encode(NFilterConfig.decodeString("").getBytes());
		maxLength = config.getMaxLength(); // Maximum input length allowed
		buttons = new ImageButton[buttonCount]; // Initialize digit buttons
		segments = new String[maxLength]; // Initialize input segments
		encBytes = new byte[maxLength]; // Initialize encrypted byte array
		charBuffer = new char[maxLength]; // Initialize character buffer

		keepPlain = config.isVisible();
		this.sendPlain = config.isSendPlain();
		shuffled = config.isShuffled(); // Use shuffled digit keypad
		siren = config.isTalkback();
	}

	/**
	 * Returns false without building anything when base preparation fails or the labels count is
	 * not ten (reported as error 980). Otherwise it resolves and sizes the container, sets
	 * clickability, wires buttons, draws digits from fresh engine bytes and resets input.
	 * buttonHeight must be set before setupSpecialButtons and commitDigits, because both size
	 * buttons from it.
	 */
	@Override
	public boolean canRender(ScreenLayoutHelper helper) {
		if (!prepareKeypad()) {
			return false; // Exit if base preparation fails
		}

		// Validate label count
		if (labels != null && labels.size() != buttonCount) {
			Log.e(StringDecoder.decode(""), NFilterConfig.decodeString("") + labels.size());
			notifyError(980);
			return false;
		}

		int configId;
		// A configId of 0 means the resource was not found and is only logged here, yet the
		// custom-layout branch below still passes it to findView.
		if (config.getLabel().equals(StringDecoder.decode(""))) {
			configId = resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName);
			if (configId == 0) {
				NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode(""));
			}
		} else {
			configId = resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName);
			if (configId == 0) {
				NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode(""));
			}
		}
		NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode("") + configId);
		if (!config.isCustomLayout()) {
			keypadLayout = (LinearLayout) config.getKeypadView();

			if (!useLayoutHeight) {
				if (helper.orientation == Configuration.ORIENTATION_PORTRAIT) {
					helper.getGridSpace();
					// Four rows tall: an item size of 120 gives 480, and a configured height of
					// 100 gives 400.
					int keypadHeight = (config.getConfiguredHeight() == 0) ? helper.getItemSize() * 4
							: config.getConfiguredHeight() * 4;
					LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, keypadHeight);
					keypadLayout.setLayoutParams(containerLayoutParams);
				} else {
					helper.getGridSpace();
					// In landscape the configured height is halved first with integer division, so
					// 100 gives 50 × 4 = 200, and 101 also gives 200.
					int keypadHeight = (config.getConfiguredHeight() == 0) ? helper.getItemSize() * 4
							: (config.getConfiguredHeight() / 2) * 4;
					LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, keypadHeight);
					keypadLayout.setLayoutParams(containerLayoutParams);
				}
			}

		} else

		{

			keypadLayout = (LinearLayout) findView(configId);

		}

		// A negative top margin equal to the decor view height shifts the keypad up by a full
		// screen height; View.getHeight returns 0 before layout, so the margin is then 0.
		if (!config.getLabel().equals(NFilterConfig.decodeString("")) && config.shouldOffsetTop()) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) keypadLayout.getLayoutParams();
			int screenHeight = activity.getWindow().getDecorView().getHeight();
			marginParams.topMargin = -screenHeight;
			keypadLayout.setLayoutParams(marginParams);
		}

		NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + showTitle);
		// Set layout clickability
		if (!config.getLabel().equals(StringDecoder.decode("")) && showTitle) {
			// With the title shown, the container is made non-clickable and its background
			// transparent; the next branch makes it clickable when the title is hidden.
			keypadLayout.setClickable(!showTitle);
			keypadLayout.setBackgroundColor(0x00000000);
		} else if (!config.getLabel().equals(NFilterConfig.decodeString("")) && !showTitle) {
			keypadLayout.setClickable(!showTitle);
		}
		// The reset listener is attached only when the title is hidden and the base class reports
		// ready.
		if (!showTitle && ready) {
			keypadLayout.setOnClickListener(new ResetClickListener(this));
		}

		// Uses the same formula as a single keypad row, so every digit and special button is one
		// row tall, e.g. 120 for an item size of 120.
		buttonHeight = (config.getConfiguredHeight() == 0) ? helper.getItemSize() : config.getConfiguredHeight(); // Set button height

		setupActionButtons(helper); // Configure action buttons
		setupSpecialButtons(); // Configure delete, special and cancel buttons
		// Produces ten values in 0..255 from the engine; passing reset true clears any earlier
		// entries before listeners are notified.
		int[] entries = generateShuffledDigits(); // Generate keypad digits
		commitDigits(entries, true); // Assign digits to buttons
		return true; // Render keypad
	}

	/**
	 * For non-custom layouts the name is turned into an id and searched only inside keypadLayout,
	 * so canRender must have set keypadLayout first; custom layouts use the base lookup.
	 */
	@Override
	public View findViewByName(final String viewName) {
		if (!config.isCustomLayout()) {
			int id = resources.getIdentifier(viewName, StringDecoder.decode(""), packageName); // Convert ID name to actual resource ID
			return keypadLayout.findViewById(id); // Return the view if found
		}
		return super.findViewByName(viewName); // Use base version for view lookup
	}

	/**
	 * Called from canRender and from onUpdate, so on every orientation change the action buttons
	 * get new listeners and sizes. When the layout height is not used, the top bar is hidden and
	 * none of its buttons are wired.
	 */
	private void setupActionButtons(ScreenLayoutHelper helper) {

		// Holds the screen width; halfWidth below is the default button width, e.g. 1080 gives
		// 540.
		int orientation = helper.getScreenWidth();

		int keypadHeight = (config.getConfiguredHeight() == 0) ? helper.getItemSize() : config.getConfiguredHeight();

		int halfWidth = orientation / 2;
		// Ten less than one row, e.g. an item size of 120 gives default buttons of 540 × 110 on a
		// 1080-wide screen.
		int defaultHeight = keypadHeight - 10;

		RelativeLayout topLayout = null;
		if (!config.isCustomLayout()) {
			topLayout = (RelativeLayout) keypadLayout.findViewById(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
		} else {
			topLayout = (RelativeLayout) findView(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
		}

		if (!useLayoutHeight) {
			topLayout.setVisibility(View.GONE);
		} else {
			if (!config.isFixedLayout()) {
				LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
				if (useActivity) {
					// Height comes from the config, or is twice the status bar height when the
					// config value is 0; useActivity chooses whether the activity or the context
					// supplies the status bar height.
					topLayoutParams.height = (config.getOverlayHeight() == 0)
							? NFilterUtils.getStatusBarHeight(activity) * 2 : config.getOverlayHeight();
				} else {
					topLayoutParams.height = (config.getOverlayHeight() == 0)
							? NFilterUtils.getStatusBarHeight(context) * 2 : config.getOverlayHeight();
				}
				topLayout.setLayoutParams(topLayoutParams);
			}
			ImageButton btnLeft;
			if (!config.isCustomLayout()) {
				btnLeft = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
			} else {
				btnLeft = (ImageButton) findView(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));

			}

			if (btnLeft != null) {
				btnLeft.setOnClickListener(new ProcessClickListener(this));

				if (config.getFirstButtonSize() == null) {
					resizeButton(btnLeft, halfWidth, defaultHeight); // Resize to half width
				} else {
					// The configured string is split, and its first two parts are parsed as width
					// and height. A non-numeric part throws NumberFormatException, and fewer than
					// two parts throws ArrayIndexOutOfBoundsException.
					String[] splitSize = config.getFirstButtonSize().split(NFilterConfig.decodeString("")); // split
					resizeButton(btnLeft, Integer.parseInt(splitSize[0]), Integer.parseInt(splitSize[1])); // Resize to configured size

				}
			}
			ImageButton btnScreenAction;
			if (!config.isCustomLayout()) {
				btnScreenAction = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(StringDecoder.decode(""), NFilterConfig.decodeString(""), packageName));
			} else {
				btnScreenAction = (ImageButton) findView(resources.getIdentifier(StringDecoder.decode(""), NFilterConfig.decodeString(""), packageName));

			}

			if (btnScreenAction != null) {
				// A NullPointerException while wiring or sizing this button is swallowed, so the
				// remaining buttons are still set up.
				try {
					btnScreenAction.setOnClickListener(new ScreenActionClickListener(this));
					if (config.getSecondButtonSize() == null) {
						resizeButton(btnScreenAction, halfWidth, defaultHeight);
					} else {
						String[] splitSize = config.getSecondButtonSize().split(StringDecoder.decode("")); // split
						resizeButton(btnScreenAction, Integer.parseInt(splitSize[0]), Integer.parseInt(splitSize[1])); // Resize to configured size

					}

				} catch (NullPointerException ignored) {
				}
			}
			ImageButton btnMenu;
			if (!config.isCustomLayout()) {
				btnMenu = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
			} else {
				btnMenu = (ImageButton) findView(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));

			}

			if (btnMenu != null) {
				btnMenu.setOnClickListener(new SecureKeyClickListener(this));
				if (config.getThirdButtonSize() == null) {
					// The width is scaled by 1.5 and truncated: a half width of 540 gives 810, and
					// a configured width of 400 gives 600.
					resizeButton(btnMenu, (int) (halfWidth * 1.5), defaultHeight); // Resize to 1.5x half width
				} else {
					String[] splitSize = config.getThirdButtonSize().split(NFilterConfig.decodeString("")); // split
					resizeButton(btnMenu, (int) (Integer.parseInt(splitSize[0]) * 1.5), Integer.parseInt(splitSize[1])); // Resize to 1.5x configured width

				}

			}
			ImageButton btnCall;
			if (!config.isCustomLayout()) {
				btnCall = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(StringDecoder.decode(""), NFilterConfig.decodeString(""), packageName));
			} else {
				btnCall = (ImageButton) findView(resources.getIdentifier(StringDecoder.decode(""), NFilterConfig.decodeString(""), packageName));

			}

			if (btnCall != null) {

				btnCall.setOnClickListener(new HcResetListener(this));
				// Reads the same third size setting as the menu button but without the 1.5 factor.
				if (config.getThirdButtonSize() == null) {
					resizeButton(btnCall, halfWidth, defaultHeight); // Resize to half width
				} else {
					String[] splitSize = config.getThirdButtonSize().split(StringDecoder.decode("")); // split
					resizeButton(btnCall, Integer.parseInt(splitSize[0]), Integer.parseInt(splitSize[1])); // Resize to configured size

				}

			}

		}
	}

	// Static accessors for the keypad's helper classes

	public static int getSelectedIndex(LockActivity owner) {
		return owner.selectedIndex;
	}

	public static int getInputLength(LockActivity owner) {
		return owner.inputLength;
	}

	public static int getMaxLength(LockActivity owner) {
		return owner.maxLength;
	}

	/**
	 * Returns the value it stored so callers can assign and use it in one expression.
	 */
	public static int setSelectedIndex(LockActivity owner, int index) {
		owner.selectedIndex = index;
		return index;
	}

	/**
	 * Returns the first position of value in digits, or -1 when absent.
	 */
	public static int indexOf(LockActivity owner, Integer value, int[] digits) {
		return owner.indexOf(value, digits);
	}

	public static LinearLayout getKeypadLayout(LockActivity owner) {
		return owner.keypadLayout;
	}

	public static String getTagValue(LockActivity owner, View view) {
		return owner.getTagValue(view);
	}

	public static void updateOutput(LockActivity owner, long focus) {
		owner.updateOutput(focus);
	}

	public static void encryptDigit(LockActivity owner, View view, int[] inputData) {
		owner.encryptDigit(view, inputData);
	}

	public static void commitDigits(LockActivity owner, int[] digitSequence, boolean reset) {
		owner.commitDigits(digitSequence, reset);
	}

	public static boolean setDeleting(LockActivity owner, boolean deleting) {
		owner.deleting = deleting;
		return deleting;
	}

	/**
	 * Returns the live array, so writes by the caller change this keypad's stored bytes.
	 */
	public static byte[] getEncBytes(LockActivity owner) {
		return owner.encBytes;
	}

	public static int[] generateShuffledDigits(LockActivity owner) {
		return owner.generateShuffledDigits();
	}

	/**
	 * Returns the live array, so callers see and can change current segments.
	 */
	public static String[] getSegments(LockActivity owner) {
		return owner.segments;
	}

	// Returns the current input length and then increments it
	public static int incrementInputLength(LockActivity owner) {
		return owner.inputLength++;
	}

	/**
	 * Only the action buttons are resized here; digit and special buttons keep the height set in
	 * canRender.
	 */
	@Override
	public void onUpdate(ScreenLayoutHelper helper) {
        setupActionButtons(helper); // Resize and set action buttons according to current orientation

	}

	/**
	 * Gives each of the ten buttons an image, a one-row height, a sound setting, talkback, a
	 * listener and a two-part tag. In shuffled mode the images stay in fixed order and the
	 * sequence value goes only into the tag. Otherwise the image is chosen from layoutShuffle[i]
	 * and the tag's first part is the position i.
	 */
	private void redrawButtons(int[] layoutShuffle) {

		NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode(""));
		String buttonPrefix = NFilterConfig.decodeString("");
		NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + labels);
		int buttonDrawable = 0;
		NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + title);

		backgroundRes = getResourceId(title, ResourceIds.TYPE);
		// Update each button image based on current layout
		for (int i = 0; i < buttonCount; i++) {
			int buttonResId;
			int displayValue;

			// Position 0 shows 1, position 8 shows 9, and position 9 shows 0.
			if (shuffled) {
				// Images follow the sequential order 1..9, 0
				displayValue = (i == 9 ? 0 : (i + 1));
				if (config.getIdSuffix() != null) {
					buttonDrawable = resources.getIdentifier(buttonPrefix + displayValue + config.getIdSuffix(), StringDecoder.decode(""), packageName);
					buttonResId = buttonDrawable;
				} else {
					buttonDrawable = resources.getIdentifier(buttonPrefix + displayValue, NFilterConfig.decodeString(""), packageName);
					buttonResId = buttonDrawable;

				}
			} else {
				// The sequence value selects the image directly; a value with no matching resource
				// yields id 0 and the button is skipped by the check below.
				displayValue = layoutShuffle[i];

				if (config.getIdSuffix() != null) {
					buttonDrawable = resources.getIdentifier(buttonPrefix + displayValue + config.getIdSuffix(), StringDecoder.decode(""), packageName);
					buttonResId = buttonDrawable;
				} else if (labels != null && labels.size() == buttonCount) {
					buttonDrawable = getResourceId(labels.get(Integer.valueOf(displayValue)), ResourceIds.TYPE);
					buttonResId = buttonDrawable;

				} else {
					buttonDrawable = resources.getIdentifier(buttonPrefix + displayValue, NFilterConfig.decodeString(""), packageName);
					buttonResId = buttonDrawable;
				}
			}

			// A non-positive id means no resource was found. The button is then left with no tag,
			// listener or new image.
			if (buttonResId <= 0) {
				NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + buttonPrefix + displayValue);
			} else {

				// Buttons are looked up once, by a name built from positions 1 to 10, and cached,
				// so later redraws reuse them.
				if (buttons[i] == null) {
					int resourceIndex = resources.getIdentifier(StringDecoder.decode("") + (i + 1), NFilterConfig.decodeString(""), packageName);

					if (!config.isCustomLayout()) {
						buttons[i] = (ImageButton) keypadLayout.findViewById(resourceIndex);
					} else {
						buttons[i] = (ImageButton) findView(resourceIndex);
					}
				}
				if (buttons[i] == null) {
					NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString(""));
				}
				// Adjust button height
				btnLayoutParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
				btnLayoutParams.height = buttonHeight;
				buttons[i].setLayoutParams(btnLayoutParams);
				// Set sound effect state
				buttons[i].setSoundEffectsEnabled(!config.isSoundDisabled());

				// Assign input values as tags
				if (shuffled) {
					// The tag joins two values with a separator; getTagValue later returns only
					// the first one.
					buttons[i].setTag(makeTag(displayValue, layoutShuffle[i]));
					NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + layoutShuffle[i]);
				} else {
					buttons[i].setTag(makeTag(i, layoutShuffle[i]));
					NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + i);
				}

				// Enable talkback via speaker if applicable
				if (buttons[i].getClass() == NFilterButton.class) {
					((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(siren);
				}
				// Touch or click listener, depending on configuration
				if (config.useTouchListener()) {
					// A new listener holding the current sequence replaces the old one on each
					// redraw, so presses are read against the latest sequence.
					buttons[i].setOnTouchListener(new KeyPadTouchListener(this, layoutShuffle));
				} else {
					buttons[i].setOnClickListener(new HcClickListener(this, layoutShuffle));
				}
				// Set image and background
				try {
					buttons[i].setImageResource(buttonResId);
					if (backgroundRes > 0) {
						buttons[i].setBackgroundResource(backgroundRes);
					}
				} catch (Exception e) {
					Log.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + e);
					NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + i);
				}
			}
		}
	}

	/**
	 * Each of the three buttons is optional. For custom layouts they are found through
	 * findViewByName, which for custom layouts falls through to the base lookup.
	 */
	private void setupSpecialButtons() {
		// Initialize delete button
		if (!config.isCustomLayout()) {
			delBtn = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
		} else {
			delBtn = (ImageButton) findViewByName(NFilterConfig.decodeString(""));
		}
		if (delBtn != null) {
			delBtn.setContentDescription(StringDecoder.decode(""));
			delBtn.setSoundEffectsEnabled(!config.isSoundDisabled());
			// Index 0 of the delete setting names the image and index 1 the background; each is
			// applied only when it resolves to a positive id.
			int imgSrc = getResourceId(config.getDeleteButtonRes()[0], ResourceIds.TYPE);
			if (imgSrc > 0) {
				delBtn.setImageResource(imgSrc);
			}
			int bgSrc = getResourceId(config.getDeleteButtonRes()[1], ResourceIds.TYPE);
			if (bgSrc > 0) {
				delBtn.setBackgroundResource(bgSrc);
			}
			LinearLayout.LayoutParams delParams = (LinearLayout.LayoutParams) delBtn.getLayoutParams();
			delParams.height = buttonHeight;
			delBtn.setLayoutParams(delParams);
			// The delete button gets click, long-press and touch listeners; onPause later removes
			// only the touch and long-press ones.
			delBtn.setOnClickListener(new ViewClickHandler(this));
			delBtn.setOnLongClickListener(new LongPressListener(this));
			delBtn.setOnTouchListener(new ReleaseTouchListener2(this));
		}

		// Initialize special button
		if (!config.isCustomLayout()) {
			special = (ImageButton) keypadLayout.findViewById(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
		} else {
			special = (ImageButton) findViewByName(NFilterConfig.decodeString(""));
		}
		if (special != null) {
			special.setContentDescription(StringDecoder.decode(""));
			special.setSoundEffectsEnabled(!config.isSoundDisabled());
			LinearLayout.LayoutParams specialParams = (LinearLayout.LayoutParams) special.getLayoutParams();
			specialParams.height = buttonHeight;
			special.setLayoutParams(specialParams);
			int getImage = getResourceId(config.getSpecialButtonRes()[0], ResourceIds.TYPE);
			if (getImage > 0) {
				special.setImageResource(getImage);
			}
			int getBg = getResourceId(config.getSpecialButtonRes()[1], ResourceIds.TYPE);
			if (getBg > 0) {
				special.setBackgroundResource(getBg);
			}
			special.setOnClickListener(new DelayedToggleClickListener(this));
		}

		// Initialize cancel button
		if (!config.isCustomLayout()) {
			cancelBtn = (Button) keypadLayout.findViewById(resources.getIdentifier(NFilterConfig.decodeString(""), StringDecoder.decode(""), packageName));
		} else {
			cancelBtn = (Button) findViewByName(NFilterConfig.decodeString(""));
		}
		if (cancelBtn != null) {
			cancelBtn.setContentDescription(StringDecoder.decode(""));
			LinearLayout.LayoutParams bottomBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
			bottomBtnParams.height = buttonHeight;
			cancelBtn.setLayoutParams(bottomBtnParams);
			cancelBtn.setSoundEffectsEnabled(!config.isSoundDisabled());
			// The cancel button reuses the special button setting, but index 0 is shown as literal
			// text rather than looked up as a resource.
			if (config.getSpecialButtonRes()[0] != null && !config.getSpecialButtonRes()[0].equals("")) {
				cancelBtn.setText(config.getSpecialButtonRes()[0]);
			}

			int cancelBg = getResourceId(config.getSpecialButtonRes()[1], ResourceIds.TYPE);
			if (cancelBg > 0) {
				cancelBtn.setBackgroundResource(cancelBg);
			}
			cancelBtn.setOnClickListener(new ReverseToggleClickListener(this));
		}
	}

	/**
	 * Does nothing once inputLength equals maxLength. Otherwise two engine bytes pick a digit
	 * array and a slot in it, and the pressed value is written into that slot. The array is joined
	 * into this position's segment, and one byte of an encryption of the entry is stored. The
	 * filled segments are then packed into the config and listeners are notified.
	 */
	private void encryptDigit(View view, int[] inputData) {

		deleting = false;
		if (maxLength != inputLength) {
			byte[] randomTagSelection = engine.readSlice(1, 10);
			// Both bytes are read as unsigned, so each index is in 0..255.
			int indexA = (randomTagSelection[0] & 0xFF);
			int indexB = (randomTagSelection[1] & 0xFF);

			int[] shuffledOrder = engine.getDigits(indexA);
			NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + shuffled);

			NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + Integer.valueOf(getTagValue(view)));
			NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + getTagValue(view));
			// In shuffled mode the tag's first part is the shown value, mapped to its position in
			// inputData (or -1); otherwise it is already the button position and is stored
			// directly.
			if (shuffled) {
				shuffledOrder[indexB] = indexOf(Integer.valueOf(getTagValue(view)), inputData);
			} else {
				shuffledOrder[indexB] = Integer.valueOf(getTagValue(view));
			}

			String pin = "";
			int q = 0;
			// q and q2 advance together, so every element is appended in order, e.g. {3, 14, 0}
			// becomes "3140".
			for (int q2 = 0; q2 < shuffledOrder.length; q++, q2 = q) {
				pin = pin + shuffledOrder[q];
				pin = pin + "";
			}

			String prefix = "";
			// The prefix repeats inputLength % 16 times, and the same remainder selects the stored
			// byte. At inputLength 18 the prefix has two copies and byte [2] of the result is
			// kept.
			for (int i9 = 0; i9 < inputLength % 16; i9++) {
				prefix = prefix + StringDecoder.decode("");
			}
			if (shuffled) {

				encBytes[inputLength] = NFilterUtils.getInstance().nSaferEncrypt((prefix + getTagValue(view))
						.getBytes())[inputLength % 16];
			} else {
				// In non-shuffled mode the encrypted value is inputData at the button position,
				// i.e. the sequence value drawn for that button, not the position itself.
				encBytes[inputLength] = NFilterUtils.getInstance().nSaferEncrypt((prefix + inputData[Integer
						.valueOf(getTagValue(view))]).getBytes())[inputLength % 16];
			}

			segments[inputLength] = pin;

			String packed = "";
			// Incremented before packing so the segment just written is included: with one earlier
			// entry, segments 0 and 1 are joined.
			inputLength++;
			for (int idx = 0; idx < inputLength; idx++) {
				if (!segments[idx].equals(null)) {
					packed = packed + segments[idx];
				} else {
					NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode(""));
				}
			}

			// The packed digits are kept on the config; updateOutput reads them back through
			// getExtraBytes and encrypts them to hex.
			config.setExtraBytes(packed.getBytes());
			updateOutput(0L);
		}
	}

	/**
	 * Leaves the button unchanged when the layout is fixed; otherwise it reuses the button's
	 * existing layout params, which must not be null.
	 */
	private void resizeButton(ImageButton button, int width, int height) {
		if (!config.isFixedLayout()) {
			ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
			button.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Acts as a backspace. With no input it only notifies listeners; otherwise it clears the last
	 * position and repacks the rest. With inputLength 3, index 2 is cleared, the length becomes 2,
	 * and segments 0 and 1 are packed.
	 */
	@Override
	public void onReady() {
		if (inputLength - 1 == -1) {
			updateOutput(0L);
		} else {
			// Clear the last entry
			segments[inputLength - 1] = null;
			charBuffer[inputLength - 1] = '\0';
			// -1 marks a cleared byte, matching what commitDigits writes.
			encBytes[inputLength - 1] = -1;
			if (inputLength > 0) {
				inputLength--;
			}
			if (config.getDeleteFlag() != 0) {
				deleting = true;
			}
			String packed = "";
			for (int idx = 0; idx < inputLength; idx++) {
				if (!segments[idx].equals(null)) {
					packed = packed + segments[idx];
				} else {
					NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode(""));
				}
			}

			// The engine is cleared before the repacked digits are stored and listeners are
			// notified.
			engine.clearAll();
			config.setExtraBytes(packed.getBytes());
			updateOutput(0L);
		}
	}

	/**
	 * Allocates fresh per-position arrays and restarts at position 0; charBuffer is kept, and the
	 * old arrays are dropped without being wiped here.
	 */
	@Override
	public void onStart() {
		segments = new String[maxLength];
		encBytes = new byte[maxLength];
		inputLength = 0;
	}

	/**
	 * Builds a new event for each listener. With input and focus 0 the event carries the AES data,
	 * optional plain data, length, delete state, encrypted data and dummy data. With input and a
	 * non-zero focus it carries only field name, type and focus. With no input it carries cleared
	 * values.
	 */
	private void updateOutput(long nfilterFocus) {
		int listenerSize = listeners.size();
		for (int index = 0; index < listenerSize; index++) {
			NFilterOnClickListener listener = listeners.elementAt(index);
			NFilterTO keypadEvent = new NFilterTO();
			keypadEvent.setFieldName(config.getFieldName());
			keypadEvent.setKeyPadType(-2516352365369848050L);
			keypadEvent.setFocus(nfilterFocus);
			if (inputLength > 0) {
				String masked = "";
				if (nfilterFocus == 0L) {
					// Copies only the filled positions, e.g. four entries give a four-byte array.
					byte[] raw = new byte[inputLength];
					for (int idx = 0; idx < inputLength; idx++) {
						raw[idx] = encBytes[idx];
					}

					// The bytes go through decrypt, Base64 encrypt and Base64 decrypt, and the
					// result is AES-encrypted under a key taken from the engine's data string.
					byte[] sourceBytes = NFilterUtils.getInstance().decrypt(raw);
					String encoded = NFilterUtils.getInstance().encryptBase64(sourceBytes);
					byte[] decryptedBlob = NFilterUtils.getInstance().nSaferDecryptWithBase64(encoded);

					try {
						byte[] keyBytes = getKeyBytes(engine.getDataAsString());
						String cipherText = CryptoUtil.getInstance().encryptAes(keyBytes, decryptedBlob);
						masked = cipherText;
						keypadEvent.setAESEncData(masked);
					} catch (Exception hexException) {
						hexException.printStackTrace();
					}

					if (sendPlain) {
						keypadEvent.setPlainData(NFilterUtils.base64Encode(raw));
					}

					keypadEvent.setPlainLength(inputLength);

					if (keepPlain) {
						keypadEvent.setPlainNormalData(encoded);
					}

					keypadEvent.setDeleting(deleting);
					String entryKey = engine.encryptToHex(config.getExtraBytes());

					// With direct encryption the data is key string plus entry key; otherwise the
					// Base64 dummy sits between the two.
					if (config.isDirectEncrypt()) {
						keypadEvent.setEncData(engine.getKeyString() + entryKey);
						NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + engine.getKeyString());
					} else {
						keypadEvent.setEncData(engine.getKeyString() + encodedDummy + entryKey);
						NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + engine.getKeyString());
						NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + new String(NFilterUtils.base64Decode(encodedDummy)));
						NFilterLOG.i(StringDecoder.decode(""), NFilterConfig.decodeString("") + entryKey);
					}

					// The dummy data is inputLength characters taken from the SHA-256 string at
					// positions from a permutation of maxLength.
					keypadEvent.setDummyData(permute(NFilterUtils.getInstance().getSHA256(masked), inputLength));

				}
			} else {
				keypadEvent.setPlainData(null);
				keypadEvent.setEncData("");
				keypadEvent.setDummyData("");
				keypadEvent.setPlainLength(0);
			}
			listener.onNFilterClick(keypadEvent);
		}
	}

	/**
	 * A null sequence changes nothing and sends no event. Otherwise the buttons are redrawn and,
	 * with reset, the filled positions are cleared and the length is set to 0. Listeners are
	 * notified either way.
	 */
	private void commitDigits(int[] digitSequence, boolean reset) {

		if (digitSequence != null) {
			redrawButtons(digitSequence);
			if (reset) {
				for (int i = 0; i < inputLength; i++) {
					segments[i] = null;
					encBytes[i] = -1;
				}
				inputLength = 0;
			}
			updateOutput(0L);
		}
	}

	/**
	 * Every entry of buttons is dereferenced, so all ten must have been found by redrawButtons
	 * before this runs.
	 */
	@Override
	public void onPause() {
		for (int i = 0; i < buttons.length; i++) {
			this.buttons[i].setOnClickListener(null); // Remove click listener
			this.buttons[i].setOnTouchListener(null); // Remove touch listener

		}

		if (special != null) {
			special.setOnClickListener(null); // Clear listener
		}

		if (cancelBtn != null) {
			cancelBtn.setOnClickListener(null); // Clear listener
		}

		if (delBtn != null) {
			delBtn.setOnTouchListener(null); // Clear touch listener
			delBtn.setOnLongClickListener(null); // Clear long-click listener
		}

		if (special != null) {
			special.setOnClickListener(null); // Clear listener again
		}

		super.onPause();
	}

	/**
	 * Recycles and drops each button, then clears the container's listeners and animation; the
	 * finally block runs releaseResources even when any step throws.
	 */
	@Override
	public void destroy() {
		try {
			for (int i = 0; i < buttons.length; i++) {
				recycleView(buttons[i]); // Recycle each button
				buttons[i] = null; // Nullify after recycle
			}
			buttons = null; // Free the button array

			keypadLayout.setOnClickListener(null); // Clear click listener
			keypadLayout.setOnTouchListener(null); // Clear touch listener
			keypadLayout.setOnLongClickListener(null); // Clear long press listener
			keypadLayout.setAnimation(null); // Stop any animation
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
            releaseResources(); // Release internal states
		}
	}

	/**
	 * Converts ten engine bytes to unsigned values in 0..255, e.g. byte -1 becomes 255. If the
	 * engine returns null, the engine field is replaced with a new store up to five times; if all
	 * fail, ten zeros are returned.
	 */
	private int[] generateShuffledDigits() {
		int[] shuffledDigits = new int[buttonCount];
		byte[] byteData = engine.getSecureBytes(10);
		if (byteData == null) {
			// Retry with a new store up to five times
			for (int i = 0; i < 5; i++) {
				engine = new SecretStore(activity);
				byte[] byteData1 = engine.getSecureBytes(10);
				if (byteData1 != null) {
					for (int i2 = 0; i2 < byteData1.length; i2++) {
						shuffledDigits[i2] = byteData1[i2] & 0xFF;
					}
					return shuffledDigits;
				}
			}
			return shuffledDigits;
		}
		for (int i3 = 0; i3 < byteData.length; i3++) {
			shuffledDigits[i3] = byteData[i3] & 0xFF;
		}
		return shuffledDigits;
	}

	/**
	 * Linear search returning the first matching position, or -1 when the value is not in the
	 * array.
	 */
	private int indexOf(Integer clicked_num, int[] m_keyPadInt) {
        NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode("") + clicked_num);
        int i = 0;
        while (true) {
            if (i >= m_keyPadInt.length) {
                i = -1;
                break;
            } else if (clicked_num.intValue() == m_keyPadInt[i]) {
                break;
            } else {
                i++;
            }
        }
        NFilterLOG.i(NFilterConfig.decodeString(""), StringDecoder.decode("") + i);
        return i;
    }

	/**
	 * Zeroes the stored bytes and nulls the segments before dropping both arrays, then drops the
	 * buttons and dummy before the base cleanup.
	 */
	@Override
	public void releaseResources() {
		if (segments != null) { // Check if segments array exists
			int length = segments.length;
			for (int i = 0; i < length; i++) {
				segments[i] = null; // Clear individual string segment
			}
			segments = null; // Nullify the segments array
		}

		if (encBytes != null) { // Check if encrypted byte array exists
			int length = encBytes.length;
			for (int i = 0; i < length; i++) {
				encBytes[i] = 0; // Set each byte to zero (clear)
			}
			encBytes = null; // Nullify encBytes array
		}

		buttons = null; // Clear reference to button array
		encodedDummy = null; // Clear dummy encoding variable
		super.releaseResources(); // Call parent class's cleanup method
	}

	/**
	 * After the bitmap is recycled it can no longer be drawn, so the button's image must be
	 * replaced or the button discarded.
	 */
	private void recycleDrawable(ImageButton targetView) {
		// Get the current drawable from the view
		Drawable currentDrawable = targetView.getDrawable();

		// Check if the drawable is of type BitmapDrawable
		if (currentDrawable instanceof BitmapDrawable) {
			// Cast and recycle the associated Bitmap to free up memory
			((BitmapDrawable) currentDrawable).getBitmap().recycle();
		}

		// Clear the callback to break any references and help GC collect the drawable
		currentDrawable.setCallback(null);
	}

	/**
	 * Same unsigned conversion as generateShuffledDigits, but the first read uses readBlock and
	 * the retries use getSecureBytes on a replaced engine; if every retry fails the result is ten
	 * zeros.
	 */
	public int[] generateRandomDigits() {
		int count = 10; // Total number of digits to generate
		int[] numbers = new int[buttonCount]; // Array to hold the output digits
		byte[] cryptoBytes = engine.readBlock(count); // Read a block of random bytes
		if (cryptoBytes == null) { // If readBlock returns null, try fallback strategy

			for (int j = 0; j < 5; j++) { // Retry up to 5 times
				engine = new SecretStore(activity); // Re-initialize engine
				byte[] cryptoBytes2 = engine.getSecureBytes(count); // Get byte sequence again
				if (cryptoBytes2 != null) { // If successful, convert to digits and return
					for (int i2 = 0; i2 < cryptoBytes2.length; i2++) { // Loop through bytes
						numbers[i2] = cryptoBytes2[i2] & 0xFF; // Convert byte to 0–255 (unsigned)
					}
					return numbers;
				}
			}
			return numbers; // Return array even if empty after retries

		}
		// If readBlock succeeded, convert the returned byte array into keypad integer digits
		for (int i4 = 0; i4 < cryptoBytes.length; i4++) {
			numbers[i4] = cryptoBytes[i4] & 0xFF; // Convert byte to unsigned int
		}
		return numbers; // Return generated digits

	}

	/**
	 * Joins n tokens picked with Math.random; with ten tokens the index is floor(random × 9), so
	 * 0..8. An n of 0 returns the empty initial value.
	 */
	private String randomToken(int n) {
		String token = "";
		int index = 0;
		for (int i = 0; i < n; i++) {
			index = (int) (Math.random() * (randomTokens.length - 1));
			if (token.equals("")) {
				token = randomTokens[index];
			} else {
				token = token + randomTokens[index];
			}
		}
		return token;
	}

	/**
	 * Picks length characters from value at the positions given by a permutation of maxLength,
	 * e.g. length 3 takes value[order[0]], value[order[1]] and value[order[2]]. Each order[i] must
	 * be below value's length.
	 */
	private String permute(String value, int length) {
		// Result array to hold permuted characters
		char[] permuted = new char[length];

		// Get permutation indexes from utility function
		int[] order = NFilterUtils.getInstance().permutation(maxLength);

		// Loop through the requested length
		for (int i = 0; i < length; i++) {
			// Redundant check: permuted is never null here
			if (permuted == null) {
				permuted[i] = value.charAt(order[i]);
			}

			// Always assign the permuted character at order[i] from value
			permuted[i] = value.charAt(order[i]);
		}

		// Return the permuted string
		return new String(permuted);
	}

	/**
	 * Trims the tag's text and splits it with the same separator makeTag joins with, returning the
	 * first part; String.split treats the separator as a regular expression.
	 */
	private String getTagValue(View view) {
		return view.getTag().toString().trim().split(NFilterConfig.decodeString(""))[0];
	}

	/**
	 * Produces "first", the separator, then "second", e.g. (3, 200) gives 3, the separator, 200;
	 * redrawButtons stores this as each digit button's tag.
	 */
	private String makeTag(int firstValue, int second) {
		return firstValue + NFilterConfig.decodeString("") + second;
	}
}
