/*
 * Runs a full-screen secure text keypad: it reads its options from the launching Intent, builds a
 * keypad configuration and screen layout, and shows each keystroke in a masked input field. Setup
 * is a chain of handler messages in which each step queues the next one. onCreate sends 2 (read
 * extras), which sends 1 (set the content view), which sends 4 (build the config and controller),
 * which sends 3 (build the ResultBar) when the controller can render. setupViews sends 6 to apply
 * the orientation layout. Keystrokes arrive in onNFilterClick as NFilterTO objects, and their
 * plain, encrypted and dummy values are kept in fields that the static accessors expose. A delayed
 * message 100 masks the last visible character, and finish cancels any such message still pending.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as a KeyListener that reports every key as handled, and as a MessageListener whose
 * onMessage runs one setup step for each message code.
 */
public class NFilterChar extends Activity implements NFilterOnClickListener, KeyListener, MessageListener
{
  /**
   * Created in setupSession and renamed in onConfigurationChanged. Both layout methods read its
   * layout name, density and item size, so it must exist before message 6 is handled.
   */
  private ScreenLayoutHelper layoutHelper = null;
  private String hintText = "";
  private String displayText = "";
  private Intent intent = null;
  private String packageName = "";
  /**
   * Either a new KeyboardView or the previous controller updated through onUpdate. The layout
   * methods call canRender on it after each orientation change.
   */
  public BaseKeypadView controller = null;
  private boolean useDefaultLayout = true;
  private boolean secureInput = false;
  private boolean hideKeys = false;
  private boolean hasImageButton = false;
  private boolean showPreview = false;
  private boolean isDeleting = false;
  private String customTitle = null;
  private String imageRef = null;
  private String language = null;
  private String keyLayout = "";
  private String keyMode = null;
  private int resourceId = 0;
  private String transformType = null;
  private boolean allowCopy = false;
  private int inputMode = 1;
  private int minLength = 0;
  private int bufferSize = 0;
  private int textSize = 0;
  private int cursorPos = 0;
  /**
   * Matches the default that readIntentExtras uses for the same extra, so the value is 3 whether
   * or not the extra is present.
   */
  private int retryCount = 3;
  private String sessionKey = "";
  private boolean enableLayout = false;
  private boolean maskInput = false;
  private boolean autoFinish = false;
  private boolean useVirtualKeyboard = false;
  private Bitmap logoBitmap = null;
  private String callerPackage = null;
  private boolean isSplitScreen = false;
  private int displayWidth = 0;
  private int displayHeight = 0;
  private boolean useExternalSource = false;
  private boolean hasExtraPad = false;
  private String extraKey = null;
  private String extraValue = null;
  private String resultKey = null;
  private int timeout = 0;
  private int maxAttempts = 0;
  private boolean shuffleKeys = false;
  private boolean enableHaptic = false;
  private String fontAsset = "";
  private int layoutId = 0;
  private int keyboardLayout = 0;
  private int colorId = 0;
  /**
   * readIntentExtras replaces this with its own default of 16 (0x10) when the extra is absent. The
   * initial 1 only holds until message 2 has been handled.
   */
  private int lengthLimit = 1;
  private boolean isLandscapeFixed = true;
  private boolean keepScreenOn = true;
  private int buttonCount = 0;
  private boolean showCursor = false;
  /**
   * Byte array extra that setupSession passes to NFilterConfig.setKeyBytes. It stays null when the
   * extra is absent.
   */
  private byte[] encryptedData = null;
  private String decryptedData = null;
  private int intentCode = 0;
  private int maskCount = 0;
  private String keyboardTitle = null;
  private boolean allowSwitch = true;
  private boolean showHelp = true;
  private boolean hideDummy = false;
  private boolean forceRefresh = false;
  private long sessionTime = 4634733121445232331L;
  private boolean hasLogin = false;
  /**
   * 0x40 is 64, the same value readIntentExtras falls back to when its key-count text is empty.
   * setupSession passes it to setMaxLength.
   */
  private int keyCount = 0x40;
  private HashMap<Integer, String> extraMap = null;
  private String keyboardName = null;
  private String[] keypadLabels = new String[2];
  private String[] keypadOptions = new String[2];
  private boolean showMaskChar = false;
  private boolean useSoftKey = true;
  private boolean isPlaintext = false;
  private boolean isInitialized = true;
  /**
   * Set in the constructor and cleared in onDestroy. Every setup step and the masking timer post
   * to it, so nothing may send on it after destruction.
   */
  public Handler handler = null;
  /**
   * Built once by initKeypadView. onNFilterClick, setupViews, message 100 and the layout methods
   * all write into its input field and layout, so they depend on message 3 having run.
   */
  private ResultBar keypadViews = null;
  private String plainData = null;
  private String dummyData = null;
  private String encData = "";
  private int plainLength = 0;
  private byte[] fieldNameBytes = null;
  private String plainNormalData = null;
  private String aesEncData = null;
  /**
   * One of two views that the layout methods set invisible and then hand to a
   * LocationPopupRunnable. getCurrentView exposes it.
   */
  private View currentView = null;
  
