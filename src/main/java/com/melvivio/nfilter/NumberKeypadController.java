/*
 * Builds and drives a twelve-slot numeric keypad. canRender sizes a row of three image buttons,
 * three control buttons and twelve digit buttons. It then places ten digits and two blanks in an
 * order drawn from the engine's secure bytes. Input is held as bytes in encryptedBuffer and
 * strings in keyLog, filled up to inputCount, and other classes reach this state through the
 * static accessors. After each reset or deletion, notifyListeners sends every registered listener
 * a fresh NFilterTO. onStart must run before input arrives, because it allocates both buffers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * 숫자 키패드를 제어하는 컨트롤러 클래스
 */

public class NumberKeypadController extends BaseKeypadView {

    /**
     * Root view taken from config in canRender; every button lookup searches inside it.
     */
    private ViewGroup keypadView;

    /** 숫자 개수는 항상 10개 */
    private final int digitCount = 10;

    /** 버튼 총 개수는 항상 12개 */
    private final int buttonCount = 12;

    /**
     * One string per entered key in slots 0..inputCount-1; null until onStart allocates it.
     */
    private String[] keyLog = null;

    /**
     * One byte per entered key, in the same slots as keyLog; cleared slots hold -1.
     * notifyListeners decrypts the first inputCount bytes.
     */
    private byte[] encryptedBuffer = null;

    /** 키패드 버튼의 사이즈 */
    private int buttonSize;

    /**
     * Width given to the three control buttons; it is set from the screen's grid space.
     */
    private int keypadWidth;

    /**
     * Count of filled buffer slots. onStart and resetInput set it to 0, onReady lowers it by one,
     * and incrementInputCount raises it.
     */
    private int inputCount = 0;

    private int bufferSize = 64;

    /** 버튼 레이아웃 크기 설정용 */
    private LinearLayout.LayoutParams buttonLayoutParams = null;

