/*
 * Shows a ten-button numeric keypad whose button-to-digit mapping comes from secure random bytes,
 * and records each press as one encrypted byte plus a random key-stroke string. canRender finds
 * the keypad container, schedules the delayed footer and container runnables, binds the two
 * control buttons and calls submitDigits, which wires the digit buttons, clears the buffers and
 * notifies listeners. onDigitClicked appends an entry and onReady removes the last one; both
 * rebuild the config extra bytes from digitBuffer and call dispatchInput, which builds a fresh
 * result object for each registered listener. The buffers and entryCount are shared state, and the
 * static helpers at the end give the listener and runnable classes access to private members.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Digit keypad that handles button input, encrypts the entered digits
 * and dispatches NFilter callbacks.
 */
public class SecureKeypad extends BaseKeypadView {
    public int state;
    /**
     * One dummy character per entry position; buildInputString writes slot entryCount - 1 and
     * joins every non-zero slot.
     */
    public char[] charBuffer = null;
    /**
     * Key-stroke strings, one per entry; the first entryCount of them are concatenated into the
     * config extra bytes after every change.
     */
    public String[] digitBuffer = null;
    /**
     * One encrypted byte per entered digit; slots cleared by onReady or submitDigits are set to
     * 255.
     */
    public byte[] byteBuffer = null;
    /**
     * Number of entered digits and also the next write index into all three buffers, kept between
     * 0 and keyLength.
     */
    public int entryCount = 0;
    /**
     * The default is replaced in both constructors by the config maximum length, which sizes all
     * three buffers.
     */
    public int keyLength = 18;
    public LinearLayout.LayoutParams layoutParams = null;
    public ViewGroup.LayoutParams groupLayoutParams = null;
    public RelativeLayout.LayoutParams relativeLayoutParams = null;
    /**
     * Filled with ten resolved strings by either constructor.
     */
    public String[] labels2;

    /**
     * Fixes the size of the buttons array and the number of random bytes requested for a digit
     * order.
     */
    private final int buttonCount = 10;
    /**
     * When true, dispatchInput adds the base64 form as plain normal data; only the first
     * constructor sets it, from config.isVisible().
     */
    public boolean plainNormalEnabled = false;
    /**
     * Child image views of the digit layout, one per entry indicator, collected by initDigitViews.
     */
    private ImageView[] digitImages = null;
    private ViewGroup keypadContainer = null;
    private LinearLayout headerLayout = null;
    private LinearLayout footerLayout = null;
    private LinearLayout digitLayout = null;
    /**
     * Base64 of a resolved string, placed between the key string and the hex data in the encrypted
     * output unless the config omits the prefix.
     */
    private String encodedPrefix;
    /**
     * Set by onReady when the delete mode is non-zero, cleared by every digit press, and reported
     * to listeners through setDeleting.
     */
    private boolean deleting = false;
    /**
     * When true, the base64 of the encrypted entry bytes is passed to listeners as plain data.
     */
    private boolean plainDataEnabled = false;
    /**
     * Second element of the real display size, taken in canRender.
     */
    private int screenHeight = 0;
    private int statusBarHeight = 0;
    /**
     * Used to look up the container when the keypad is not hosted in an activity; only the first
     * constructor assigns it.
     */
    private View parentView = null;
    /**
     * Starts at -1 and is changed only through setSelectedIndex.
     */
    private int selectedIndex = -1;

    /**
     * Reads the maximum length, visibility flag, plain-data flag and layout view from the config
     * and sizes the three buffers to that length. The buttons array starts with ten empty slots
     * that setupButtons fills by name lookup.
     */
    public SecureKeypad(Context context, NFilterConfig config) {
        super(context, config);
        labels2 = new String[]{
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
        };
        encodedPrefix = NFilterUtils.base64Encode(SecretStore.unscramble("").getBytes());
        keyLength = config.getMaxLength();
        buttons = new ImageButton[buttonCount];
        // All three buffers share one length, so any entry index below keyLength is valid in each.
        digitBuffer = new String[keyLength];
        byteBuffer = new byte[keyLength];
        charBuffer = new char[keyLength];
        plainNormalEnabled = config.isVisible();
        plainDataEnabled = config.isPlainDataEnabled();
        parentView = config.getLayoutView();

        // The status bar height is measured only for activity hosting; otherwise no offset is
        // applied.
        if (config.isActivity()) {
            statusBarHeight = NFilterUtils.getStatusBarHeight(activity);
        } else {
            statusBarHeight = 0;
        }

    }