  /**
   * Static accessors give other classes read access to this activity's private state. Each one
   * returns the field as it stands at the time of the call.
   */
  public static String getDummyData(NFilterChar activity) {
    return activity.dummyData;
  }
  
  public static String getSessionKey(NFilterChar activity) { return activity.sessionKey; }
  
  public static String getPlainData(NFilterChar activity) {
    return activity.plainData;
  }
  
  public static int getPlainLength(NFilterChar activity) { return activity.plainLength; }
  
  public static Intent getIntent2(NFilterChar activity) {
    return activity.intent;
  }
  
  public static View getCurrentView(NFilterChar activity) { return activity.currentView; }
  
  public static ResultBar getKeypadViews(NFilterChar activity) {
    return activity.keypadViews;
  }
  
  public static ScreenLayoutHelper getKeyboardManager(NFilterChar activity) { return activity.layoutHelper; }
  
  public static String getEncData(NFilterChar activity) {
    return activity.encData;
  }
  
  public static boolean isSecureInput(NFilterChar activity) { return activity.secureInput; }
  
  public static byte[] getFieldNameBytes(NFilterChar activity) {
    return activity.fieldNameBytes;
  }
  
  public static String getPkgName(NFilterChar activity) { return activity.packageName; }
  
  public static String getPlainNormalData(NFilterChar activity) {
    return activity.plainNormalData;
  }
  
  public static String getAesEncData(NFilterChar activity) { return activity.aesEncData; }
  
  public static boolean isAutoPreview(NFilterChar activity) {
    return activity.showPreview;
  }
  
  /**
   * The handler is created here so that onCreate can queue the first setup message before any
   * other state is ready.
   */
  public NFilterChar() {
    this.handler = new WeakHandler(this);
  }
  
