package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadView extends BaseKeypadView {
	private ViewGroup container;
	private final int MAX_ENTRY = 10;
	private String[] entries = null;
	private byte[] entryBytes = null;
	private int entryCount = 0;
	private int capacity = 64;
	private int buttonHeight = 50;
	private LinearLayout.LayoutParams buttonParams = null;
	private String[] dummyTokens;
	private int pendingCount;
	private int sequenceId = 0;
	private boolean deleting = false;
	private boolean keepPlainText = false;
	private String encodedTag;
	private ImageButton clearButton = null;
	private ImageButton deleteButton = null;

	/**
	 * Initializes the KeypadView instance with the provided context and configuration.
	 * 
	 * @param context The application context.
	 * @param config The configuration for the keypad.
	 */
	public KeypadView(Context context, NFilterConfig config) {
		super(context, config);
		this.dummyTokens = new String[] {
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString("")
		};
		this.capacity = config.getPlainCapacity();
		this.buttons = new NFilterButton[MAX_ENTRY];
		this.entries = new String[capacity];
		this.entryBytes = new byte[capacity];
		NFilterUtils.getInstance();
		this.encodedTag = NFilterUtils.base64Encode(NFilterTO.decodeXor("").getBytes());
	}

	/**
	 * Initializes the KeypadView instance with the provided context, package name, and configuration.
	 * 
	 * @param context The application context.
	 * @param packageName The package name.
	 * @param config The configuration for the keypad.
	 */
	public KeypadView(Context context, String packageName, NFilterConfig config) {
		super(context, packageName, config);
		this.dummyTokens = new String[] {
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""),
				NFilterTO.decodeXor("")
		};
		this.capacity = config.getPlainCapacity();
		this.buttons = new NFilterButton[MAX_ENTRY];
		this.entries = new String[capacity];
		this.entryBytes = new byte[capacity];
		this.keepPlainText = config.isKeepPlainText();
		NFilterUtils.getInstance();
		this.encodedTag = NFilterUtils.base64Encode(InputLayoutController.reverseXorString("").getBytes());
	}

	/**
	 * Renders the keypad again with the given layout.
	 * 
	 * @param layoutHelper The ScreenLayoutHelper instance for calculating layout dimensions.
	 */
	@Override
	public void onUpdate(ScreenLayoutHelper layoutHelper) {
		canRender(layoutHelper);
	}

	/**
	 * Increments the entry count.
	 *
	 * @return The entry count before the increment.
	 */
	public static int incrementEntryCount(KeypadView view) {
		return view.entryCount++;
	}

	public static int getEntryCount(KeypadView view) {
		return view.entryCount;
	}

	public static ViewGroup getContainer(KeypadView view) {
		return view.container;
	}

	public static void notifyListeners(KeypadView view, long focus) {
		view.notifyListeners(focus);
	}

	public static void applyDigits(KeypadView view, int[] digits, boolean clear) {
		view.applyDigits(digits, clear);
	}

	public static boolean setDeleting(KeypadView view, boolean deleting) {
		view.deleting = deleting;
		return deleting;
	}

	public static byte[] getEntryBytes(KeypadView view) {
		return view.entryBytes;
	}

	public static int[] randomDigits(KeypadView view) {
		return view.randomDigits();
	}

	public static String[] getEntries(KeypadView view) {
		return view.entries;
	}

	public static int getCapacity(KeypadView view) {
		return view.capacity;
	}

	/**
	 * Renders the keypad view with the given layout.
	 * 
	 * @param layoutHelper The ScreenLayoutHelper instance for calculating layout dimensions.
	 * @return True if the keypad view was rendered; false otherwise.
	 */
	@Override
	public boolean canRender(ScreenLayoutHelper layoutHelper) {
		boolean result = false;
		if (prepareKeypad()) {
			container = (ViewGroup)this.config.getKeypadView();
			if (container == null) {
				NFilterLOG.i(getClass().getName() + InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
				result = false;
			} else {
				if (config.useTopMarginOffset()) {
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
					NFilterLOG.i(getClass().getName() + InputLayoutController.reverseXorString(""),
							NFilterTO.decodeXor("") + params.topMargin);
					NFilterLOG.i(getClass().getName() + InputLayoutController.reverseXorString(""),
							NFilterTO.decodeXor("") + layoutHelper.getScreenWidth());

					params.topMargin = -layoutHelper.getScreenWidth();
					container.setLayoutParams(params);
				}

				if (!!showTitle ){
					container.setClickable(!showTitle);
					if (!!showTitle) {
						container.setBackgroundColor(0);
					}
				}

				if (!showTitle && ready) {
					container.setOnClickListener(new KeypadHideViewClickListener(this));
				}
				this.buttonHeight = (config.getKeyHeight() == 0) ? layoutHelper.getItemSize() : config.getKeyHeight();

				layoutButtons(layoutHelper);
				bindButtons();

				int[] randomBoard = randomDigits();
				applyDigits(randomBoard, true);

				result = true;
			}
		} 
		return result;
	}

	/**
	 * Clears all entered values.
	 */
	@Override
	public void onStart() {
		this.entries = new String[capacity];
		this.entryBytes = new byte[capacity];
		this.entryCount = 0;
	}

	/**
	 * Removes the last entered value and notifies the listeners.
	 */
	@Override
	public void onReady() {
		if (entryCount-1 == -1) {
			notifyListeners(0L);
		} else {
			this.entries[entryCount-1] = null;
			this.entryBytes[entryCount-1] = -0x1;

			if (this.entryCount > 0) {
				this.entryCount -= 0x1;
			}

			if (this.config.getDeleteMode() != 0) {
				this.deleting = true;
			}

			String plainText = "";
			for (int i = 0; i < entryCount; i += 1) {
				if (!this.entries[i].equals(null)) {
					plainText += this.entries[i];
				} else {
					NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""));
				}
			}
			
			super.engine.clearAll();
			this.config.setExtraBytes(plainText.getBytes());
			notifyListeners(0L);
		}
	}

	/**
	 * Applies the given digits to the keypad buttons and optionally clears the entry.
	 * 
	 * @param digits An array of integers representing the digits to be assigned to the keypad buttons.
	 * @param clear A boolean flag that indicates whether to clear the contents of the entry after applying the digits.
	 * If true, clears the entry content.
	 */
	private void applyDigits(int[] digits, boolean clear) {
		if (digits != null) { 
			bindDigitButtons(digits);
			if (clear) {
				for (int i = 0; i < entryCount; i++) {
					this.entries[i] = null;
					this.entryBytes[i] = -1;
				}
				this.entryCount = 0;
			}
			notifyListeners(0L);
		}
	}

	/**
	 * Build a dummy string of a given length using random dummy tokens.
	 *
	 * @param length The length of the dummy string to be generated.
	 * @return The generated dummy string of the specified length.
	 */
	private String buildDummy(int length) {
		String dummy = "";
		int dummyIdx = 0;
		for (int i = 0; i < length; i++) {
			dummyIdx = (int) (Math.random() * (dummyTokens.length-1));
			if (dummy.equals("")) {
				dummy = dummyTokens[dummyIdx]; 
			} else {
				dummy += dummyTokens[dummyIdx];
			}
		}
		return dummy;
	}


	/**
	 * Assigns the digits to the 10 keypad buttons.
	 */
	private void bindDigitButtons(int[] array) {
		NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
		String idPrefix = InputLayoutController.reverseXorString("");
		for (int i = 0; i < MAX_ENTRY; i++) {
			int value = array[i];
			int resId = this.resources.getIdentifier(idPrefix + value, NFilterTO.decodeXor(""), packageName);
			if (resId > 0) {	
				if (buttons[i] == null) {
					int resId2 = this.resources.getIdentifier(InputLayoutController.reverseXorString("") + (i+1), NFilterTO.decodeXor(""), packageName);
					buttons[i] = (NFilterButton) container.findViewById(resId2);
				}

				if (buttons[i] == null) {
					NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
				}
				this.buttonParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
				this.buttonParams.height = buttonHeight;
				buttons[i].setLayoutParams(this.buttonParams); 

				this.buttons[i].setTag(Integer.valueOf(i));
				NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + i);		
				this.buttons[i].setContentDescription(String.valueOf(array[i]));
				this.buttons[i].setOnClickListener(new KeyClickListener(this,  array));
				
				try {
					this.buttons[i].setImageDrawable(resources.getDrawable(resId));
					if (config.getKeyBackground() != null) {
						NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + config.getKeyBackground());
						int bgResId = this.resources.getIdentifier(config.getKeyBackground(), InputLayoutController.reverseXorString(""), packageName);
						if (bgResId != 0) {
							this.buttons[i].setBackgroundResource(bgResId);
						}
					}
				} catch (Exception e) {
					Log.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + e );
					NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + i);
				
				}
			} else {
				NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + idPrefix + value);
			}	
			
		}
	}	

	/**
	 * Notifies all registered listeners with the NFilterTO object.
	 */
	private void notifyListeners(long keyPadType) {
		for (int i = 0; i < listeners.size(); i++) {
			NFilterOnClickListener listener = listeners.elementAt(i);
			NFilterTO nFilterTO = new NFilterTO();
			nFilterTO.setFieldName(config.getFieldName());
			nFilterTO.setKeyPadType(-2516352365369848050L);
			nFilterTO.setFocus(keyPadType);

			if (entryCount > 0) {
				if (keyPadType == 0L) {
					byte[] tmp = new byte[entryCount];
					for (int l = 0; l < entryCount; l++) {
						tmp[l] = entryBytes[l];
					}
					NFilterUtils nFilterUtils = NFilterUtils.getInstance();
					
					byte[] plainBytes = NFilterUtils.getInstance().decrypt(tmp);
					String reEnc = nFilterUtils.encryptBase64(plainBytes);
					nFilterTO.setPlainData(reEnc);
					nFilterTO.setPlainLength(entryCount);
					if (keepPlainText) {
						nFilterTO.setPlainNormalData(reEnc);
					}
					nFilterTO.setDeleting(deleting);
					String hexCipherText = engine.encryptToHex(config.getExtraBytes());
					NFilterUtils.getInstance();
					String nFilterDecoded = NFilterUtils.base64Encode(NFilterTO.decodeXor("").getBytes());
					if (config.isEncPrefixOmitted()) {
						nFilterTO.setEncData(engine.getKeyString() + hexCipherText);
					} else {
						NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + engine.getKeyString());
						
						NFilterUtils.getInstance();
						NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + new String(NFilterUtils.base64Decode(nFilterDecoded)));
						
						nFilterTO.setEncData(engine.getKeyString() + nFilterDecoded + hexCipherText);
						NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + hexCipherText);
					}
					String dummy = buildDummy(entryCount);
					nFilterTO.setDummyData(dummy);
				}
			} else {
				nFilterTO.setPlainData(null);
				nFilterTO.setEncData("");
				nFilterTO.setDummyData("");
				nFilterTO.setPlainLength(0);
			}
			listener.onNFilterClick(nFilterTO);
		}
	}

	/**
	 * Generates a random array of integers representing the keypad layout.
	 *
	 * @return An array of integers representing the keypad layout.
	 */
	private int[] randomDigits() {
		int[] array = new int[MAX_ENTRY];
		byte[] value = this.engine.getSecureBytes(MAX_ENTRY);
		if (value == null) {
			// retry with a fresh engine, at most five times
			for (int i = 0; i < 5; i++) {
				this.engine = new SecretStore((Activity) this.context);
				byte[] value_tmp = this.engine.getSecureBytes(MAX_ENTRY);
				if (value_tmp != null) {
					for (int l = 0; l < value_tmp.length; l++) {
						array[l] = value_tmp[l] & 0xFF;
					}
					return array;
				}
			}
		} else {
			for (int i = 0; i < value.length; i++) {
				array[i] = value[i] & 0xFF;
			}
		}
		return array;
	}

	/**
	 * Recycles the bitmap of a given ImageButton's drawable and clears the drawable's callback.
	 * @param imageButton
	 */
	private void recycleButton(ImageButton imageButton) {
		Drawable drawable = imageButton.getDrawable();
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			bitmap.recycle();
		}
		drawable.setCallback(null);
	}

	/**
	 * Clears the images and backgrounds of all buttons.
	 */
	@Override
	public void destroy() {
		clearButton.setImageDrawable(null);
		clearButton.setBackgroundDrawable(null);
		deleteButton.setImageDrawable(null);
		deleteButton.setBackgroundDrawable(null);
		for (int i = 0, len = buttons.length; i < len; i ++) {
			buttons[i].setImageDrawable(null);
			buttons[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * Find the index of a specific digit in an array.
	 *
	 * @param digit The digit for which you want to find the index.
	 * @param digitArray The array in which you want to search for the digit.
	 * @return The index of the digit in the array, or -1 if the digit is not found.
	 */
	private int indexOf(Integer digit, int[] digitArray) {
		NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + digit);
		int index = -1;
		for (int i = 0; i < digitArray.length; i++) {
			if (digit == digitArray[i]) {
				index = i;
				break;
			}
		}
		NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + index);
		return index;
	}		

	/**
	 * Sets up button bindings for this input device instance.
	 */
	private void bindButtons() {
		int resId_delete  = this.resources.getIdentifier(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""), this.packageName);
		deleteButton = (ImageButton) container.findViewById(resId_delete);
		deleteButton.setContentDescription(InputLayoutController.reverseXorString(""));
		this.buttonParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
		this.buttonParams.height = buttonHeight;
		deleteButton.setLayoutParams(this.buttonParams);
		deleteButton.setOnClickListener(new CloseClickListener(this));
		deleteButton.setOnLongClickListener(new DeleteLongClickListener(this));
		deleteButton.setOnTouchListener(new ReleaseTouchListener(this));

		int resId_clear  = this.resources.getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), this.packageName); 
		clearButton = (ImageButton) container.findViewById(resId_clear);
		clearButton.setContentDescription(NFilterTO.decodeXor(""));
		this.buttonParams = (LinearLayout.LayoutParams) clearButton.getLayoutParams();
		this.buttonParams.height = buttonHeight;
		clearButton.setLayoutParams(this.buttonParams);
		clearButton.setOnClickListener(new ToggleClickListener(this));
	}

	/**
	 * Sets the size (width and height) of a specified ImageButton.
	 * 
	 * @param imageButton The ImageButton to be resized.
	 * @param sizeW The desired width of the ImageButton in pixels.
	 * @param sizeH The desired height of the ImageButton in pixels.
	 */
	private void setButtonSize(ImageButton imageButton, int sizeW, int sizeH) {
		if (config.isFixedSize()) {
			return;
		} else {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageButton.getLayoutParams();
			params.width = sizeW;
			params.height = sizeH;
			imageButton.setLayoutParams(params);
		}
	}

	/**
	 * Configures and positions the buttons within the keypad
	 */
	private void layoutButtons(ScreenLayoutHelper layoutHelper) {
		int sidePadding = layoutHelper.getGridSpace();
		int heightMax = (config.getKeyHeight() == 0) ? computeHeight(layoutHelper, 0x5, this.sequenceId) : config.getKeyHeight();
		int paddingLeft = sidePadding / 0x2;
		int containerWidth = sidePadding - paddingLeft;
		int containerHeight = heightMax - 0xa;
		int resourceId = this.resources.getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), this.packageName);
		ViewGroup viewGroup = (ViewGroup)container.findViewById(resourceId);
	
		if (!useLayoutHeight) {
			viewGroup.setVisibility(8);
		} else {
			if (!config.isFixedSize()) {
				LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
				containerLayoutParams.height = (config.getToolbarHeight() == 0) ? (containerHeight+0xa) : config.getToolbarHeight();
				viewGroup.setLayoutParams(containerLayoutParams);
			}

			int clickButtonResId = this.resources.getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), this.packageName);	
			ImageButton closeButton = (ImageButton)container.findViewById(clickButtonResId);
			closeButton.setOnClickListener(new CloseButtonClickListener(this));

			if (config.getCloseButtonSize() == null) {
				setButtonSize(closeButton, containerWidth, containerHeight);
			} else {
				String[] sizeTokens = this.config.getCloseButtonSize().split(NFilterTO.decodeXor(""));
				setButtonSize(closeButton, Integer.parseInt(sizeTokens[0]), Integer.parseInt(sizeTokens[1]));
			}

			int imageButtonResId = this.resources.getIdentifier(InputLayoutController.reverseXorString(""),NFilterTO.decodeXor(""), packageName);			
			ImageButton imageButton = (ImageButton)container.findViewById(imageButtonResId);
			imageButton.setOnClickListener(new StartClickListener(this));
			if (config.getImageButtonSize() == null) {
				setButtonSize(imageButton, containerWidth, containerHeight);
			} else {
				String[] sizeTokens = this.config.getImageButtonSize().split(InputLayoutController.reverseXorString(""));
				setButtonSize(imageButton, Integer.parseInt(sizeTokens[0]), Integer.parseInt(sizeTokens[1]));
			}

			int toggleButtonResId = this.resources.getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), this.packageName);
			ImageButton toggleButton = (ImageButton) container.findViewById(toggleButtonResId);
			toggleButton.setOnClickListener(new ToggleClickListener3(this));
			if (this.config.getToggleButtonSize() == null) {
				setButtonSize(toggleButton, containerWidth, containerHeight);
			} else {
				String[] sizeTokens = this.config.getToggleButtonSize().split(NFilterTO.decodeXor(""));
				setButtonSize(toggleButton, Integer.parseInt(sizeTokens[0]), Integer.parseInt(sizeTokens[1]));
			}
		}
	}
}