    /**
     * Re-runs the footer and container reveal sequence on each layout update; the helper argument
     * is not used.
     */
    @Override
    public void onUpdate(ScreenLayoutHelper keypadConfig) {
        showLayouts();
    }

    /**
     * Same setup as the first constructor, except it reads neither the visibility flag nor the
     * layout view, so plainNormalEnabled stays false and parentView stays null.
     */
    public SecureKeypad(Context context, String support, NFilterConfig config) {
        super(context, support, config);
        labels2 = new String[]{
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
                StringDecoder.decodeString(""),
                SecretStore.unscramble(""),
        };
        encodedPrefix = NFilterUtils.base64Encode(StringDecoder.decodeString("").getBytes());
        keyLength = config.getMaxLength();
        buttons = new ImageButton[buttonCount];
        digitBuffer = new String[keyLength];
        byteBuffer = new byte[keyLength];
        charBuffer = new char[keyLength];
        plainDataEnabled = config.isPlainDataEnabled();
        if (config.isActivity()) {
            statusBarHeight = NFilterUtils.getStatusBarHeight(activity);
        } else {
            statusBarHeight = 0;
        }
    }

    /**
     * Hides the header and schedules ShowViewRunnable on it after 100 ms, then hides every child
     * of the keypad layout and shows only the child named by the config label. That child's
     * children are cast to ImageView, so each must be one; they start disabled and blank until
     * updateDigitImages marks entered positions.
     */
    private void initDigitViews() {
        headerLayout = (LinearLayout) findViewByName(SecretStore.unscramble(""));
        if (headerLayout != null) {
            headerLayout.setVisibility(View.INVISIBLE);
            headerLayout.postDelayed(new ShowViewRunnable(this), 100);
        }
        ViewGroup keypad1Layout = (ViewGroup) findViewByName(StringDecoder.decodeString("")
        );
        int idx = 0;
        int iter = keypad1Layout.getChildCount();
        while (idx < iter) {
            keypad1Layout.getChildAt(idx++).setVisibility(View.GONE);
        }
        keypad1Layout.setVisibility(View.VISIBLE);
        digitLayout = (LinearLayout) findViewByName(config.getLabel());
        digitLayout.setVisibility(View.VISIBLE);
        digitImages = new ImageView[digitLayout.getChildCount()];
        idx = 0;
        iter = digitImages.length;
        while (idx < iter) {
            digitImages[idx] = (ImageView) digitLayout.getChildAt(idx);
            digitImages[idx].setEnabled(false);
            digitImages[idx++].setImageDrawable(null);
        }
    }