  /**
   * Creates the ResultBar once; later calls do nothing while it exists. Each option read from the
   * Intent is copied into a ResultBar field. The names on the two sides differ, so follow the
   * assignments rather than the names. The values that are set only under a condition keep the
   * ResultBar's own default when the option is zero, null or empty. scheduleInit is called last,
   * after every field has been copied.
   */
  private void initKeypadView() {
    if (this.keypadViews == null) {
      this.keypadViews = new ResultBar(this, this.packageName);
      this.keypadViews.footerText = this.hintText;
      NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + this.minLength + NFilterConfig.decodeString("") + this.cursorPos + ViewRecycler.decodeXor("") + this.retryCount);
      this.keypadViews.textSize = this.minLength;
      this.keypadViews.textSizeUnit = this.bufferSize;
      this.keypadViews.inputTextSize = this.textSize;
      this.keypadViews.fixedHeight = this.cursorPos;
      this.keypadViews.inputGravity = this.retryCount;
      this.keypadViews.isMirrored = this.autoFinish;
      this.keypadViews.hasThumbnail = this.useVirtualKeyboard;
      this.keypadViews.bitmap = this.logoBitmap;
      this.keypadViews.isEditable = this.enableHaptic;
      this.keypadViews.messageText = this.keyLayout;
      this.keypadViews.messageColor = this.keyMode;
      // A resourceId of 0 means no extra was given, and the ResultBar's message text size stays
      // untouched.
      if (this.resourceId != 0) {
        this.keypadViews.messageTextSize = this.resourceId;
      }
      this.keypadViews.isLocked = this.hideKeys;
      this.keypadViews.showImage = this.allowCopy;
      if (this.customTitle != null) {
        this.keypadViews.backgroundColor = this.customTitle;
      }
      if (this.language != null) {
        this.keypadViews.innerBackgroundColor = this.language;
      }
      if (this.imageRef != null) {
        this.keypadViews.titleColor = this.imageRef;
      }
      // transformType is dereferenced without a null check, so it must have been set by
      // readIntentExtras first. An empty string leaves imageConfig at its default.
      if (!this.transformType.equals("")) {
        this.keypadViews.imageConfig = this.transformType;
      }
      if (this.extraKey != null) {
        this.keypadViews.leftButtonSize = this.extraKey;
      }
      if (this.extraValue != null) {
        this.keypadViews.rightButtonSize = this.extraValue;
      }
      if (this.resultKey != null) {
        this.keypadViews.inputSize = this.resultKey;
      }
      // The three integers below are applied only when positive, so their Intent default of 0
      // means "not set".
      if (this.layoutId > 0) {
        this.keypadViews.contentWidth = this.layoutId;
      }
      if (this.keyboardLayout > 0) {
        this.keypadViews.leftMargin = this.keyboardLayout;
      }
      if (this.colorId > 0) {
        this.keypadViews.rightMargin = this.colorId;
      }
      if (this.lengthLimit > 0) {
        this.keypadViews.layoutGravity = this.lengthLimit;
      }
      this.keypadViews.scheduleInit();
    }
  }
  
  /**
   * Runs on message 5 and finishes by sending 6, so the orientation layout is applied after the
   * title and buttons are wired. Only NullPointerException is caught around it. Any other
   * exception, such as a missing font asset, reaches the caller of onMessage.
   */
  private void setupViews() {
    if ((this.fontAsset != null) && (!this.fontAsset.equals(""))) {
      // A font name that matches the decoded constant (ignoring case) selects Typeface.DEFAULT.
      // Any other non-empty name is loaded from the app's assets.
      if (ViewRecycler.decodeXor("").equalsIgnoreCase(this.fontAsset)) {
        this.keypadViews.titleView.setTypeface(Typeface.DEFAULT);
      }
      else {
        Typeface typeface = Typeface.createFromAsset(getAssets(), this.fontAsset);
        this.keypadViews.titleView.setTypeface(typeface);
      }
    }
    this.keypadViews.titleView.setText(this.displayText);
    // The left button delivers the result and the right button closes the keypad. Both listeners
    // receive this activity.
    this.keypadViews.leftButton.setOnClickListener(new NFilterCharResultClickListener(this));
    this.keypadViews.rightButton.setOnClickListener(new CloseClickListener2(this));
    if (this.hasImageButton) {
      // Resource ids are looked up by name in the package from loadPackageName. getIdentifier
      // returns 0 for an unknown name, and findViewById(0) then gives null.
      int i = getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName);
      int j = getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName);
      ImageView imageView = (ImageView)findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName));
      // 0 is View.VISIBLE; the image button stays hidden unless hasImageButton is set.
      imageView.setVisibility(0);
      imageView.setOnClickListener(new ReportClickListener(this, i, j));
    }
    this.handler.sendEmptyMessage(6);
  }
  
  /**
   * These KeyListener callbacks return true, so every key event is reported as consumed and none
   * of them edits the Editable.
   */
  @Override
  public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
    return true;
  }
  
  @Override
  public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) { return true; }
  
  @Override
  public boolean onKeyOther(View view, Editable text, KeyEvent event) {
    return true;
  }
  
  @Override
  public void clearMetaKeyState(View view, Editable text, int states) {}
  
  /**
   * Blocks screenshots and screen recording of the window on API 11 and above. 8192 is
   * WindowManager.LayoutParams.FLAG_SECURE.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT > 10) {
      getWindow().addFlags(8192);
    }
    // The message is only queued, so requestWindowFeature below still runs before setContentView,
    // which happens later in initContentView, as Android requires.
    this.handler.sendEmptyMessage(2);
    // 1 is Window.FEATURE_NO_TITLE.
    requestWindowFeature(1);
  }
  
  @Override
  public void onMessage(Message message) {
    // A step that throws has its stack trace printed. Because each step sends the next message as
    // its last action, a failure also stops every later step of the chain.
    switch (message.what) {
    case 1:
      try {
        initContentView();
      } catch (Exception e) {
        e.printStackTrace();
      }
      break;
    
    case 2:
      try {
        readIntentExtras();
      } catch (Exception e) {
        e.printStackTrace();
      }
      break;
    
    case 3:
      try {
        ensureKeypad();
      } catch (Exception e) {
        e.printStackTrace();
      }
      break;
    
    case 4:
      try {
        setupSession();
      } catch (Exception e) {
        e.printStackTrace();
      }
      break;
    
    case 5:
      try {
        setupViews();
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
      break;
    
    // Re-applies the layout for the current orientation, using the configuration the resources
    // already hold.
    case 6:
      try {
        onConfigurationChanged(getResources().getConfiguration());
      } catch (Exception e) {
        e.printStackTrace();
      }
    
    // Queued 2000 ms after a keystroke. For example "••c" becomes "•••", and the cursor is moved
    // back to the end.
    case 100:
      /* 마지막으로 보이던 글자를 마스킹 문자로 바꾼다 */
      try {
        if (this.keypadViews.inputField.getText().length() != 0)
        {
          String text = this.keypadViews.inputField.getText().toString();
          text = text.substring(0, text.length() - 1);
          text = text + Character.toString('•');
          this.keypadViews.inputField.setText(text);
          this.keypadViews.inputField.setSelection(text.length());
        }
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
      break;
    }
  }
  
  @Override
  public Object getSystemService(String name) {
    // On API 21 and above every system service lookup goes through
    // SecurityHelper.getWrappedSystemService. Older versions return the platform service directly.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? SecurityHelper.getWrappedSystemService(super.getSystemService(name), name) : super.getSystemService(name);
  }
  
  /**
   * 0 is InputType.TYPE_NULL, the input type reported for this KeyListener.
   */
  @Override
  public int getInputType() {
    return 0;
  }
  
  @Override
  public void finish() {
    // Cancels a pending masking message so that it cannot touch the views once the activity has
    // finished.
    this.handler.removeMessages(100);
    NFilter.clear();
    super.finish();
  }
  
  /**
   * Reads a stored flag through FlagFile. If reading throws, allowFallback chooses the result:
   * true stores and uses true, false uses false. Only a true flag leads to collecting the
   * connected networks, and a non-null result is shown in a SecureDialog confirmation.
   */
  public void verifySecurity(boolean allowFallback) {
    FlagFile authChecker = null;
    boolean bool = false;
    try {
      authChecker = new FlagFile(this);
      bool = authChecker.readFlag();
      NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + bool);
    } catch (Exception e) {
      NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""));
      if (allowFallback) {
        bool = true;
        authChecker.writeFlag(bool);
        NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + bool);
      } else {
        bool = false;
        NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + bool);
      }
    }
    NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + bool);
    
    if (bool) {
      Map<String, String> securityInfo = new NFilterInfoCollector().getConnectedNetworks(this);
      if (securityInfo != null) {
        SecureDialog downloader = new SecureDialog(this, "");
        downloader.showConfirmDialog(securityInfo);
      }
    }
  }
  
  /**
   * Called for each keypad event with the current input state. The text shown depends on inputMode
   * and the deletion flag: with no plain data, with mode 2, or while deleting, the field shows
   * plainLength bullets. Mode 0 shows the whole plain text. Any other mode shows bullets with only
   * the last character visible. Example: plainLength 3 with bytes "abc" gives "••c".
   */
  @Override
  public void onNFilterClick(NFilterTO nFilterTO) {
    this.plainLength = nFilterTO.getPlainLength();
    this.plainData = nFilterTO.getPlainData();
    this.plainNormalData = nFilterTO.getPlainNormalData();
    this.isDeleting = nFilterTO.isDeleting();
    this.fieldNameBytes = nFilterTO.getFieldName();
    byte[] plainBytes = null;
    String shownText = "";
    if (this.plainData != null)
    {
      // A new keystroke cancels the pending mask of the previous character, so only the newest
      // character stays visible for the full delay.
      this.handler.removeMessages(100);
      plainBytes = NFilterUtils.getInstance().nSaferDecryptWithBase64(this.plainData);
      this.dummyData = nFilterTO.getDummyData();
      if ((this.inputMode == 2) || (this.isDeleting))
      {
        for (int i = 0; i < this.plainLength; i++) {
          shownText = shownText + Character.toString('•');
        }
      }
      else if (this.inputMode == 0)
      {
        shownText = shownText + new String(plainBytes);
      }
      else if (this.plainLength == 1) {
        // With a single character and showMaskChar set, a character equal to the decoded constant
        // is shown as a bullet instead of as itself.
        if (this.showMaskChar) {
          if (new String(plainBytes).contentEquals(ViewRecycler.decodeXor(""))) {
            shownText = shownText + Character.toString('•');
          } else {
            shownText = shownText + new String(plainBytes);
          }
        } else {
          shownText = shownText + new String(plainBytes);
        }
      }
      else if (this.inputMode == 0) {
        shownText = shownText + new String(plainBytes, this.plainLength - 1, 1);
      }
      else {
        /* 마지막 글자만 보이고 나머지는 마스킹 */
        for (int i = 0; i < this.plainLength; i++) {
          if (this.showMaskChar) {
            if (new String(plainBytes, this.plainLength - 1, 1).contentEquals(NFilterConfig.decodeString(""))) {
              shownText = shownText + Character.toString('•');
            } else {
              shownText = shownText + (i == this.plainLength - 1 ? new String(plainBytes, this.plainLength - 1, 1) : Character.toString('•'));
            }
          } else {
            shownText = shownText + (i == this.plainLength - 1 ? new String(plainBytes, this.plainLength - 1, 1) : Character.toString('•'));
          }
        }
      }
    }
    else {
      // Without plain data only the length is known, so the field shows plainLength bullets.
      for (int i = 0; i < this.plainLength; i++) {
        shownText = shownText + Character.toString('•');
      }
    }
    
    this.encData = nFilterTO.getEncData();
    this.aesEncData = nFilterTO.getAESEncData();
    String fieldText = shownText;
    // When maskInput is set, occurrences of one decoded string in the shown text are replaced by
    // another before display.
    if (this.maskInput) {
      fieldText = fieldText.replace(ViewRecycler.decodeXor(""), NFilterConfig.decodeString(""));
    }
    
    this.keypadViews.inputField.setText(fieldText);
    // The selection is set to plainLength, which equals the text length in every branch that
    // builds one character per position.
    this.keypadViews.inputField.setSelection(this.plainLength);
    // Mode 0 shows the plain text permanently, so the delayed mask is scheduled only for the other
    // modes, and only when there is input.
    if ((this.plainLength != 0) && (this.inputMode != 0)) {
      this.handler.sendEmptyMessageDelayed(100, 2000L);
    }
    
    // Overwrites the decrypted bytes with zeros once the display text has been built.
    if (plainBytes != null) {
      int i = 0;
      while (i < plainBytes.length) {
        plainBytes[(i++)] = 0;
      }
    }
  }
  
  @Override
  public void onBackPressed() {
    // The result goes back to the caller in the launching Intent, with the int extra 110 and
    // result code 0 (RESULT_CANCELED). setResult must come before super.onBackPressed, which
    // finishes the activity.
    Intent resultIntent = getIntent();
    resultIntent.putExtra(NFilterConfig.decodeString(""), 110);
    setResult(0, resultIntent);
    super.onBackPressed();
  }
  
  /**
   * Called by the system and directly by message 6. In split screen the layout name is set
   * together with the orientation; otherwise a fixed decoded name is used. Orientation 1
   * (portrait) and 2 (landscape) pick a layout, and any other value skips both. Afterward the
   * ResultBar's handler receives message 8.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""));
    if (this.isSplitScreen) {
      this.layoutHelper.setNameAndMode("", newConfig.orientation);
    } else {
      this.layoutHelper.setName(NFilterConfig.decodeString(""));
    }
    
    switch (newConfig.orientation) {
    case 1:
      applyPortraitLayout();
      break;
    case 2:
      applyLandscapeLayout();
    }
    
    super.onConfigurationChanged(newConfig);
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString(""));
    
    this.keypadViews.handler.sendEmptyMessage(8);
  }
  
  /**
   * Release codes 3, 4 and 5 combined with two particular layout names take the scaled path.
   * There, when useDefaultLayout is false, two views are hidden and a LocationPopupRunnable is
   * posted, so it runs after the next layout pass. Otherwise an mdpi screen (160 dpi) with one
   * layout name gets the compact layout, and any other screen gets showLayout.
   */
  private void applyPortraitLayout() {
    int i = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
    NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + i);
    if (((i == 3) || (i == 4) || (i == 5)) && ((this.layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))) || (this.layoutHelper.getLayoutName().equals(ViewRecycler.decodeXor("")))))
    {
      if (this.useDefaultLayout) {
        this.keypadViews.applyScaledLayout(this.layoutHelper.getItemSize());
      } else {
        // 4 is View.INVISIBLE, which hides the view but keeps its space in the layout.
        findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName)).setVisibility(4);
        this.currentView = findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName));
        this.currentView.setVisibility(4);
        this.currentView.post(new LocationPopupRunnable(this));
      }
    } else { if ((this.layoutHelper.getLayoutName().equals(NFilterConfig.decodeString(""))) && (this.layoutHelper.getDensityDpi() == 160)) {
        this.keypadViews.layoutCompact(this.layoutHelper.getItemSize());
      } else {
        this.keypadViews.showLayout(this.layoutHelper.getItemSize());
      }
    }
    // This check runs after the branches above, so for this layout name the compact layout always
    // wins, whatever was applied before.
    if (this.layoutHelper.getLayoutName().equals(ViewRecycler.decodeXor("")))
    {
      this.keypadViews.layoutCompact(this.layoutHelper.getItemSize());
    }
    
    this.controller.canRender(this.layoutHelper);
  }
  
  /**
   * The grid depends on the sum of screen width and height. When landscape is not fixed and the
   * sum exceeds 2080 the grid doubles. Example: 1280+800 = 2080 keeps 11x5, while 1920+1200 = 3120
   * switches to 22x16. The non-default path uses 11x11 or 22x22 under the same test. Other screens
   * only reset the ResultBar layout, and one layout name also updates its top margin.
   */
  private void applyLandscapeLayout() {
    int i;
    int j = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
    i = this.layoutHelper.getScreenWidth() + this.layoutHelper.getScreenHeight();
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + j);
    if (((j == 3) || (j == 4) || (j == 5)) && ((this.layoutHelper.getLayoutName().equals(ViewRecycler.decodeXor(""))) || (this.layoutHelper.getLayoutName().equals(NFilterConfig.decodeString("")))))
    {
      if (this.useDefaultLayout) {
        this.layoutHelper.setGridSize(11, 5);
        if ((!this.isLandscapeFixed) && (i > 2080)) {
          this.layoutHelper.setGridSize(22, 16);
        }
        
        this.keypadViews.layoutWide(this.layoutHelper.getItemSize());
      } else {
        this.layoutHelper.setGridSize(11, 11);
        if ((!this.isLandscapeFixed) && (i > 2080)) {
          this.layoutHelper.setGridSize(22, 22);
        }
        findViewById(getResources().getIdentifier(ViewRecycler.decodeXor(""), NFilterConfig.decodeString(""), this.packageName)).setVisibility(4);
        this.currentView = findViewById(getResources().getIdentifier(ViewRecycler.decodeXor(""), NFilterConfig.decodeString(""), this.packageName));
        this.currentView.setVisibility(4);
        this.currentView.post(new LocationPopupRunnable(this));
      }
    } else { if (this.layoutHelper.getLayoutName().equals(ViewRecycler.decodeXor(""))) {
        this.keypadViews.resetLayout();
        this.keypadViews.updateTopMargin();
      }
      else {
        this.keypadViews.resetLayout();
      }
    }
    
    this.controller.canRender(this.layoutHelper);
  }
  
  /* 각 코드포인트를 위치에 따라 (위치 + 134)만큼 올린다 */
  public String shiftCodePointsForward(int length, byte[] data) {
    String str = "";
    
    // Each code point is raised by its index plus 134. Example: "AB" becomes 65+134 = 199 and
    // 66+135 = 201. Only the first char of Character.toChars is kept.
    for (int i = 0; i < length; i++) {
      int j = new String(data, 0, length).codePointAt(i);
      j += i + 5 + 129;
      str = str + Character.toChars(j)[0];
    }
    return str;
  }
  
  /* shiftCodePointsForward 의 역변환 */
  public String shiftCodePointsBackward(byte[] data) {
    String shifted = "";
    // Walks backward over plainLength characters, subtracting the same offset, then reverses the
    // string so the characters come out in their original order. Example: 199 at index 0 gives 65,
    // "A". It depends on plainLength already being set from onNFilterClick.
    for (int i = this.plainLength - 1; i >= 0; i--) {
      int j = new String(data).codePointAt(i);
      j -= i + 5 + 129;
      shifted = shifted + Character.toChars(j)[0];
    }
    StringBuffer buffer = new StringBuffer(shifted);
    String result = new String(buffer.reverse());
    return result;
  }
  
  /**
   * The package name found here is used by every getIdentifier lookup. If the lookup fails,
   * packageName stays "" and those lookups return 0.
   */
  private void loadPackageName()
  {
    PackageInfo packageInfo = null;
    try {
      PackageManager packageManager = getPackageManager();
      packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
      this.packageName = packageInfo.packageName;
      
      if ((this.packageName.equals("")) && (this.packageName.equals(null)))
        NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""));
    } catch (PackageManager.NameNotFoundException e) {
      NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + e);
    }
  }
  
  @Override
  public void onDestroy()
  {
    // Passes the decor view to ViewRecycler.recycleView, then clears the references to the helper,
    // ResultBar, controller and handler before the superclass tears down.
    View decorView = getWindow().getDecorView();
    ViewRecycler.recycleView(decorView);
    
    this.layoutHelper = null;
    this.keypadViews = null;
    this.controller = null;
    this.handler = null;
    
    super.onDestroy();
  }
  
  /**
   * Sets the JVM default locale and updates the base context's resources. Called from
   * initContentView before setContentView, so the layout inflates with the new locale.
   */
  public void setLocale(String localeName)
  {
    Locale locale = new Locale(localeName);
    Locale.setDefault(locale);
    
    Configuration configuration = new Configuration();
    configuration.locale = locale;
    getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
  }
  
  @Override
  public void onResume()
  {
    // Forces the whole window to redraw each time the activity returns to the foreground.
    getWindow().getDecorView().invalidate();
    super.onResume();
  }
  
  /**
   * Reads every option from the launching Intent, using the defaults given in each call, then
   * sends message 1. Some options have side effects while they are read: showPreview runs an
   * ActivityRestarter check, and hasImageButton runs verifySecurity with enableLayout as the
   * fallback choice. Both run before any content view exists.
   */
  private void readIntentExtras()
  {
    this.intent = getIntent();
    this.callerPackage = this.intent.getStringExtra(NFilterConfig.decodeString(""));
    this.useExternalSource = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.encryptedData = this.intent.getByteArrayExtra(NFilterConfig.decodeString(""));
    this.decryptedData = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    if (this.intent.getByteArrayExtra(NFilterConfig.decodeString("")) == null) NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.intent.getByteArrayExtra(ViewRecycler.decodeXor("")));
    if (this.intent.getStringExtra(NFilterConfig.decodeString("")) == null) { NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    }
    this.intentCode = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    this.maskCount = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.keyboardTitle = this.intent.getStringExtra(NFilterConfig.decodeString(""));
    this.allowSwitch = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), true);
    this.showHelp = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
    this.hideDummy = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.isSplitScreen = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.displayWidth = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.displayHeight = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    this.hideKeys = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.allowCopy = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.secureInput = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.hintText = Strings.orEmpty(this.intent.getStringExtra(NFilterConfig.decodeString("")));
    this.displayText = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    this.showPreview = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    if (this.showPreview) new ActivityRestarter(this).checkSecurityState(true);
    this.enableHaptic = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.keyLayout = Strings.orEmpty(this.intent.getStringExtra(NFilterConfig.decodeString("")));
    this.keyMode = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    this.resourceId = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    // A non-empty value is parsed as an integer; an empty one means 64. A non-numeric value throws
    // NumberFormatException, which onMessage catches, so message 1 is never sent and setup stops
    // here.
    String keyCountText = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")).trim());
    if (!keyCountText.equals("")) {
      this.keyCount = Integer.parseInt(keyCountText);
    } else {
      this.keyCount = 64;
    }
    
    this.useDefaultLayout = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
    this.forceRefresh = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.enableLayout = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.hasImageButton = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    if (this.hasImageButton)
      verifySecurity(this.enableLayout);
    String inputModeText = Strings.orEmpty(this.intent.getStringExtra(NFilterConfig.decodeString("")));
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + inputModeText);
    // An empty mode string keeps the current inputMode, which starts at 1. A non-numeric string
    // stops the chain the same way as the key count does.
    if (!inputModeText.equals(""))
      inputMode = Integer.parseInt(inputModeText);
    this.customTitle = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + this.customTitle);
    this.language = Strings.orEmpty(this.intent.getStringExtra(NFilterConfig.decodeString("")));
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.language);
    this.imageRef = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + this.imageRef);
    this.transformType = Strings.orEmpty(this.intent.getStringExtra(NFilterConfig.decodeString("")));
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.transformType);
    this.minLength = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.bufferSize = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    this.textSize = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.cursorPos = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    this.retryCount = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 3);
    this.autoFinish = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.useVirtualKeyboard = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    // The Bitmap parcelable extra is cast directly and stays null when absent.
    this.logoBitmap = ((Bitmap)this.intent.getParcelableExtra(NFilterConfig.decodeString("")));
    
    this.sessionKey = Strings.orEmpty(this.intent.getStringExtra(ViewRecycler.decodeXor("")));
    NFilterLOG.i(NFilterConfig.decodeString(""), ViewRecycler.decodeXor("") + this.sessionKey);
    this.sessionTime = this.intent.getLongExtra(NFilterConfig.decodeString(""), 2986451623921606016L);
    this.hasLogin = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.maskInput = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.hasExtraPad = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.extraKey = this.intent.getStringExtra(NFilterConfig.decodeString(""));
    this.extraValue = this.intent.getStringExtra(ViewRecycler.decodeXor(""));
    this.resultKey = this.intent.getStringExtra(NFilterConfig.decodeString(""));
    this.timeout = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.maxAttempts = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.extraKey);
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.extraValue);
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.resultKey);
    
    this.shuffleKeys = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.fontAsset = this.intent.getStringExtra(NFilterConfig.decodeString(""));
    this.layoutId = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.keyboardLayout = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0);
    this.colorId = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.lengthLimit = this.intent.getIntExtra(NFilterConfig.decodeString(""), 0x10);
    this.buttonCount = this.intent.getIntExtra(ViewRecycler.decodeXor(""), 0);
    this.isLandscapeFixed = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
    this.keepScreenOn = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), true);
    this.showCursor = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.extraMap = ((HashMap)this.intent.getSerializableExtra(ViewRecycler.decodeXor("")));
    this.keyboardName = this.intent.getStringExtra(NFilterConfig.decodeString(""));
    this.keypadLabels = this.intent.getStringArrayExtra(ViewRecycler.decodeXor(""));
    this.keypadOptions = this.intent.getStringArrayExtra(NFilterConfig.decodeString(""));
    this.useSoftKey = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), true);
    this.isPlaintext = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), false);
    this.showMaskChar = this.intent.getBooleanExtra(ViewRecycler.decodeXor(""), false);
    this.isInitialized = this.intent.getBooleanExtra(NFilterConfig.decodeString(""), true);
    
    this.handler.sendEmptyMessage(1);
  }
  
  private void ensureKeypad()
  {
      initKeypadView();
  }
  
  /**
   * Copies the Intent options into a new NFilterConfig and then picks a ScreenLayoutHelper. Split
   * screen passes the given width and height, a non-zero layoutId passes that id, and otherwise
   * the default constructor is used. Only when canRender accepts the layout does the controller
   * start and message 3 get sent, so the ResultBar is never built if rendering is refused.
   */
  private void setupSession()
  {
    NFilterConfig config = new NFilterConfig();
    // When encryptedData is null the length check throws, the empty catch swallows the exception,
    // and no key bytes are set. The title is handled the same way.
    try {
      if ((this.encryptedData.length != 0) || (this.encryptedData != null)) config.setKeyBytes(this.encryptedData);
    }
    catch (Exception e) {}
    try { if ((!this.decryptedData.equals("")) || (this.decryptedData != null)) config.setTitle(this.decryptedData);
    }
    catch (Exception e) {}
    // A missing keyboard title becomes an empty byte array, so the config always receives a
    // non-null field name.
    if (this.keyboardTitle != null) config.setFieldName(this.keyboardTitle.getBytes()); else {
      config.setFieldName("".getBytes());
    }
    config.setHideDummy(this.hideDummy);
    config.setSecureMode(this.secureInput);
    config.setMaxLength(this.keyCount);
    config.setIntentCode(this.intentCode);
    config.setForceRefresh(this.forceRefresh);
    config.setMaskCount(this.maskCount);
    config.setHasLogin(this.hasLogin);
    config.setLabel(NFilterConfig.decodeString(""));
    config.setSessionTime(this.sessionTime);
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + this.inputMode);
    config.setInputMode(this.inputMode);
    config.setExtraKey(this.extraKey);
    config.setExtraValue(this.extraValue);
    config.setExtraValue(this.resultKey);
    config.setShuffled(this.shuffleKeys);
    config.setKeepScreenOn(this.keepScreenOn);
    config.setShowCursor(this.showCursor);
    if (this.buttonCount != 0) config.setButtonCount(this.buttonCount);
    if (this.timeout != 0) config.setTimeout(this.timeout);
    if (this.maxAttempts != 0) config.setMaxAttempts(this.maxAttempts);
    config.setLabelMap(this.extraMap);
    config.setCaption(this.keyboardName);
    config.setButtonLabels(this.keypadLabels);
    config.setFieldNames(this.keypadOptions);
    config.setExtraButtons(this.hasExtraPad);
    config.setAllowSubmit(this.useSoftKey);
    config.setPlainNormalEnabled(this.isPlaintext);
    config.setInitialized(this.isInitialized);
    if (this.isSplitScreen) {
      this.layoutHelper = new ScreenLayoutHelper(this, this.isSplitScreen, this.displayWidth, this.displayHeight);
    } else if (this.layoutId != 0) {
      this.layoutHelper = new ScreenLayoutHelper(this, this.layoutId);
    } else {
      this.layoutHelper = new ScreenLayoutHelper(this);
    }
    
    // The grid rows depend on the release code, the layout name and the screen size, as in
    // applyLandscapeLayout: 11x8, doubled to 22x16 when landscape is not fixed and width plus
    // height exceeds 2080. This path also turns allowSubmit off, overriding the useSoftKey value
    // set above.
    int i = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
    int j;
    j = this.layoutHelper.getScreenWidth() + this.layoutHelper.getScreenHeight();
    if (((i == 3) || (i == 4) || (i == 5)) && ((this.layoutHelper.getLayoutName().equals(ViewRecycler.decodeXor(""))) || (this.layoutHelper.getLayoutName().equals(NFilterConfig.decodeString("")))))
    {
      this.layoutHelper.setGridSize(11, 8);
      if ((!this.isLandscapeFixed) && (j > 2080)) {
        this.layoutHelper.setGridSize(22, 16);
      }
      
      config.setAllowSubmit(false);
    } else if (this.layoutHelper.getLayoutName().equals(ViewRecycler.decodeXor(""))) {
      this.layoutHelper.setGridSize(11, 4);
    } else if (!this.allowSwitch) {
      config.setLayoutMode(15);
      this.layoutHelper.setGridSize(11, 4);
    } else {
      this.layoutHelper.setGridSize(11, 5);
    }
    
    // With isInitialized false an existing controller is updated in place. In every other case a
    // new KeyboardView is built from this config.
    if ((!this.isInitialized) && (this.controller != null)) {
      this.controller.onUpdate(this.layoutHelper);
    } else {
      this.controller = new KeyboardView(this, this.packageName, config);
    }
    if (this.controller.canRender(this.layoutHelper)) {
      this.controller.onStart();
      this.handler.sendEmptyMessage(3);
    }
  }
  
  /**
   * Runs on message 1. It applies the caller's locale first, because inflation must see it, then
   * loads the package name that the resource lookups need. Then it inflates the layout and sends
   * message 4. setContentView throws Resources.NotFoundException if the id resolves to 0.
   */
  private void initContentView()
  {
    if (this.useExternalSource) setLocale(this.callerPackage);
    loadPackageName();
    int i = resolveResourceId(NFilterConfig.decodeString(""), ResourceType.e);
    if (i == 0) NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString(""));
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + i);
    setContentView(i);
    NFilterLOG.i(ViewRecycler.decodeXor(""), NFilterConfig.decodeString("") + i + ViewRecycler.decodeXor(""));
    View rootView = findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName));
    rootView.setVisibility(0);
    // Makes the root container fully transparent (color 0) and non-clickable. The child view found
    // next is set to 8, View.GONE.
    rootView.setBackgroundColor(0);
    rootView.setClickable(false);
    
    rootView.findViewById(getResources().getIdentifier(NFilterConfig.decodeString(""), ViewRecycler.decodeXor(""), this.packageName)).setVisibility(8);
    this.handler.sendEmptyMessage(4);
  }
  
  /**
   * Returns the view whose id is resolved from name with ResourceType.g, or null when the id is 0
   * or absent from the layout.
   */
  private View find(String name)
  {
    return findViewById(resolveResourceId(name, ResourceType.g));
  }
  
  /**
   * Uses the enum constant's name as the resource type string for Resources.getIdentifier, which
   * returns 0 when no match exists. packageName must already be loaded.
   */
  private int resolveResourceId(String name, ResourceType resourceType)
  {
    return getResources().getIdentifier(name, resourceType.name(), this.packageName);
  }
}