    /**
     * Sets up data only: ten dummy words, the Base64 key string and an empty twelve-slot button
     * array. Views are bound later in canRender.
     */
    public NumberKeypadController(Context context, NFilterConfig conf) {
        super(context, conf);

        dummyWords = new String[]{TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""),
                StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""),
                TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""),
                StringDecoder.decode("")};
        encodedKey = NFilterUtils.base64Encode(TextDecoder.decode("").getBytes());

        buttons = new NFilterButton[buttonCount];
    }

    public NumberKeypadController(Context context, String packageName, NFilterConfig conf) {
        super(context, packageName, conf);

        dummyWords = new String[]{StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""),
                TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""),
                StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""),
                TextDecoder.decode("")};
        encodedKey = NFilterUtils.base64Encode(StringDecoder.decode("").getBytes());

        buttons = new NFilterButton[buttonCount];
    }

    /**
     * Returns false without touching any view when prepareKeypad fails, and true otherwise.
     * Because it ends with resetInput, each run reshuffles the digits and discards the input
     * entered so far.
     */
    @Override
    public boolean canRender(ScreenLayoutHelper screenLayoutHelper) {
        if (!prepareKeypad()) {
            return false;
        }

        /* #1 . 키패드 View */
        keypadView = (ViewGroup) config.getKeypadView();

        if (keypadView == null) {
            NFilterLOG.i(StringDecoder.decode(""),
                    TextDecoder.decode(""));
        } else {
            if (!showTitle) {
                keypadView.setClickable(showTitle);

                if (!showTitle) {
                    keypadView.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            // 키패드 화면 터치 리스너 등록
            if(showTitle && ready) {
                // A tap on the panel itself reaches PanelHideClickListener, but only when the
                // title is shown and ready is set.
                keypadView.setOnClickListener(new PanelHideClickListener(NumberKeypadController.this));
            }

        }

        /* #2. 키패드 버튼 사이즈 설정 */

        // 고정 높이가 없으면 화면 기준 크기를 사용
        if (config.getFixedHeight() == 0) {
            buttonSize = screenLayoutHelper.getItemSize();

        } else {
            buttonSize = config.getFixedHeight();
        }

        keypadWidth = screenLayoutHelper.getGridSpace(); // 키패드 블럭 너비

        // The control buttons are sized first; resetInput then fills the digit buttons using the
        // buttonSize set just above.
        layoutButtons(screenLayoutHelper);
        setupButtons(); // 버튼 초기화
        resetInput(generateKeyOrder());
        return true;
    }

    /**
     * Sizes the row of three image buttons and attaches their click listeners. Height comes from
     * the fixed height or the screen item size, shrunk by a fifth, and default width is half the
     * grid space.
     */
    private void layoutButtons(ScreenLayoutHelper screenLayoutHelper) {

        int whiteSpaceBetweenButton = screenLayoutHelper.getGridSpace(); // 버튼간
        int buttonSideSize = 0;

        if (config.getFixedHeight() == 0) {
            buttonSideSize = screenLayoutHelper.getItemSize(); // 버튼 전체 사이즈
        } else {
            buttonSideSize = config.getFixedHeight();
        }

        int halfwhiteSpaceBetweenButton = whiteSpaceBetweenButton / 2;

        // Keeps four fifths of the size using integer division: 100 becomes 80, and 7 becomes 6.
        buttonSideSize = buttonSideSize - (buttonSideSize / 5);

        // #3. 키패드 버튼 블럭(Row)의 레이아웃 조정
        int resourceId = resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName);
        RelativeLayout l = (RelativeLayout) keypadView.findViewById(resourceId);

        // Without layout height, the whole row is hidden and none of its buttons are sized or
        // wired.
        if (!useLayoutHeight) {
            l.setVisibility(View.GONE);
        } else {
            if (!config.isFixedLayout()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) l.getLayoutParams();
                // A non-zero override wins. Otherwise the height is the button size plus 10, for
                // example 80 + 10 = 90.
                layoutParams.height = config.getHeightOverride() == 0 ?
                        buttonSideSize + 10 /*padding*/ : config.getHeightOverride();
                l.setLayoutParams(layoutParams);
            }

            // #1. 첫번째 버튼 레이아웃 조정
            String buttonName = "";
            int buttonID = 0;

            buttonName = TextDecoder.decode("");
            buttonID = resources.getIdentifier(buttonName, StringDecoder.decode(""), packageName);
            ImageButton ibutton = (ImageButton) keypadView.findViewById(buttonID);

            ibutton.setOnClickListener(new NnClickListener(this));

            if (config.getFirstButtonSize() == null) {
                // Default size: a gap of 20 and a size of 100 give a button 10 wide and 80 high.
                sizeButton(ibutton, halfwhiteSpaceBetweenButton, buttonSideSize);
            } else {
                // A configured size is two integers split by a decoded separator, read as width
                // then height. Fewer than two parts, or non-numeric text, throws.
                String[] sizeStrArr = config.getFirstButtonSize().split(TextDecoder.decode(""));
                int width = Integer.parseInt(sizeStrArr[0]);
                int height = Integer.parseInt(sizeStrArr[1]);
                sizeButton(ibutton, width, height);
            }

            // #2. 두번째 버튼 레이아웃 조정
            buttonName = StringDecoder.decode("");
            buttonID = resources.getIdentifier(buttonName, TextDecoder.decode(""), packageName);
            ImageButton irbutton = (ImageButton) keypadView.findViewById(buttonID);

            irbutton.setOnClickListener(new AlternateKeypadClickListener(this));

            if (config.getSecondButtonSize() == null) {
                sizeButton(irbutton, halfwhiteSpaceBetweenButton, buttonSideSize);
            } else {
                String[] sizeStrArr = config.getSecondButtonSize().split(StringDecoder.decode(""));
                int width = Integer.parseInt(sizeStrArr[0]);
                int height = Integer.parseInt(sizeStrArr[1]);
                sizeButton(irbutton, width, height);
            }

            // #3. 세번째 버튼 레이아웃 조정
            buttonName = TextDecoder.decode("");
            buttonID = resources.getIdentifier(buttonName, StringDecoder.decode(""), packageName);
            ImageButton isecBtn = (ImageButton) keypadView.findViewById(buttonID);

            isecBtn.setOnClickListener(new SecureActionClickListener(this));

            if (config.getThirdButtonSize() == null) {
                sizeButton(isecBtn, halfwhiteSpaceBetweenButton, buttonSideSize);
            } else {
                String[] sizeStrArr = config.getThirdButtonSize().split(TextDecoder.decode(""));
                int width = Integer.parseInt(sizeStrArr[0]);
                int height = Integer.parseInt(sizeStrArr[1]);
                sizeButton(isecBtn, width, height);
            }
        }
    }

    /**
     * Applies the size only when the layout is not fixed. The button's params must be
     * RelativeLayout params, because of the cast.
     */
    private void sizeButton(ImageButton button, int dimensionSize, int buttonSideSize) {
        if (!config.isFixedLayout()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            layoutParams.width = dimensionSize;
            layoutParams.height = buttonSideSize;
            button.setLayoutParams(layoutParams);
        }
    }

    /**
     * Binds the three control buttons, gives each the grid space as width and nine tenths of
     * buttonSize as height, and attaches their listeners.
     */
    private void setupButtons() {

        int width = keypadWidth;
        int height = buttonSize;

        int buttonID = 0;

        // 왼쪽 버튼
        buttonID = resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""),
                packageName);
        firstButton = (ImageButton) keypadView.findViewById(buttonID);
        firstButton.setContentDescription(TextDecoder.decode(""));
        buttonLayoutParams = (LinearLayout.LayoutParams) firstButton
                .getLayoutParams();
        buttonLayoutParams.width = width;
        // Integer division trims a tenth: 100 gives 90, and 95 gives 86.
        buttonLayoutParams.height = height - (height / 10);
        firstButton.setLayoutParams(buttonLayoutParams);

        // 왼쪽 버튼에 Click & LongClick Event 설정
        firstButton.setOnClickListener(new ConfirmClickListener2(this));
        // The first button handles clicks, long clicks and raw touch events through separate
        // listeners.
        firstButton.setOnLongClickListener(new KeypadLongClickListener(this));
        firstButton.setOnTouchListener(new TouchUpCancelListener(this));

        // 오른쪽 버튼
        buttonID = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""),
                packageName);
        clearButton = (ImageButton) keypadView.findViewById(buttonID);
        clearButton.setContentDescription(StringDecoder.decode(""));
        buttonLayoutParams = (LinearLayout.LayoutParams) clearButton.getLayoutParams();
        buttonLayoutParams.width = width;
        buttonLayoutParams.height = height - (height / 10);
        clearButton.setLayoutParams(buttonLayoutParams);
        clearButton.setOnClickListener(new ActionClickListener2(this));

        // 세번째 버튼
        buttonID = resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName);
        lastButton = (ImageButton) keypadView.findViewById(buttonID);
        lastButton.setContentDescription(TextDecoder.decode(""));
        buttonLayoutParams = (LinearLayout.LayoutParams) lastButton
                .getLayoutParams();
        buttonLayoutParams.width = width;
        buttonLayoutParams.height = height - (height / 10);
        lastButton.setLayoutParams(buttonLayoutParams);

        // 세번째 버튼 Click Event 등록
        lastButton.setOnClickListener(new PadClickListener(this));

        // getLastButtonText must not be null here. On a match, the third button is removed from
        // layout with GONE.
        if (config.getLastButtonText().equals(StringDecoder.decode(""))) {
            lastButton.setVisibility(View.GONE);
        }

    }

    /**
     * Re-runs the full render, so an update also reshuffles the digits and clears input; the
     * result is dropped.
     */
    @Override
    public void onUpdate(ScreenLayoutHelper screenLayoutHelper) {
        canRender(screenLayoutHelper);
    }

    /**
     * Returns the count before incrementing, so it can serve as the new key's slot: with 3 keys it
     * returns 3 and leaves 4.
     */
    public static int incrementInputCount(NumberKeypadController keypad) {
        return keypad.inputCount++;
    }

    public static int getBufferSize(NumberKeypadController keypad) {
        return keypad.bufferSize;
    }

    public static ViewGroup getKeypadView(NumberKeypadController keypad) {
        return keypad.keypadView;
    }

    public static void notifyListeners(NumberKeypadController keypad, long focus) {
        keypad.notifyListeners(focus);
    }

    public static void resetInput(NumberKeypadController keypad, int[] keyOrder) {
        keypad.resetInput(keyOrder);
    }

    public static boolean setDeleting(NumberKeypadController keypad, boolean deleting) {
        keypad.isDeleting = deleting;
        return deleting;
    }

    /**
     * Returns the live array rather than a copy, so a caller's writes change what notifyListeners
     * decrypts.
     */
    public static byte[] getEncryptedBuffer(NumberKeypadController keypad) {
        return keypad.encryptedBuffer;
    }

    /**
     * Generates a new random order on every call; it does not return the order currently on
     * screen.
     */
    public static int[] getKeyOrder(NumberKeypadController keypad) {
        return keypad.generateKeyOrder();
    }

    public static String[] getKeyLog(NumberKeypadController keypad) {
        return keypad.keyLog;
    }

    public static int getInputCount(NumberKeypadController keypad) {
        return keypad.inputCount;
    }

    /**
     * @param keyOrder 키패드 버튼에 배치할 숫자 순서
     */
    private void resetInput(int[] keyOrder) {
        // A null order changes nothing. Otherwise it reads fresh key bytes, rebuilds the digit
        // buttons, wipes the used slots and tells listeners the input is empty.
        if (keyOrder != null) {
            int[] bytes = readKeyBytes();

            setupDigitButtons(keyOrder, bytes);

            // Only slots below inputCount can hold data. With no input, the buffers are not
            // touched, so they may still be null.
            for (int i = 0; i < inputCount; i++) {
                keyLog[i] = null;
                encryptedBuffer[i] = (byte) -1;
            }

            inputCount = 0;

            notifyListeners(0);
        }
    }

    /**
     * Walks the twelve positions of digitOrder. A value with a drawable becomes a visible, enabled
     * key, and one without becomes an invisible, disabled blank. Every position then gets a square
     * buttonSize layout and, if one is configured, the background.
     */
    private void setupDigitButtons(int[] digitOrder, int[] bytes) {

        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));

        int digitID;
        int imageID;
        int buttonID;
        String prefix = StringDecoder.decode("");

        for (int i = 0, keyPosition = 0; keyPosition < buttonCount; keyPosition++) {

            // The drawable name is the prefix plus the position's value: 7 gives prefix + "7", and
            // the blank marker 10 gives prefix + "10". getIdentifier returns 0 when nothing
            // matches.
            digitID = resources.getIdentifier(prefix + digitOrder[keyPosition], TextDecoder.decode(""), packageName);

            NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + prefix + digitOrder[keyPosition]);

            if (digitID <= 0) { // 해당 숫자의 리소스가 없으면 빈 버튼으로 처리

                buttonID = resources.getIdentifier(StringDecoder.decode("") + (keyPosition + 1), TextDecoder.decode(""), packageName);
                buttons[keyPosition] = (NFilterButton) keypadView.findViewById(buttonID);
                // INVISIBLE rather than GONE keeps the blank's cell, so the other keys stay in
                // their grid positions.
                buttons[keyPosition].setVisibility(View.INVISIBLE);
                buttons[keyPosition].setEnabled(false);

                imageID = resources.getIdentifier(prefix + StringDecoder.decode(""), TextDecoder.decode(""), packageName);
                buttons[keyPosition].setImageDrawable(resources.getDrawable(imageID));
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
            } else { // #2. 일반 키패드 버튼

                // Buttons are looked up by one-based position: position 0 uses the name ending in
                // 1, and position 11 the name ending in 12.
                buttonID = resources.getIdentifier(StringDecoder.decode("") + (keyPosition + 1), TextDecoder.decode(""), packageName);
                buttons[keyPosition] = (NFilterButton) keypadView.findViewById(buttonID);
                buttons[keyPosition].setVisibility(View.VISIBLE);
                buttons[keyPosition].setEnabled(true);
                buttons[keyPosition].setContentDescription(digitOrder[keyPosition] + "");

                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
                // The tag holds the position; the digit itself is kept in the content description.
                buttons[keyPosition].setTag(keyPosition);
                i++;
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + keyPosition);

                if (buttons[keyPosition] == null) {
                    NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
                }

                // Each listener receives this layout's full order and key bytes, and resetInput
                // replaces the listeners with new ones.
                buttons[keyPosition].setOnClickListener(new DigitKeyClickListener(this, digitOrder, bytes));
            }

            // 키패드 버튼에 설정된 레이아웃 사이즈 설정
            buttonLayoutParams = (LinearLayout.LayoutParams) buttons[keyPosition].getLayoutParams();
            buttonLayoutParams.height = buttonSize;
            buttonLayoutParams.width = buttonSize;
            buttons[keyPosition].setLayoutParams(buttonLayoutParams);

            // 키패드 버튼에 이미지 변경
            try {

                if (digitID > 0) {
                    buttons[keyPosition].setImageDrawable(resources.getDrawable(digitID));
                }

                if (config.getBackgroundName() != null) {
                    NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + config.getBackgroundName());
                    // A background name that resolves to id 0 is skipped.
                    int res = resources.getIdentifier(config.getBackgroundName(), StringDecoder.decode(""), packageName);
                    if (res != 0)
                        buttons[keyPosition].setBackgroundResource(res);
                }

            } catch (Exception e) {
                // A failure while setting images is logged, and the loop continues with the next
                // position.
                Log.i(TextDecoder.decode(""), StringDecoder.decode("") + e);
                NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("")
                        + keyPosition);
            }

        }

        return;
    }

    /**
     * Builds one new NFilterTO per listener, in registration order. With input and focus 0, it
     * carries the decrypted input re-encoded as Base64, its length, the deletion flag, the key
     * string and dummy data. With no input, these fields are emptied. With input and a non-zero
     * focus, only name, type and focus are set.
     */
    private void notifyListeners(long focus) {
        final int LISTENERS_SIZE = listeners.size();
        NFilterOnClickListener currentListener;
        NFilterTO to;
        for (int i = 0; i < LISTENERS_SIZE; i++) {
            currentListener = listeners.elementAt(i);
            to = new NFilterTO();
            to.setFieldName(config.getFieldName());
            to.setKeyPadType(-2515736638855147762L);

            to.setFocus(focus);

            if (inputCount > 0) {
                if (focus == 0) {

                    // Copies only the filled slots; for example, a count of 3 copies slots 0 to 2,
                    // so stale bytes are never decrypted.
                    byte[] enc = new byte[inputCount];
                    for (int a = 0, b = 0; a < inputCount; a++, b++) {
                        enc[b] = encryptedBuffer[a];
                    }

                    // Decrypts and then Base64-encodes the result; this is repeated for each
                    // listener.
                    String encryptedValue = NFilterUtils.getInstance().encryptBase64((NFilterUtils.getInstance().decrypt(enc)));
                    to.setPlainData(encryptedValue);

                    to.setPlainLength(inputCount);

                    if (keepNormalData)
                        to.setPlainNormalData(encryptedValue);

                    to.setDeleting(isDeleting);

                    //Key값 변환
                    String keyStr = engine.encryptToHex(config.getExtraBytes());

                    // The engine key string always comes first and the hex of the config's extra
                    // bytes last. encodedKey goes between them only when plain encoding is off.
                    if (config.isPlainEncoded()) {
                        to.setEncData(engine.getKeyString() + keyStr);
                    } else {
                        to.setEncData(engine.getKeyString() + encodedKey + keyStr);
                    }

                    to.setDummyData(buildDummyData(inputCount));
                }
            } else {
                // Empty input gives listeners blank values and a length of 0.
                to.setPlainData(null);
                to.setEncData("");
                to.setDummyData("");
                to.setPlainLength(0);
            }

            currentListener.onNFilterClick(to);
        }
    }

    /**
     * Recycles the bitmap behind the button's current drawable, so that bitmap cannot be drawn
     * again.
     */
    private void recycleButton(ImageButton button) {
        Drawable oldDrawable = button.getDrawable();
        if (oldDrawable instanceof BitmapDrawable) {
            Bitmap oldBitmap = ((BitmapDrawable) oldDrawable).getBitmap();
            oldBitmap.recycle();
        }

        // Make sure it can't be invoked again from the system beyond this
        // point
        oldDrawable.setCallback(null);
    }

    /**
     * Drops the images and backgrounds of the clear, first and digit buttons. Every slot is
     * dereferenced, so the setup methods must have run.
     */
    @Override
    public void destroy() {
        int buttonCount = buttons.length;

        clearButton.setImageDrawable(null);
        clearButton.setBackgroundDrawable(null);
        firstButton.setImageDrawable(null);
        firstButton.setBackgroundDrawable(null);

        for (int i = 0; i < buttonCount; i++) {
            buttons[i].setImageDrawable(null);
            buttons[i].setBackgroundDrawable(null);
        }
    }

    /**
     * Reads ten secure bytes and widens each to an unsigned int in 0..255; for example, byte -1
     * becomes 255.
     */
    private int[] readKeyBytes() {

        int[] bytes = new int[10];
        byte[] encbytes = engine.getSecureBytes(10);

        if (encbytes == null) { // 실패 시 엔진을 새로 만들어 최대 5번 재시도
            for (int i = 0; i < 5; i++) {
                // Each retry replaces the engine field, so later calls such as getKeyString use
                // the new store. If all five attempts fail, the result is ten zeros.
                engine = new SecretStore(activity);
                encbytes = engine.getSecureBytes(10);

                if (encbytes != null) {
                    for (int a = 0, b = 0; a < encbytes.length; a++, b++) {
                        bytes[a] = encbytes[b] & 0xff;
                    }
                    return bytes;
                }
            }
            return bytes;
        }

        for (int a = 0, b = 0; a < encbytes.length; a++, b++) {
            bytes[a] = encbytes[b] & 0xff;
        }

        return bytes;
    }

    /**
     * @param inputCount 체크할 Input Count
     * @return 더미 데이터를 생성해 리턴
     */
    private String buildDummyData(int inputCount) {
        // Concatenates one randomly chosen dummy word per entered key; a count of 0 gives an empty
        // string.
        String dummyData = "";
        for (int i = 0; i < inputCount; i++) {
            int idx = (int) (Math.random() * (dummyWords.length - 1));
            if (dummyData.equals("")) {
                dummyData = dummyWords[idx];
            } else {
                dummyData += dummyWords[idx];
            }
        }
        return dummyData;
    }

    /**
     * Reads engine bytes for the range start-1 to end-1, widens them to 0..255 and sorts them
     * ascending, so that matches against positions occur in order.
     */
    private int[] sortedRandomBytes(int start, int end) {
        byte[] encbytes = engine.readRange(start - 1, end - 1);

        int[] bytes = new int[encbytes.length];
        for (int a = 0, b = 0; a < encbytes.length; a++, b++) {
            bytes[a] = encbytes[b] & 0xff;
        }

        Arrays.sort(bytes);

        return bytes;
    }

    /**
     * Spreads the digits 1..9 and 0 over twelve slots, putting the blank marker 10 wherever the
     * index equals a sorted engine value. With values {4, 9} the order is
     * 1,2,3,4,10,5,6,7,8,10,9,0. Filling all twelve slots needs exactly two matches, because
     * numbers holds ten digits.
     */
    private int[] generateKeyOrder() {
        int[] order = new int[buttonCount];
        int k = 0;
        int sbCount = 2; // 빈 칸 위치를 고르는 범위의 시작

        // With sbCount 2 this calls sortedRandomBytes(2, 12), which reads the engine range 1 to
        // 11.
        int[] bytes = sortedRandomBytes(0 + sbCount, buttonCount);

        int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        int digitIdx = 0;
        int byteIdx = 0;

        // 10개짜리 배열을 12개로.
        for (; k < buttonCount; k++) {
            if (k == bytes[byteIdx]) {

                byteIdx++;
                order[k] = 10;

                // After the last blank, the index wraps to the smallest value, which k has already
                // passed, so no further blank matches.
                if (byteIdx == bytes.length) byteIdx = 0;   // 빈 칸 위치를 다 쓰면 처음부터
            } else {
                order[k] = numbers[digitIdx++];
            }
        }

        return order;
    }

    /**
     * Allocates both buffers with bufferSize (64) slots and zeroes the count; calling it again
     * drops all earlier input.
     */
    @Override
    public void onStart() {

        keyLog = new String[bufferSize];
        encryptedBuffer = new byte[bufferSize];
        inputCount = 0;
    }

    /**
     * Removes the most recent key and notifies listeners, and does nothing when there is no input.
     * For example, log a, b, c becomes a, b, and the extra bytes become "ab".
     */
    @Override
    public void onReady() {
        int index = inputCount - 1;

        if (index != -1) {
            keyLog[index] = null;
            encryptedBuffer[index] = (byte) -1;

            if (inputCount > 0)
                inputCount--;

            // In a non-zero password mode, the deletion flag is raised for the notifications that
            // follow.
            if (config.getPasswordMode() != 0) {
                isDeleting = true;
            }

            String newLog = "";
            for (int i = 0; i < inputCount; i++) {
                if (!keyLog[i].equals(null)) {
                    newLog += keyLog[i];
                } else {
                    NFilterLOG.i(
                            StringDecoder.decode(""), TextDecoder.decode(""));
                }
            }

            // The engine is cleared before the new extra bytes are stored. Those bytes must be
            // stored before notifyListeners, which hex-encrypts them.
            engine.clearAll();

            config.setExtraBytes(newLog.getBytes());

            notifyListeners(0L);

        }
    }

    /** 더미 데이터 생성에 쓰는 문자열 목록 */
    private String dummyWords[];

    /**
     * When true, notifyListeners also copies the Base64 value into the normal-data field; it
     * starts false.
     */
    private boolean keepNormalData = false;
    /**
     * Base64 of a decoded string, built in the constructor and used in the encrypted data when
     * plain encoding is off.
     */
    private String encodedKey;

    /**
     * Control buttons bound in setupButtons; destroy clears the first and clear buttons.
     */
    private ImageButton firstButton;
    private ImageButton clearButton;
    private ImageButton lastButton;

    private boolean isDeleting = false; // 완성된 비밀번호에서 삭제인 경우인지 여부

}