    /**
     * Does nothing and returns false when prepareKeypad fails. Otherwise resolves the container id
     * by name in the package resources and looks it up in the parent view or the activity,
     * depending on the host. It then records the screen height, starts the reveal sequence, binds
     * the control buttons and submits a fresh digit order with clear set, so the keypad starts
     * empty and listeners get an empty result.
     */
    @Override
    public boolean canRender(ScreenLayoutHelper keypadConfig) {
        boolean successful = false;
        if (prepareKeypad()) {
            int containerId = resources.getIdentifier(SecretStore.unscramble(""), StringDecoder.decodeString(""), packageName);
            NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + containerId + SecretStore.unscramble("") + config.isActivity());
            if (!config.isActivity()) {
                keypadContainer = (ViewGroup) parentView.findViewById(containerId);
            } else {
                keypadContainer = (ViewGroup) activity.findViewById(containerId);
            }
            if (keypadContainer != null) {
                // The container stays invisible here; showLayouts posts ShowViewRunnable2 on it
                // 200 ms later.
                keypadContainer.setVisibility(View.INVISIBLE);
            }

            int[] metrics = NFilterUtils.getRealDisplaySize(context);
            screenHeight = metrics[1];

            showLayouts();
            bindButtons();
            submitDigits(generateDigitOrder(), true);
            successful = true;
        }
        return successful;
    }

    /**
     * Needs keypadContainer to be non-null, so canRender must have found it before showLayouts
     * runs.
     */
    private void postContainerUpdate() {
        keypadContainer.postDelayed(new ShowViewRunnable2(this), 200);
    }

    /**
     * Looks the footer up again on each call; when it is absent, no PositionRunnable2 is
     * scheduled.
     */
    private void hideFooterLayout() {
        footerLayout = (LinearLayout) findViewByName(SecretStore.unscramble(""));
        if (footerLayout != null) {
            footerLayout.setVisibility(View.INVISIBLE);
            footerLayout.postDelayed(new PositionRunnable2(this), 100);
        }
    }

    /**
     * With the 100 ms footer delay and the 200 ms container delay, the footer runnable falls due
     * first when both are posted together.
     */
    private void showLayouts() {
        hideFooterLayout();
        postContainerUpdate();
    }

    /**
     * Returns at once with no entries. Otherwise it clears the last slot of each buffer, lowers
     * the count, flags a delete when the delete mode is non-zero, rebuilds the extra bytes from
     * the remaining key-stroke strings and notifies listeners. Example: with entryCount 3, slot 2
     * is cleared, the count becomes 2, and the extra bytes become digitBuffer[0] followed by
     * digitBuffer[1].
     */
    @Override
    public void onReady() {
        // removes the last entered digit
        if ((entryCount - 1) == -1) {
            return;
        }
        digitBuffer[entryCount - 1] = null;
        charBuffer[entryCount - 1] = 0;
        byteBuffer[entryCount - 1] = (byte) 255;
        // The guard keeps the count from going below zero.
        if (entryCount > 0) {
            entryCount--;
        }
        if (config.getDeleteMode() != 0) {
            deleting = true;
        }
        String plainData = "";
        int iter = entryCount;
        int d = 0;
        while (d < iter) {
            if (!digitBuffer[d].equals(null)) {
                plainData += digitBuffer[d];
            } else {
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble(""));
            }
            d++;
        }
        engine.clearAll();
        config.setExtraBytes(plainData.getBytes());
        dispatchInput(0);
    }

    /**
     * Handles two indicator layouts and does nothing for any other child count. With four
     * indicators only the enabled state changes: the first entryCount are enabled. With six, the
     * entered bytes are decrypted and each entered position shows the drawable named by a resolved
     * prefix plus its decrypted character, scaled to the indicator size. Example: with two entries
     * and six indicators, two show images and four are blanked and disabled.
     */
    private void updateDigitImages() {
        int idx = 0;
        int iter = 0;
        if (digitImages.length == 4) {
            iter = digitImages.length;
            for (int i = 0, d = 0; i < iter; d++, i++) {
                if (d < entryCount) {
                    digitImages[d].setEnabled(true);
                } else {
                    digitImages[d].setEnabled(false);
                }
            }
        } else if (digitImages.length == 6) {
            byte[] encrypted = new byte[entryCount];
            idx = 0;
            iter = entryCount;
            while (idx < iter) {
                // Copies only the first entryCount encrypted bytes, so cleared slots never reach
                // the decrypt call.
                encrypted[idx] = byteBuffer[idx++];
            }
            byte[] decrypted = NFilterUtils.getInstance().nSaferDecrypt(encrypted);
            iter = digitImages.length;
            for (int i = 0, d = 0; i < iter; d++, i++) {
                if (d < entryCount) {
                    digitImages[d].setImageDrawable(scaleDrawable(resources.getDrawable(getResourceId(StringDecoder.decodeString("") + (char) decrypted[d], ResourceIds.DRAWABLE)), digitImages[d].getWidth(), digitImages[d].getHeight()));
                    digitImages[d].setEnabled(true);
                } else {
                    digitImages[d].setImageDrawable(null);
                    digitImages[d].setEnabled(false);
                }
            }
            // Both the copy and the decrypted bytes are zeroed after drawing so the digits do not
            // stay in memory; the catch covers a null result from the decrypt call.
            try {
                for (int i = 0, d = 0; i < encrypted.length; d++, i++) {
                    encrypted[d] = 0;
                }
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = 0;
                }
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * The source must be a BitmapDrawable or the cast throws; scaling is done without bilinear
     * filtering, to the target width and height.
     */
    private Drawable scaleDrawable(Drawable src, int dstWidth, int dstHeight) {
        Bitmap bit = ((BitmapDrawable) src).getBitmap();
        bit = Bitmap.createScaledBitmap(bit, dstWidth, dstHeight, false);
        return (new BitmapDrawable(resources, bit));
    }

    /**
     * In mode D the images follow a fixed layout of 1 to 9 with 0 on the last button, and each tag
     * holds the digit shown. In other modes the images follow digitOrder and each tag holds the
     * button index. Example: with digitOrder[3] = 7 the fourth button shows the image for 7 and
     * gets tag 3. A missing image resource skips that button entirely, leaving it unwired.
     */
    private void setupButtons(int[] digitOrder) {
        NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble(""));
        String imagePrefix = StringDecoder.decodeString("");
        String imageSuffix = SecretStore.unscramble("");
        int idx = 0;
        int iter = buttonCount;
        int i = 0, resId = 0, name;
        while (idx < iter) {
            if (KeypadMode.D.name().equals(config.getLabel())) {
                int digit;
                if (idx == (buttonCount - 1)) {
                    digit = 0;
                } else {
                    digit = idx + 1;
                }
                resId = resources.getIdentifier(imagePrefix + digit + imageSuffix,
                        StringDecoder.decodeString(""), packageName);
                name = resId;
                i = digit;
                resId = name;
            } else {
                resId = resources.getIdentifier(imagePrefix + digitOrder[idx] + imageSuffix,
                        StringDecoder.decodeString(""), packageName);
                name = resId;
                i = digitOrder[idx];
                resId = name;
            }
            if (resId <= 0) {
                NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + imagePrefix + i);
                idx++;
                continue;
            }
            if (buttons[idx] == null) {
                // Buttons are found by a resolved name plus idx + 1 only once; later calls reuse
                // the stored view.
                buttons[idx] = (ImageButton) findViewByName(SecretStore.unscramble("") + (idx + 1));
            }
            if (buttons[idx] == null) {
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble(""));
            }
            if (KeypadMode.D.name().equals(config.getLabel())) {
                buttons[idx].setTag(Integer.valueOf(i));
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble("") + digitOrder[idx]); // printlogs
            } else {
                buttons[idx].setTag(Integer.valueOf(idx));
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble("") + idx); // printlogs
            }
            // The content description comes from digitOrder in both modes, even though mode D
            // images follow the fixed layout.
            buttons[idx].setContentDescription(String.valueOf(digitOrder[idx]));
            // Touch or click handling is chosen from the config, and either listener receives the
            // same digitOrder array used for the images.
            if (config.isTouchInput()) {
                buttons[idx].setOnTouchListener(new DigitTouchListener(this, digitOrder));
            } else {
                buttons[idx].setOnClickListener(new ArrayClickListener(this, digitOrder));
            }
            try {
                buttons[idx].setImageDrawable(resources.getDrawable(resId));
            } catch (Exception e) {
                Log.i(StringDecoder.decodeString(""), SecretStore.unscramble("") + e);
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble("") + idx);
            }
            idx++;
        }
    }

    /**
     * Reads a ten-byte block from the engine. On null it replaces the engine up to five times and
     * asks for secure bytes, and if all attempts fail it returns ten zeros. Each byte is turned
     * into an unsigned value, so byte -3 becomes 253. Replacing the engine field affects every
     * later call on this keypad.
     */
    public int[] fetchDigitOrder() {
        final int iter = buttonCount; // button counts 10
        int[] dataOrder = new int[iter];
        byte[] order = engine.readBlock(iter);
        if (order == null) {
            retry: // retry keypad
            for (int i = 0; i < 5; i++) {
                engine = new SecretStore(activity);
                order = engine.getSecureBytes(iter);
                if (order != null) {
                    break retry;
                } else {
                    continue;
                }
            }

            if (order == null) {
                return dataOrder;
            }
        }
        for (int i = 0, m2 = 0; i < order.length; i++, m2++) {
            int unsigned = order[m2] & 255; // byte to unsigned byte
            dataOrder[m2] = unsigned;
        }
        return dataOrder;
    }

    /**
     * Returns without work when there are no listeners. Each listener gets its own result object
     * with the field name, the keypad type and origin as focus. With no entries the data fields
     * are empty and the length is 0. With entries and origin 0, the full set of encrypted, AES and
     * dummy fields is filled. With entries and a non-zero origin, only the name, type and focus
     * are set.
     */
    private void dispatchInput(long origin) {
        if (listeners == null) {
            return;
        }
        final int iter = listeners.size();
        int idx = 0;
        int i = 0;
        while (idx < iter) {
            NFilterOnClickListener lsn = listeners.elementAt(i);
            NFilterTO output = new NFilterTO();
            output.setFieldName(config.getFieldName());
            output.setKeyPadType(-2516352365369848050L);
            output.setFocus(origin);
            String plainData;
            if (entryCount <= 0) {
                // nothing is entered data
                output.setPlainData(null);
                output.setEncData("");
                output.setDummyData("");
                output.setPlainLength(0);
            } else {
                if (origin == 0) {
                    byte[] encrypted = new byte[entryCount];
                    int idx1 = 0;
                    int iter1 = entryCount;
                    while (idx1 < iter1) {
                        encrypted[idx1] = byteBuffer[idx1++]; // copy to byte array
                    }
                    // The entered bytes go through decrypt, then encryptBase64; that string is
                    // decoded back to bytes and AES-encrypted with a key taken from the engine's
                    // data string.
                    byte[] encoded = NFilterUtils.getInstance().decrypt(encrypted);
                    plainData = NFilterUtils.getInstance().encryptBase64(encoded);
                    try {
                        byte[] decoded = NFilterUtils.getInstance().decrypt(plainData);
                        byte[] aesKey = getKeyBytes(engine.getDataAsString());
                        String aesData = CryptoUtil.getInstance().encryptAes(aesKey, decoded);
                        output.setAESEncData(aesData);
                        // The decoded bytes are zeroed once the AES data is set; any failure in
                        // this block is printed and leaves only the AES field unset.
                        for (int m = 0, t = 0; m < decoded.length; t++, m++) {
                            decoded[t] = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (plainDataEnabled) {
                        output.setPlainData(NFilterUtils.base64Encode(encrypted));
                    }
                    output.setPlainLength(entryCount);
                    if (plainNormalEnabled) {
                        output.setPlainNormalData(plainData);
                    }
                    output.setDeleting(deleting);
                    // The hex part encrypts the extra bytes, which hold the concatenated
                    // key-stroke strings rebuilt before each dispatch.
                    String hex = engine.encryptToHex(config.getExtraBytes());
                    if (config.isEncPrefixOmitted()) {

                        output.setEncData(engine.getKeyString() + hex);
                        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + engine.getKeyString());
                        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + hex);
                    } else {

                        output.setEncData(engine.getKeyString() + encodedPrefix + hex);
                        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + engine.getKeyString());
                        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + new String(NFilterUtils.base64Decode(encodedPrefix)));
                        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + hex);
                    }
                    // The SHA-256 of the entered bytes supplies one dummy character for the newest
                    // entry; buildInputString then returns one character per entry so far.
                    output.setDummyData(buildInputString(NFilterUtils.getInstance().getSHA256(new String(encrypted)), entryCount));
                }
            }
            idx++;
            i++;
            lsn.onNFilterClick(output);
        }
    }

    /**
     * Same retry scheme as fetchDigitOrder, but the first attempt also asks the engine for secure
     * bytes. The unsigned values are used unchanged as digits in image names and tags, so no range
     * check happens here.
     */
    private int[] generateDigitOrder() {
        final int iter = buttonCount; // button counts 10
        int[] digitOrder = new int[iter];
        byte[] numOrder = engine.getSecureBytes(iter);
        if (numOrder == null) {
            retry: // retry keypad
            for (int i = 0; i < 5; i++) {
                engine = new SecretStore(activity);
                numOrder = engine.getSecureBytes(iter);
                if (numOrder != null) {
                    break retry;
                } else {
                    continue;
                }
            }

            if (numOrder == null) {
                return digitOrder;
            }
        }
        for (int i = 0, m2 = 0; i < numOrder.length; i++, m2++) {
            int unsigned = numOrder[m2] & 255; // byte to unsigned byte
            digitOrder[m2] = unsigned;
        }
        return digitOrder;
    }

    /**
     * Each of the two named control buttons gets its listener only if it exists in the layout.
     */
    private void bindButtons() {
        ImageButton open = (ImageButton) findViewByName(SecretStore.unscramble(""));
        if (open != null) {
            open.setOnClickListener(new SecureKeypadClickListener(this));
        }
        ImageButton close = (ImageButton) findViewByName(StringDecoder.decodeString(""));
        if (close != null) {
            close.setOnClickListener(new ToggleClickListener2(this));
        }
    }

    /**
     * A null order is ignored, so listeners are not notified. With clear set, the first entryCount
     * digit and byte slots are reset and the count drops to 0 before the dispatch, so listeners
     * receive an empty result.
     */
    private void submitDigits(int[] digitOrder, boolean clear) {
        if (digitOrder != null) {
            setupButtons(digitOrder);
            if (clear) {
                int idx = 0;
                final int iter = entryCount;
                int i = 0;
                while (idx < iter) {
                    digitBuffer[i] = null;
                    byteBuffer[i++] = (byte) (255);
                    idx++;
                }
                entryCount = 0;
            }
            dispatchInput(0);
        }
    }

    /**
     * Hides each of the two label views when its text is null or empty, and otherwise sets the
     * text; any exception, such as a missing view or a wrong view type, is logged and stops the
     * remaining updates.
     */
    private void updateLabels() {
        try {
            if (config.getLabelText() == null || config.getLabelText().equals("")) {
                findViewByName(StringDecoder.decodeString("")).setVisibility(View.INVISIBLE);
            } else {
                TextView needLboa = (TextView) findViewByName(SecretStore.unscramble(""));
                needLboa.setText(config.getLabelText());
            }

            if (config.getSubtitle() == null || config.getSubtitle().equals("")) {
                findViewByName(StringDecoder.decodeString("")).setVisibility(View.INVISIBLE);
            } else {
                TextView needLblb = (TextView) findViewByName(SecretStore.unscramble(""));
                needLblb.setText(config.getSubtitle());
            }
        } catch (Exception e) {
            NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + e);
        }
    }

    /**
     * Replaces the digit and byte buffers with new arrays of keyLength and resets the count;
     * charBuffer is kept.
     */
    @Override
    public void onStart() {
        digitBuffer = new String[keyLength];
        byteBuffer = new byte[keyLength];
        entryCount = 0;
    }

    /**
     * Every slot of buttons must be filled by setupButtons first, since a null slot throws
     * NullPointerException.
     */
    public void clearButtons() {
        int idx = 0;
        final int iter = buttons.length;
        int i = 0;
        while (idx < iter) {
            buttons[i].setImageDrawable(null);
            buttons[i++].setBackgroundResource(0);
            idx++;
        }
    }

    /**
     * Ignored once entryCount reaches keyLength. Two engine bytes choose a digits array and an
     * index in it, and that entry is replaced by the pressed value. The digits joined in order
     * become this entry's key-stroke string. Then entryCount rises, the extra bytes are rebuilt
     * and listeners are notified.
     */
    private void onDigitClicked(View view, int[] digitOrder) {
        deleting = false;
        int[] digits = null;
        String plainData = "";
        if (keyLength != entryCount) {

            byte[] number = engine.readSlice(1, 10);
            int numa = number[0] & 0xff;
            int numb = number[1] & 0xff;
            digits = engine.getDigits(numa);
            if (KeypadMode.D.name().equals(config.getLabel())) {
                // In mode D the tag is the digit, so its position in digitOrder is stored; in
                // other modes the tag, a button index, is stored directly.
                int which = indexOfDigit(((Integer) view.getTag()), digitOrder);
                digits[numb] = which;
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble("") + ((Integer) view.getTag()).intValue()); // printlogs
                NFilterLOG.i(StringDecoder.decodeString(""), SecretStore.unscramble("") + view.getTag().toString()); // printlogs
            } else {
                digits[numb] = ((Integer) view.getTag()).intValue();
            }
            // input pad make key
            String key = "";
            int idx = 0;
            int iter = digits.length;
            int m = 0;
            while (idx < iter) {
                key = key + digits[m++] + "";
                idx++;
            }
            String pad = "";
            idx = 0;
            // The pad holds entryCount % 16 copies of a resolved string, so the position of the
            // pressed digit moves with each entry.
            iter = entryCount % 16;
            while (idx < iter) {
                pad = pad + StringDecoder.decodeString("");
                idx++;
            }
            if (KeypadMode.D.name().equals(config.getLabel())) {
                // Only the byte at entryCount % 16 of the encryption result is kept. Example: at
                // entryCount 3 with digit 7 pressed, three pad copies precede "7" and byte 3 is
                // stored. Mode D encrypts the tag; other modes encrypt the digit shown,
                // digitOrder[tag].
                byteBuffer[entryCount] = (byte) (NFilterUtils.getInstance().nSaferEncrypt((pad + ((Integer) view.getTag()).intValue()).getBytes()))[entryCount % 16];
            } else {
                byteBuffer[entryCount] = (byte) (NFilterUtils.getInstance().nSaferEncrypt((pad + digitOrder[((Integer) view.getTag()).intValue()]).getBytes()))[entryCount % 16];
            }
            digitBuffer[entryCount] = key; // key stroke random data
            int idx2 = 0;
            int m2 = 0;
            entryCount++;
            while (idx2 < entryCount) {
                if (!digitBuffer[m2].equals(null)) {
                    plainData += digitBuffer[m2];
                } else {
                    NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString(""));
                }
                idx2++;
                m2++;
            }
            config.setExtraBytes(plainData.getBytes());
            dispatchInput(0);
        }
    }

    /**
     * Needs entryCount of at least 1 and a dummy of at least two characters, since the second
     * character is written to slot entryCount - 1. Zero slots are skipped, so after three entries
     * the result has up to three characters.
     */
    private String buildInputString(String dummy, int entryCount) {
        StringBuffer input = new StringBuffer();
        int[] targetIndex = NFilterUtils.getInstance().permutation(keyLength);
        charBuffer[entryCount - 1] = dummy.charAt(1);
        for (char item : charBuffer) {
            if (item != 0) {
                input.append(item);
            }
        }
        return input.toString();
    }

    /**
     * Linear search returning the first position of tag in digitOrder, or -1 if absent. Example:
     * with order {3, 8, 1, ...} and tag 8 the result is 1. A null tag throws on unboxing.
     */
    private int indexOfDigit(Integer tag, int[] digitOrder) {
        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + tag);
        int position = -1;
        int idx = 0;
        int iter = digitOrder.length;
        int numOfNumpad = 0;
        while (idx < iter) {
            if (tag == digitOrder[numOfNumpad]) {
                position = numOfNumpad;
                break;
            }
            idx++;
            numOfNumpad++; // 0,1..,9
        }
        NFilterLOG.i(SecretStore.unscramble(""), StringDecoder.decodeString("") + position); // printlogs
        return position;
    }

    /**
     * Outside an activity, ids are resolved by name inside keypadContainer, so any lookup before
     * canRender sets the container throws.
     */
    @Override
    public View findViewByName(String findId) {
        View foundView = null;
        if (!config.isActivity()) {
            foundView = keypadContainer.findViewById(getResourceId(findId, ResourceIds.ID));
        } else {
            foundView = super.findViewByName(findId);
        }
        return foundView;
    }

    /**
     * These static helpers read or write one private field, or forward to one private method, with
     * no checks of their own.
     */
    public static int getStatusBarHeight(SecureKeypad keypad) {
        return keypad.statusBarHeight;
    }

    public static int getScreenHeight(SecureKeypad keypad) {
        return keypad.screenHeight;
    }

    /**
     * Returns the value just stored.
     */
    public static int setSelectedIndex(SecureKeypad keypad, int selectedIndex) {
        return (keypad.selectedIndex = selectedIndex);
    }

    public static ViewGroup getKeypadContainer(SecureKeypad keypad) {
        return keypad.keypadContainer;
    }

    public static LinearLayout getHeaderLayout(SecureKeypad keypad) {
        return keypad.headerLayout;
    }

    /**
     * The focus becomes the dispatch origin, so a non-zero value sends results without the
     * encrypted data.
     */
    public static void notifyListeners(SecureKeypad keypad, long focus) {
        keypad.dispatchInput(focus);
    }

    public static void dispatchDigitClick(SecureKeypad keypad, View view, int[] digitOrder) {
        keypad.onDigitClicked(view, digitOrder);
    }

    public static void updateDigits(SecureKeypad keypad, int[] digitOrder, boolean clear) {
        keypad.submitDigits(digitOrder, clear);
    }

    /**
     * Produces a fresh random order and may replace the engine if the first read fails.
     */
    public static int[] getDigitOrder(SecureKeypad keypad) {
        return keypad.generateDigitOrder();
    }

    public static int getSelectedIndex(SecureKeypad keypad) {
        return keypad.selectedIndex;
    }

    /**
     * Stays null until hideFooterLayout has run.
     */
    public static LinearLayout getFooterLayout(SecureKeypad keypad) {
        return keypad.footerLayout;
    }

}
