/*
 * Runs a secure number keypad screen: onCreate reads its settings from the starting Intent, builds
 * an NFilterConfig and a ScreenLayoutHelper, and hands both to a keypad handler. If that handler
 * can render, onConfigurationChanged runs once by hand, which builds the LayoutController through
 * initKeypad and lays it out for the current orientation. Each key press arrives in
 * onNFilterClick, which decrypts the typed value, builds a masked display string and writes it
 * into one field, two fields or one field per character. Delayed uiHandler messages 100 and 200
 * are posted after input and are removed on new input, rotation, finish and destroy. The static
 * getters let the separate listener and runnable classes read this activity's private state.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NFilterNum extends Activity implements NFilterOnClickListener, KeyListener {
	/**
	 * Read from the Intent. In initKeypad it sets reverseLayout true and compactLayout false, and
	 * it takes precedence over isSplitMode.
	 */
	private boolean secureInput;
	private ScreenLayoutHelper layoutHelper = null;
	
	/**
	 * Copied to keypadView.captionText in initKeypad.
	 */
	private String plainText = "";
	/**
	 * Set as the text of keypadView.labelView after the layout is applied.
	 */
	private String displayText = "";
	/**
	 * Passed to keypadView.labelColor in initKeypad, and logged in onCreate.
	 */
	private String encryptedKey = null;
	/**
	 * Becomes keypadView.labelTextSize.
	 */
	private int maxLength = 0;
	/**
	 * Becomes keypadView.labelTextSizeUnit.
	 */
	private int inputCount = 0;
	/**
	 * Becomes keypadView.messageText.
	 */
	private String keyboardLayout = "";
	private String hintText = null;	// keypad Message color
	/**
	 * Copied to keypadView.messageTextSize only when non-zero, so zero keeps the controller's own
	 * value.
	 */
	private int keyType = 0;

	private Intent intent = null;
	private String packageName = "";

	/**
	 * When secureInput is false, this sets compactLayout true and reverseLayout false in
	 * initKeypad.
	 */
	private boolean isSplitMode = false;

	/**
	 * Chooses between two layouts when the version and layout-name test in showPortrait and
	 * showLandscape selects the special branch: an in-place medium or wide keypad layout, or a
	 * larger grid that hides two views and lays out from a posted runnable.
	 */
	private boolean usePortraitPanel = true;

	/**
	 * Numeric-only mode fixes splitCount and the config maximum length at 13. In onNFilterClick it
	 * selects the two-field display, where the value is split after six characters.
	 */
	private boolean isNumericOnly = false;

	/**
	 * The keypad engine built from the config. canRender is called with layoutHelper after every
	 * portrait or landscape layout; its result is used only in onCreate.
	 */
	public BaseKeypadView handler = null;
	
	/**
	 * Passed to config.setShuffled, and exposed through isRandomizedOf.
	 */
	private boolean isRandomized = false;
	/**
	 * Copied to keypadView.layoutLocked.
	 */
	private boolean isRevealed = false;
	/**
	 * When set, onCreate calls runSecurityCheck and initKeypad shows the icon image view with a
	 * SubmitClickListener.
	 */
	private boolean hasClickListener = false;
	/**
	 * Defaults to true. For the one layout name tested, it makes onCreate and
	 * onConfigurationChanged use a padding of 7 instead of 0.
	 */
	private boolean isScrambled = true;
	/**
	 * Refreshed from every NFilterTO. While deleting, the display masks all characters, or in
	 * modes 4 and 5 everything after the sixth.
	 */
	private boolean isDeleting = false;
	/**
	 * When set, onCreate runs the ActivityRestarter check. It is also exposed through
	 * hasSecureFlagOf.
	 */
	private boolean isSecure = false;
	
	/**
	 * Copied to keypadView.backgroundColor.
	 */
	private String hint = null;
	/**
	 * Copied to keypadView.imageSpec only when non-empty.
	 */
	private String keyboardType = null;
	/**
	 * Copied to keypadView.imageFallback.
	 */
	private boolean isAutoFill = false;
	
	/**
	 * The mode values handled in onNFilterClick are: 0 shows the whole value; 1 shows only the
	 * last character; 2 masks every character; 4 and 5 show the first six characters and the last
	 * one, and 5 also inserts a separator after the sixth. The default is 1 when the string extra
	 * is empty.
	 */
	private int inputMode = 1;		// 입력 마스킹 모드 설정
	/**
	 * Becomes keypadView.inputTextSize.
	 */
	private int maxLengthMask = 0;
	/**
	 * Becomes keypadView.fixedHeight.
	 */
	private int columnCount = 0;
	/**
	 * Defaults to 3 both here and in the Intent lookup. It becomes keypadView.inputGravity.
	 */
	private int minLength = 3;
	/**
	 * Returned by getDisplayTextOf.
	 */
	private String keyName = "";
	/**
	 * When non-empty and splitPattern is empty, it becomes keypadView.digitFieldPrefix, and each
	 * input character goes into its own digit field.
	 */
	private String separatorRegex = "";
	/**
	 * When non-empty, it is split into a field prefix and integer field indexes in initKeypad. It
	 * takes precedence over separatorRegex in both initKeypad and onNFilterClick.
	 */
	private String splitPattern = "";
	/**
	 * Serves as both the config maximum length and the number of per-character slots. It is 13 in
	 * numeric-only mode or mode 5; otherwise it is parsed from an extra, or 64 when that extra is
	 * empty.
	 */
	private int splitCount = 0;
	/**
	 * Copied to keypadView.secureMode. In the two-field display it also pins focus to the field
	 * being filled and makes that field non-clickable.
	 */
	private boolean isFocusLocked = false;
	/**
	 * This flag and the next two fields become mirrorMargins, useBitmapImage and bitmapImage on
	 * the keypad controller.
	 */
	private boolean isEnabled = false;
	private boolean isReadOnly = false;
	private Bitmap bitmap = null;
	
	/**
	 * Applied by setLocale only when hasIntentFlag is set.
	 */
	private String locale = null;
	/**
	 * When set, layoutHelper is built with the explicit keyboard width and height, and each
	 * rotation calls setNameAndMode instead of setName.
	 */
	private boolean hasCustomKeyboard = false;
	private int keyboardWidth = 0;
	private int keyboardHeight = 0;
	private boolean hasIntentFlag = false;
	/**
	 * Passed to config.setSplit.
	 */
	private boolean hasSplit = false;
	/**
	 * Passed to config.setLabelText, and to keypadView.firstButtonSize when non-null.
	 */
	private String titleText = null;
	private String subTitle = null;
	private String footerText = null;
	/**
	 * The offsets, imageName and padding reach the config only when non-zero or non-null, so the
	 * config keeps its defaults otherwise.
	 */
	private int offsetX = 0;
	private int offsetY = 0;
	private String imageName = null;
	private int padding = 0;
	private String rawTitle = null;
	private boolean isCancelable = false;
	private String fontPath = "";
	/**
	 * When non-zero, selects the ScreenLayoutHelper constructor that takes a resource id. When
	 * positive, it also becomes keypadView.frameWidth.
	 */
	private int layoutResId = 0;
	/**
	 * Become frameLeftMargin and frameRightMargin only when positive.
	 */
	private int sizeA = 0;
	private int sizeB = 0;
	/**
	 * The Intent lookup supplies 16 when the extra is absent, so this default of 1 is replaced in
	 * onCreate. Copied to frameGravity when positive.
	 */
	private int fontSize = 1;
	/**
	 * When false and screen width plus height exceeds 2080, every grid size chosen for layout is
	 * doubled in both dimensions.
	 */
	private boolean isLandscapeEnabled = true;
	private boolean isVibrate = true;
	private float fontScale = 0;
	
	/**
	 * Passed to config.setLabelMap. It is null when the extra is absent.
	 */
	private HashMap<Integer, String> extraMap = null;
	private String title = null;
	/**
	 * These two-element arrays are replaced by the Intent arrays, which are null when the extras
	 * are absent.
	 */
	private String[] keyLabels = new String[2];
	private String[] fieldLabels = new String[2];
	private boolean isLocked = false;
	private boolean isAutoSubmit = false;

	// set Handler
	public Handler uiHandler = new MaskingHandler(this);
	/**
	 * Built lazily by the first initKeypad call and set to null in finish and onDestroy. Code that
	 * runs after those calls must not assume it exists.
	 */
	private LayoutController keypadView = null;
	/**
	 * Set from each NFilterTO. It is decrypted from Base64 into plainBytes to build the display.
	 */
	public String plainData = null;
	/**
	 * Replaced by the NFilterTO value after the display string is built.
	 */
	public String encData = "";
	public String dummyData = null;
	/**
	 * The character count reported by the keypad. It drives masking lengths, caret position and
	 * the delayed messages.
	 */
	public int plainLength = 0;
	/**
	 * These three values are copied from each NFilterTO and read through the static getters.
	 */
	private byte[] fieldName = null;
	private String plainNormalData = null;
	private String aesEncData = null;
	
	/**
	 * Assigned only in the special portrait and landscape branches, where a runnable is posted to
	 * it. It stays null otherwise.
	 */
	private View contentView = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// API 11 이상에서 화면 캡처 방지
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			// FLAG_SECURE blocks screenshots and display on non-secure screens. It is added only
			// above API level 10.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		/*****************************************************************
		 * 로컬고려 - setLocale
		 *****************************************************************/
		intent = getIntent();
		// The locale is applied before setContentView, so the layout loaded below resolves its
		// resources in the chosen language.
		locale = intent.getStringExtra(NFilterConfig.decodeString(""));
		hasIntentFlag = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
		if (hasIntentFlag) { setLocale(locale); }
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		NFilterLOG.i(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""));

		try {
			// The package name is used in every getIdentifier lookup below to find layout and view
			// ids by name.
			packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			if (packageName.equals("") && packageName.equals(null)) {
				NFilterLOG.i(NFilterConfig.decodeString(""),
						NFilterTO.decodeXor(""));
		    	}
		} catch (PackageManager.NameNotFoundException e) {
			NFilterLOG.i(NFilterConfig.decodeString(""),
					NFilterTO.decodeXor("") + e);
		}
			
		// xml 레이아웃 id 를 가져온다.
		int layoutId = this.getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName);
		// getIdentifier returns 0 when no resource matches. In that case only a log line is
		// written and the rest of onCreate is skipped, so no content view or keypad is set up.
		if (layoutId == 0) {
                    NFilterLOG.i(NFilterConfig.decodeString(""),
                    		NFilterTO.decodeXor(""));
		}
		else {
        	NFilterLOG.i(NFilterConfig.decodeString(""),
        			NFilterTO.decodeXor("") + layoutId);
       
            setContentView(layoutId);
            NFilterLOG.i(NFilterConfig.decodeString(""),
            		NFilterTO.decodeXor(""));
	    		/*****************************************************************
    		 *  NFilterConfig init - 초기 Setting 값 설정 **********************/
	    	byte[] encBytes = intent.getByteArrayExtra(NFilterConfig.decodeString(""));
	    	// Here and below, Strings.orEmpty wraps the string extras before the comparisons with
	    	// "" and the .equals calls that follow.
	    	String plainBytes = Strings.orEmpty(intent.getStringExtra(NFilterTO.decodeXor("")));
	    	// The default is true. In this method the value is only logged.
	    	boolean secureMode = intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
	    	NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(secureMode).toString());
			// In this method the value is only logged.
			boolean numericOnlyFlag = intent.getBooleanExtra(NFilterTO.decodeXor(""), true);
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(numericOnlyFlag).toString());
			isScrambled = intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(isScrambled).toString());
	    	// Defaults to false and is passed to config.setSecureMode.
	    	boolean editable = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
	    	isRandomized = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
			hasCustomKeyboard = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			keyboardWidth = intent.getIntExtra(NFilterConfig.decodeString(""), 0);
			keyboardHeight = intent.getIntExtra(NFilterTO.decodeXor(""), 0);
			isNumericOnly = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
			String plain = intent.getStringExtra(NFilterTO.decodeXor(""));
			isRevealed = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
	    	isAutoFill = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);

	    	NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(isAutoFill).toString());
			plainText = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(plainText).toString());
			displayText = Strings.orEmpty(intent.getStringExtra(NFilterTO.decodeXor("")));
			encryptedKey = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(encryptedKey).toString());
			
			maxLength = intent.getIntExtra(NFilterTO.decodeXor(""), 0);
			inputCount = intent.getIntExtra(NFilterConfig.decodeString(""), 0);
			keyboardLayout = Strings.orEmpty(intent.getStringExtra(NFilterTO.decodeXor("")));
			hintText = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(hintText).toString());
			keyType = intent.getIntExtra(NFilterTO.decodeXor(""), 0);
			
			isSecure = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(isSecure).toString());
			
			if (isSecure) {
				// The ActivityRestarter check runs before the keypad exists.
				new ActivityRestarter(this).checkSecurityState(true);
			}
			
	    	isFocusLocked = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
	    	secureInput = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(secureInput).toString());
			
			isSplitMode = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(isSplitMode).toString());
			usePortraitPanel = intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(usePortraitPanel).toString());
			boolean secureIconClick = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			hasClickListener = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
			// runSecurityCheck may show a dialog while onCreate is still running.
			if (hasClickListener) { runSecurityCheck(secureIconClick); }
			
			/*****************************************************************
    		 *  NFilterConfig init - 추가 Setting 값 설정 **********************/
			String inputModeStr = Strings.orEmpty(intent.getStringExtra(NFilterTO.decodeXor("")));
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(inputModeStr).toString());
			// A non-numeric extra makes parseInt throw NumberFormatException out of onCreate.
			if(!inputModeStr.equals("")) { this.inputMode = Integer.parseInt(inputModeStr); }
			splitCount = 0;
			// For example: numeric-only gives 13; mode 5 gives 13; an extra of "8" gives 8; an
			// empty extra gives 64.
			if (isNumericOnly) { splitCount = 13; }
			else if (this.inputMode == 5) { splitCount = 13; }
			else {
				String maxLengthMaskStr = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
				if (!maxLengthMaskStr.equals("")) {
					splitCount = Integer.parseInt(maxLengthMaskStr);
					NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(splitCount).toString());
				} else { 
					splitCount = 64; 
					NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(splitCount).toString());
				}
			}
			hint = Strings.orEmpty(intent.getStringExtra(NFilterTO.decodeXor("")));
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(hint).toString());
			keyboardType = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(keyboardType).toString());
			
			maxLengthMask = intent.getIntExtra(NFilterTO.decodeXor(""), 0);
			columnCount = intent.getIntExtra(NFilterConfig.decodeString(""), 0);
			minLength = intent.getIntExtra(NFilterTO.decodeXor(""), 3);
			isEnabled = intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
			isReadOnly = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			// The Parcelable extra is cast to Bitmap, and it is null when absent.
			bitmap = (Bitmap)intent.getParcelableExtra(NFilterConfig.decodeString(""));
			hasSplit = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(hasSplit).toString());
			keyName = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(keyName).toString());
			separatorRegex = Strings.orEmpty(intent.getStringExtra(NFilterTO.decodeXor("")));
			splitPattern = Strings.orEmpty(intent.getStringExtra(NFilterConfig.decodeString("")));
			isLocked = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			
			titleText = intent.getStringExtra(NFilterConfig.decodeString(""));		// intent 	titleText
			subTitle = intent.getStringExtra(NFilterTO.decodeXor(""));				// intent 	subTitle
			footerText = intent.getStringExtra(NFilterConfig.decodeString(""));	// intent 	footerText
			offsetX = intent.getIntExtra(NFilterTO.decodeXor(""), 0);				// intent 	offsetX
			offsetY = intent.getIntExtra(NFilterConfig.decodeString(""), 0);			// intent 	offsetY
			imageName = intent.getStringExtra(NFilterTO.decodeXor(""));			// intent 	imageName
			padding = intent.getIntExtra(NFilterConfig.decodeString(""), 0);			// intent 	padding
			rawTitle = intent.getStringExtra(NFilterTO.decodeXor(""));				// intent 	rawTitle
			fontScale = intent.getFloatExtra(NFilterConfig.decodeString(""), 0);	// intent 	fontScale
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(titleText).toString());
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(subTitle).toString());
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(footerText).toString());
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(imageName).toString());
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(rawTitle).toString());
			
			isCancelable = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);
			fontPath = intent.getStringExtra(NFilterConfig.decodeString(""));		// intent 	fontPath
			layoutResId = intent.getIntExtra(NFilterTO.decodeXor(""), 0);		// intent 	layoutResId
			sizeA = intent.getIntExtra(NFilterConfig.decodeString(""), 0);		// intent 	sizeA
			sizeB = intent.getIntExtra(NFilterTO.decodeXor(""), 0);		// intent 	sizeB
			fontSize = intent.getIntExtra(NFilterConfig.decodeString(""), 16);		// intent 	fontSize
			isLandscapeEnabled = intent.getBooleanExtra(NFilterTO.decodeXor(""), true);		// intent 	isLandscapeEnabled
			isVibrate = intent.getBooleanExtra(NFilterConfig.decodeString(""), true);		// intent 	isVibrate
			// Unchecked cast of the serializable extra. It is null when absent.
			extraMap = (HashMap<Integer, String>)intent.getSerializableExtra(NFilterTO.decodeXor(""));	// intent 	extraMap
			title = intent.getStringExtra(NFilterConfig.decodeString(""));					// intent 	title
			keyLabels = intent.getStringArrayExtra(NFilterTO.decodeXor(""));		// intent 	keyLabels
			fieldLabels = intent.getStringArrayExtra(NFilterConfig.decodeString(""));	// intent 	fieldLabels
			isAutoSubmit = intent.getBooleanExtra(NFilterTO.decodeXor(""), false);

			/******************************************* Setting 값 설정 *******************************************/
	    	NFilterConfig config = new NFilterConfig();
	    	// An absent or empty byte array leaves the key bytes unset, and any exception from
	    	// setKeyBytes is discarded.
	    	try { if (encBytes.length != 0 && encBytes != null) { config.setKeyBytes(encBytes); }
	    	} catch (Exception e) { }
	    	// Any exception from setTitle is discarded, so a bad value leaves the title at the
	    	// config default.
	    	try { if (!plainBytes.equals("") || plainBytes != null) { config.setTitle(plainBytes); }
	    	} catch (Exception e) { }

	    	// The field name is encoded with the platform default charset.
	    	if (plain != null) {  config.setFieldName(plain.getBytes()); }
	    	config.setSecureMode(editable);
	    	// Keeps the config maximum length equal to splitCount, which is 13 in numeric-only
	    	// mode.
	    	if(isNumericOnly) {config.setMaxLength(13); }
	    	else { config.setMaxLength(splitCount); }
	    	config.setNumericOnly(isNumericOnly);
    		config.setLabel(NFilterConfig.decodeString(""));
    		config.setInputMode(this.inputMode);	// 입력 마스킹 모드 설정
    		config.setSplit(hasSplit);	// 분할보안키패드 사용
    		config.setLabelText(titleText);
    		config.setSubtitle(subTitle);
    		config.setSubtitle(footerText);
    		config.setStoredText(rawTitle);
    		config.setFontScale(fontScale);

    		config.setCancelable(isCancelable);
    		config.setShuffled(isRandomized);	// 키패드 랜덤화 설정
    		config.setVibrate(isVibrate);	// 햅틱 진동 설정
    		if(offsetX != 0) { config.setOffsetX(offsetX); }			// 키패드 X 위치 설정
    		if(offsetY != 0) { config.setOffsetY(offsetY); }			// 키패드 Y 위치 설정
    		if(imageName != null) { config.setImageName(imageName); }
    		if(padding != 0) { config.setPadding(padding); }
    		config.setLabelMap(extraMap);
    		config.setCaption(title);
    		config.setButtonLabels(keyLabels);		// 키 Label 설정
    		config.setFieldNames(fieldLabels);	// Field Label 설정
    		config.setLocked(isLocked);
    		config.setAutoSubmit(isAutoSubmit);
    		
			/*****************************************************************
			* LayoutResource init -- 레이아웃 관련 설정 **********/
    		if (hasCustomKeyboard) {
        		// The custom keyboard size overrides the layout resource choice.
        		layoutHelper = new ScreenLayoutHelper(this, hasCustomKeyboard, keyboardWidth, keyboardHeight); 
    		} else {
    			if (layoutResId != 0) { layoutHelper = new ScreenLayoutHelper(this, layoutResId); }
    			else { layoutHelper = new ScreenLayoutHelper(this); }
    		}

			// mSize is width plus height. For example, 1080 + 1920 = 3000 exceeds 2080, so with
			// landscape disabled the grid for those release versions and layout names grows to
			// 6x8.
			int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			int mWidth = layoutHelper.getScreenWidth();
			int mHeight = layoutHelper.getScreenHeight();
			int mSize = (mWidth + mHeight);
			if (releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5 ) {
	    		if (layoutHelper.getLayoutName().equals(NFilterTO.decodeXor(""))
	    				|| layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))) { 
					layoutHelper.setGridSize(3, 4);
					if (!isLandscapeEnabled) {
						if (mSize > 2080) {
							layoutHelper.setGridSize(6, 8);
						}
					}
				} else {
					// Every branch ends with a 3x4 grid. Only a scrambled keypad with the one
					// named layout also gets a padding of 7.
					if (isScrambled) {
						if (layoutHelper.getLayoutName().equals(NFilterTO.decodeXor(""))) {
							layoutHelper.setPadding(7);
							layoutHelper.setGridSize(3, 4);
						} else {
							layoutHelper.setGridSize(3, 4);
						}
					} else { layoutHelper.setGridSize(3, 4); }
				}
	    	} else {
				if (isScrambled) {
					if (layoutHelper.getLayoutName().equals(NFilterTO.decodeXor(""))) {
						layoutHelper.setPadding(7);
						layoutHelper.setGridSize(3, 4);
					} else {
						layoutHelper.setGridSize(3, 4);
					}
				} else { layoutHelper.setGridSize(3, 4); }
	    	}
    		
    		/*****************************************************************
    		*  Keyboard 설정 ***********************************************/
 		    // 핸들러 설정.
    		handler = new LockActivity(this, packageName, config);
    		// If canRender returns false, onConfigurationChanged is never called here, so
    		// initKeypad does not run and keypadView stays null.
    		if (handler.canRender(layoutHelper)) {
    			handler.onStart();
    			// The container view found by name is raised above its siblings, made visible with
    			// a transparent background, and made non-clickable.
    			View kView = findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName));
    			kView.bringToFront();
    			kView.setVisibility(View.VISIBLE);
    			kView.setBackgroundColor(Color.TRANSPARENT);
    			kView.setClickable(false);
				View drawView = kView.findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName));
    			// A child view of that container is removed from layout with GONE.
    			drawView.setVisibility(View.GONE);
    	    	// The first layout is run by hand, because the system calls onConfigurationChanged
    	    	// only on later configuration changes.
    	    	onConfigurationChanged(getResources().getConfiguration());
    		}
		}
	}
	
		/*****************************************************************
		* 정적 접근자 정의 **************************/
	public static String getPlainNormalData(NFilterNum inst) { return inst.plainNormalData; }

	/**
	 * These getters take the instance as a parameter so outside helper classes can read private
	 * fields.
	 */
	public static String getAESEncData(NFilterNum inst) { return inst.aesEncData; }

	public static Intent getStartIntent(NFilterNum inst) { return inst.intent; }

	public static View getContentView(NFilterNum inst) { return inst.contentView; }

	public static LayoutController getKeypadView(NFilterNum inst) { return inst.keypadView; }
	
	public static ScreenLayoutHelper getLayoutHelper(NFilterNum inst) { return inst.layoutHelper; }
	
	public static String getPackageNameOf(NFilterNum inst) { return inst.packageName; }
	
	public static boolean isRandomizedOf(NFilterNum inst) { return inst.isRandomized; }
	
	/**
	 * Returns the array reference from the latest NFilterTO, which the next key press replaces.
	 */
	public static byte[] getFieldNameBytes(NFilterNum inst) { return inst.fieldName; }

	/**
	 * Returns keyName.
	 */
	public static String getDisplayTextOf(NFilterNum inst) { return inst.keyName;	}
	
	public static boolean hasSecureFlagOf(NFilterNum inst) { return inst.isSecure; }
	
	/**
	 * The whole body runs only when keypadView is null, so later configuration changes reuse the
	 * first controller unchanged. All field assignments come before applyLayout; labelView and the
	 * buttons are used only after it.
	 */
	private void initKeypad() {
		if (keypadView == null) {
			keypadView = new LayoutController(this, packageName);
			keypadView.captionText = plainText;
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(maxLength).append(NFilterConfig.decodeString("")).append(columnCount).append(NFilterTO.decodeXor("")).append(minLength).toString());
			keypadView.labelTextSize = maxLength;
			keypadView.labelTextSizeUnit = inputCount;
			keypadView.messageText = keyboardLayout;
			keypadView.messageColor = hintText;
			if (keyType != 0 ) { keypadView.messageTextSize = keyType; }
			keypadView.inputTextSize = maxLengthMask;
			keypadView.fixedHeight = columnCount;
			keypadView.inputGravity = minLength;
			keypadView.mirrorMargins = isEnabled;
			keypadView.useBitmapImage = isReadOnly;
			keypadView.bitmapImage = bitmap;
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(separatorRegex).toString());
			NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(splitPattern).toString());
			if (splitPattern != null && !splitPattern.equals("")) {
				// 구분자 분할보안 키패드
				String[] keyNames = splitPattern.split(NFilterConfig.decodeString(""));
	    			keypadView.fieldPrefix = keyNames[0];
	    			keypadView.prefixFieldCount = splitCount;
	    			int[] list = new int[keyNames.length - 1];
	    			for (int i = 0; i < list.length; i++) { list[i] = Integer.parseInt(keyNames[i + 1]); }
	    			keypadView.fieldIndexes = list;
	    		} else if (separatorRegex != null && !separatorRegex.equals("")){
	    		// 분할보안 키패드
	    		keypadView.digitFieldPrefix = separatorRegex;
	    		// The digit fields and the slots that splitInput fills both have the same count,
	    		// splitCount.
	    		keypadView.digitFieldCount = splitCount;
	    	}
	    	keypadView.layoutLocked = isRevealed;
			keypadView.imageFallback = isAutoFill;
	    	keypadView.dualInput = isNumericOnly;
			if(hint != null) { keypadView.backgroundColor = hint; }
			if(encryptedKey != null) { keypadView.labelColor = encryptedKey; }
			// An empty keyboardType leaves imageSpec at the controller's default.
			if(!keyboardType.equals("")) { keypadView.imageSpec = keyboardType; }
			if(titleText != null) { keypadView.firstButtonSize = titleText; }
			if(subTitle != null) { keypadView.secondButtonSize = subTitle; }
			if(footerText != null) { keypadView.inputSize = footerText; }
			if(layoutResId > 0) { keypadView.frameWidth = layoutResId; }
			if(sizeA > 0) { keypadView.frameLeftMargin = sizeA; }
			if(sizeB > 0) { keypadView.frameRightMargin = sizeB; }
			if(fontSize > 0) { keypadView.frameGravity = fontSize; }
			keypadView.secureMode = isFocusLocked;
    		// Applies the layout with every property assigned above.
    		keypadView.applyLayout();
    		
			// FontPath 에 따른 Typeface 설정
			if (fontPath != null && !fontPath.equals("")) {
				// The one font name that matches the decoded token selects the system default
				// typeface. Any other path is loaded from the app assets.
				if(NFilterTO.decodeXor("").equalsIgnoreCase(fontPath)) {
					keypadView.labelView.setTypeface(Typeface.DEFAULT);
				} else {
					Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
		    		keypadView.labelView.setTypeface(typeface);
				}
			}
			keypadView.labelView.setText(displayText);
			// Both listeners receive this activity, so they can read its state through the static
			// getters.
			keypadView.firstButton.setOnClickListener(new ResultReturnClickListener(this));			// 확인 버튼 리스너 설정
			keypadView.secondButton.setOnClickListener(new NFilterNumCancelClickListener(this)); //취소 버튼 리스너 설정
	    	
    	// 보안 아이콘 클릭 리스너 설정
    		if(hasClickListener) {
    			int dImg = getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName);
    			int dView = getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName);
    			// The icon view is made visible only when hasClickListener is set. Its listener
    			// receives two resource ids looked up by name.
    			ImageView imgView = (ImageView) findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName));
    			imgView.setVisibility(View.VISIBLE);
    			imgView.setOnClickListener(new SubmitClickListener(this, dImg, dView));
    		}
        	
        // 메시지/컴팩트 레이아웃 설정
        if (secureInput) {
            // secureInput is checked first. When neither flag is set, both layout flags keep the
            // controller's values.
            keypadView.reverseLayout = true;
            keypadView.compactLayout = false;
        } else if (isSplitMode) {
            keypadView.reverseLayout = false;
            keypadView.compactLayout = true;
        }
        } 
    }

	/**
	 * Copies the keypad state from data, rebuilds the masked text and writes it into the fields.
	 * It then schedules the delayed masking messages and zeroes the decrypted bytes. All byte
	 * offsets below count bytes of the decrypted array, so they match characters only for
	 * single-byte text such as digits.
	 */
	@Override
	public void onNFilterClick(NFilterTO data) {
		plainLength = data.getPlainLength();
		plainData = data.getPlainData();
		plainNormalData = data.getPlainNormalData();
		isDeleting = data.isDeleting();
		fieldName = data.getFieldName();
		aesEncData = data.getAESEncData();
		byte[] plainBytes = null;
		String result = "";
		// When plainData is null, the display is plainLength bullets.
		if (plainData != null) {
			// Pending messages from the previous key press are removed before the new text is
			// shown.
			uiHandler.removeMessages(100);
			uiHandler.removeMessages(200);
			NFilterUtils utils = NFilterUtils.getInstance();
			plainBytes = utils.nSaferDecryptWithBase64(plainData);
			dummyData = data.getDummyData();
			// 모드전환 과 Delete 모드
			if (inputMode == 2 || isDeleting) {
				if ((inputMode == 4 && isDeleting) || (inputMode == 5 && isDeleting)) {
					if (plainLength < 7) {
						result = new String(plainBytes);
					} else {
						if (inputMode == 5) {
							result = new String(plainBytes, 0, 6) + NFilterTO.decodeXor("");
						} else {
							result = new String(plainBytes, 0, 6);
						}
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) { result += Character.toString('•'); }
						}
					}
				} else {
					for (int i = 0; i < plainLength; i++) { result += Character.toString('•'); }
				}
			} 
        // 입력 마스킹 모드 설정
			else if (inputMode == 0) { result = new String(plainBytes); }	// 단순보기
			else if (inputMode == 4) {
				// For example, plainLength 10 gives the first six bytes, bullets at positions 6 to
				// 8 and the plain last byte, 10 characters in all.
				if (plainLength <= 7) { result = new String(plainBytes); }
				else {
					result = new String(plainBytes, 0, 6);
					for (int i = 0; i < plainLength; i++) {
						if (i > 5) { result += (i==plainLength-1) ? new String(plainBytes, plainLength-1, 1) : Character.toString('•');  }
					}
				}
			} else if (inputMode == 5) {
				// A plainLength of exactly 7 goes to the else branch. It shows six plain bytes,
				// the separator, and the seventh byte unmasked as the last character.
				if (plainLength < 7) { result = new String(plainBytes); }
				else {
					result = new String(plainBytes, 0, 6) + NFilterConfig.decodeString("");
					for (int i = 0; i < plainLength; i++) {
						if (i > 5) { result += (i==plainLength-1) ? new String(plainBytes, plainLength-1, 1) : Character.toString('•'); }
					}
				}
			} else {
				// A single character is always shown in plain text. In mode 1, "1234" becomes
				// three bullets followed by 4. Mode values without a branch here leave longer
				// input as an empty string.
				if (plainLength == 1) { result += new String(plainBytes); }
				else if (inputMode == 0) { result += new String(plainBytes, plainLength-1, 1); }	// 단순보기
				else if (inputMode == 1) {	// 마지막 글자만 보기
					for (int i = 0; i < plainLength; i++) { result += (i==plainLength-1) ? new String(plainBytes, plainLength-1, 1) : Character.toString('•');  }
				} else {}
			}
		} else {
			// Without plainData, only the count is known, so every position is a bullet.
			for (int i = 0; i < plainLength; i++) { result += Character.toString('•'); }
		}
		// 입력 하는 값 가져오기
		encData = data.getEncData();
		// split name
	    	if (splitPattern != null && !splitPattern.equals("")) {
			// splitInput returns splitCount entries. Each entry is written to the digit field with
			// the same index, so digitFields must hold at least that many non-null fields.
			String[] keyNames = splitInput(result, "", splitCount);
			if (keyNames != null) {
				for (int k = 0, idx = 0; k < keyNames.length; idx = ++k) {
					EditText target = keypadView.digitFields[k];
					target.setText(keyNames[idx]);
				}
			}
		} else if (separatorRegex != null && !separatorRegex.equals("")) {
			String[] keyNames = splitInput(result, "", splitCount);
			if (keyNames != null) {
				for (int m = 0, idx = 0; m < keyNames.length; idx = ++m) {
					// Null digit fields are skipped in this branch.
					if (keypadView.digitFields[m] != null) {
						keypadView.digitFields[m].setText(keyNames[idx]);
					}
				}
			}
		} else if (isNumericOnly) {
			// Splits the display text into a first part of up to six characters and the remainder.
			String[] keyNames = splitInput(result, NFilterTO.decodeXor(""), 2);
			keypadView.mainEditText.setText(keyNames[0]);
			keypadView.secondEditText.setText(keyNames[1]);
			
			if (keyNames[1].equals("")) {
				if (isFocusLocked) {
					keypadView.mainEditText.requestFocus();
					keypadView.mainEditText.setClickable(false);
				}
				// For example, typing the sixth character, as in 123456, fills the first part and
				// moves focus to the second field.
				if (keyNames[0].length() == 6) { keypadView.secondEditText.requestFocus(); }
				keypadView.mainEditText.setSelection(keyNames[0].length());
			} else {
				if (isFocusLocked) {
					keypadView.secondEditText.requestFocus();
					keypadView.secondEditText.setClickable(false);
				}
				if (keyNames[1].length() == 0) { keypadView.mainEditText.requestFocus(); }
		    	keypadView.secondEditText.setSelection(keyNames[1].length());
		    }
		    
			// 값이 없으면 실행 안함
			if (plainLength != 0 && inputMode != 0) {
				uiHandler.sendEmptyMessageDelayed(100, 2000); // send masked message
			}
			// 값이 7보다 크면 2초 후 메시지 전송
			if (plainLength > 7 && inputMode != 0) {
				uiHandler.sendEmptyMessageDelayed(200, 2000);
			}
		} else {
			keypadView.mainEditText.setText(result);
			// 마스킹 것 확인
			if (inputMode == 5 && (plainLength < 7)) {
				keypadView.mainEditText.setSelection(plainLength);
			} else if (inputMode == 5 && (plainLength > 7)) { keypadView.mainEditText.setSelection(plainLength+1);
				uiHandler.sendEmptyMessageDelayed(100, 2000); // send masked message
			} else { keypadView.mainEditText.setSelection(result.length()); 
				if (result.length() > 0) {
					uiHandler.sendEmptyMessageDelayed(100, 2000); // send masked message
				}
		    }
		}
		// The decrypted bytes are overwritten with zeros so the plain value does not stay in this
		// array. The strings built from them are not cleared.
		if (plainBytes != null) {
			for (int i = 0; i < plainBytes.length; i++) {
				plainBytes[i] = 0;
			}
		}
	}
	
	@Override
	public void onResume() { 
		// Invalidates the decor view so the window is redrawn on resume.
		getWindow().getDecorView().invalidate();  
		super.onResume();
	}
	
	/*****************************************************************
	* Layout CanRender Orientation Action - 방향에 따른 레이아웃 설정  **********/
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	// Order matters here: pending messages are cancelled, initKeypad makes sure the controller
    	// exists, then padding and name are set, then the orientation layout runs. Orientations
    	// other than portrait and landscape skip the layout.
    	NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(newConfig.orientation).toString());
    	
		if (uiHandler != null) {
			this.uiHandler.removeMessages(100);
			this.uiHandler.removeMessages(200);
		}
		initKeypad(); 
		if (isScrambled) {
			if (layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))) {
				layoutHelper.setPadding(7); 
			} else {
				layoutHelper.setPadding(0);
			}
		} else {
			layoutHelper.setPadding(0);
		}
		if (!hasCustomKeyboard) {
			layoutHelper.setName(NFilterTO.decodeXor(""));
		} else {
			// Custom keyboards take their layout name from the current orientation.
			layoutHelper.setNameAndMode("", newConfig.orientation);
		}
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            	showLandscape();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
            	showPortrait();
                break;
        }
        super.onConfigurationChanged(newConfig);
    }
    
    /**
     * The special branches run only when getReleaseVersion gives 3, 4 or 5 and the layout name is
     * one of the two tested. For example, version 3 with another name uses the general branch,
     * where the one named layout at 160 dpi gets the compact layout and all others get showKeypad.
     * The canRender result at the end is ignored.
     */
    private void showPortrait() {
		int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		int mWidth = layoutHelper.getScreenWidth();
		int mHeight = layoutHelper.getScreenHeight();
		int mSize = (mWidth + mHeight);
		NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(releaseVersion).toString());
    	
    	if (releaseVersion != 3 && releaseVersion != 4 && releaseVersion != 5
    			|| !layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))
    			&& !layoutHelper.getLayoutName().equals(NFilterTO.decodeXor(""))) {
    		if (layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))
    				&& layoutHelper.getDensityDpi() == 160) {
    			keypadView.layoutCompact(layoutHelper.getItemSize());
    		} else {
    			keypadView.showKeypad(layoutHelper.getItemSize());
    		}
    	} else if (usePortraitPanel) {
			// The grid is 3x6, or 6x12 when landscape is disabled and width plus height exceeds
			// 2080.
			layoutHelper.setGridSize(3, 6);
    		if (!isLandscapeEnabled) {
    			if (mSize > 2080) {
    				layoutHelper.setGridSize(6, 12);
    			}
    		}
			keypadView.layoutMedium(layoutHelper.getItemSize());
		} else {
			layoutHelper.setGridSize(3, 8);
    		if (!isLandscapeEnabled) {
    			if (mSize > 2080) {
    				layoutHelper.setGridSize(6, 16);
    			}
    		}
			contentView = findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName));
    		findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName)).setVisibility(View.INVISIBLE);
    		findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName)).setVisibility(View.INVISIBLE);
			// Two views are hidden, and PositionUpdater is posted to contentView so it runs after
			// that view is attached and laid out.
			contentView.post(new PositionUpdater(this));
		}
    	if (layoutHelper.getLayoutName().equals(NFilterTO.decodeXor(""))) {
    		// This named layout gets the compact layout in every case, even after one of the
    		// layouts above has been applied.
    		keypadView.layoutCompact(layoutHelper.getItemSize());
    	}
		handler.canRender(layoutHelper);
    }

	/**
	 * When regex equals the decoded token, the value is split after six characters: 1234567 gives
	 * 123456 and 7. Otherwise it is spread one character per slot over secuLength slots: 12 with 4
	 * slots gives 1, 2 and two empty strings. The substring exception past the end fills the empty
	 * slots, and characters beyond secuLength are dropped.
	 */
	private String[] splitInput(String value, String regex, int secuLength) {
		int valueLength = value.length();
		
		String[] results;
		if (regex.equals(NFilterTO.decodeXor(""))) {
			// 값 길이 처리  
	    	results = new String[2];
			if (valueLength <= 6) {
				results[0] = value;
				results[1] = "";
			 } else {
				results[0] = value.substring(0, 6);
				results[1] = value.substring(6);
			}
		} else {
			results = new String[secuLength];
			for (int i = 0; i < secuLength; i++) {
				try {
					results[i] = value.substring(i, i + 1);
				} catch (StringIndexOutOfBoundsException e) {
					results[i] = "";
				}
			}
		}
		return results;
	}
	
	// 플래그 파일 확인 후 보안 안내 다이얼로그 표시
	public void runSecurityCheck(boolean secureIcon) {
		boolean viewStatus = true;
		FlagFile flagFile = null;
		try {
			flagFile = new FlagFile(this);
			viewStatus = flagFile.readFlag();
			NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(viewStatus).toString());
		} catch (Exception e) {
			NFilterLOG.i(NFilterTO.decodeXor(""), NFilterConfig.decodeString(""));
			if (secureIcon) {
				flagFile.writeFlag(true);
				NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(secureIcon).toString());
			} else {
				NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(secureIcon).toString());
				viewStatus = false;
			}
		}
		NFilterLOG.i(NFilterTO.decodeXor(""), new StringBuilder().insert(0, NFilterConfig.decodeString("")).append(viewStatus).toString());
		if (viewStatus) {
			Map<String, String> map = new NFilterInfoCollector().getConnectedNetworks(this);
			if (map != null) {
				new SecureDialog(this, "").showConfirmDialog(map);
			}
		}
	}
    
    /**
     * Uses the same version and layout-name test as showPortrait. The general branch hides the
     * keypad, and also resets the layout for the one named layout. The special branches use 3x4,
     * doubled to 6x12, with a wide layout, or 3x8, doubled to 6x16, with NumPadPopupRunnable
     * posted to contentView.
     */
    private void showLandscape() {
		int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		int mWidth = layoutHelper.getScreenWidth();
		int mHeight = layoutHelper.getScreenHeight();
		int mSize = (mWidth + mHeight);
		NFilterLOG.i(NFilterConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeXor("")).append(releaseVersion).toString());
		
    	if (releaseVersion != 3 && releaseVersion != 4 && releaseVersion != 5
    			|| !layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))
    			&& !layoutHelper.getLayoutName().equals(NFilterTO.decodeXor(""))) {
    		if (layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))) {
				keypadView.hideKeypad();
				keypadView.resetLayout();
			} else {
				keypadView.hideKeypad();
			}
    	} else if (usePortraitPanel) {
			layoutHelper.setGridSize(3, 4);
    		if (!isLandscapeEnabled) {
    			if (mSize > 2080) {
    				layoutHelper.setGridSize(6, 12);
    			}
    		}
			keypadView.layoutWide(layoutHelper.getItemSize());
		} else {
			layoutHelper.setGridSize(3, 8);
    		if (!isLandscapeEnabled) {
    			if (mSize > 2080) {
    				layoutHelper.setGridSize(6, 16);
    			}
    		}
			contentView = findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName));
    		findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName)).setVisibility(View.INVISIBLE);
    		findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), NFilterTO.decodeXor(""), packageName)).setVisibility(View.INVISIBLE);
			contentView.post(new NumPadPopupRunnable(this));
		}
		handler.canRender(layoutHelper);
    }
    
    @Override
	public void onBackPressed() {
    	Intent result = getIntent();
    	// The code 110 is placed on the original starting Intent, which is returned as the
    	// RESULT_CANCELED data.
    	result.putExtra(NFilterConfig.decodeString(""), 110);
		setResult(RESULT_CANCELED, result);
		super.onBackPressed();
	}

	// 핸들러 메시지 및 자원 정리
	@Override
	public void finish() {
		// Messages are removed before NFilter.clear and before the controller is released, so no
		// delayed message runs against it after finish.
		if (this.uiHandler != null) {
			this.uiHandler.removeMessages(100);
			this.uiHandler.removeMessages(200);
		}
		NFilter.clear();
		keypadView = null;
		super.finish();
	}
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The edit fields are emptied before the system saves view state, so the masked text is
        // not stored in the Bundle.
        if (keypadView.mainEditText != null) {
        	keypadView.mainEditText.setText("");
        }
        if (keypadView.secondEditText != null) {
        	keypadView.secondEditText.setText("");
        }
        super.onSaveInstanceState(outState);
    }

	/**
	 * Shifts each code point up by i + 5 + 0x81. For example, 1 (0x31) at index 0 becomes 0xB7.
	 * Only the first char of each result is kept, so code points above 0xFFFF lose their second
	 * half.
	 */
	public String decodeCodePoints(int msgLen, byte[] decBytes) {
		// convert to codePoint
		String result = "";
		for (int i = 0; i < msgLen; i++) {
			String decString = new String(decBytes, 0, msgLen);
			int c = decString.codePointAt(i);
			c += (i + 5 + 0x81);
			result += Character.toChars(c)[0];
		}
		return result;
	}
	
	/**
	 * Walks the first plainLength code points from last to first, subtracting i + 5 + 0x81, then
	 * reverses the result to restore the original order. For example, 0xB7 at index 0 gives 0x31.
	 * This reverses decodeCodePoints for text in the BMP.
	 */
	public String reverseDecodeChars(byte[] decBytes) {
        String result = "";
		for (int i = (plainLength - 1) ; i >= 0; i--) {
			String decString = new String(decBytes);
			int c = decString.codePointAt(i);
			// decryption
			c -= (i + 5 + 0x81);
			result += Character.toChars(c)[0];
		}
		StringBuffer output = new StringBuffer(result);
        result = new String(output.reverse());
        return result;
	}

	@Override
	   public int getInputType() {
		   return 0;
	   }

	@Override
	public void clearMetaKeyState(View view, Editable content, int states) {
	}
	
	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
		return true;
	}
	
	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return true;
	}

	@Override
	public void onDestroy() {
		// Views are recycled and references released before super.onDestroy. Both messages are
		// removed before uiHandler is set to null.
		ViewRecycler.recycleView(getWindow().getDecorView());
		
		layoutHelper = null;
		keypadView = null;
		handler = null;
		if (uiHandler != null) {
			this.uiHandler.removeMessages(100);
			this.uiHandler.removeMessages(200);
			uiHandler = null;
		}
		
		super.onDestroy();
	}
	
	/**
	 * 기본 Locale 을 지정한 언어로 설정한다.
	 */
	public void setLocale(String layout) { 
	    // Sets the process-wide default locale and updates the base context resources to use it.
	    // new Locale throws on a null argument.
	    Locale myLocale = new Locale(layout);
	    Locale.setDefault(myLocale);
	    Configuration config = new Configuration();
	    config.locale = myLocale;
	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}
}
