package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvivio.nfilter.command.view.NFilterTO;

import java.nio.charset.StandardCharsets;

/**
 * The keypad's facade for the app: it keeps the keypad's settings and opens the full-screen keypad of a type for a
 * result (number NFilterNum, characters NFilterChar, serial number NFilterSerialNum); the keypad's result comes
 * back to the activity's onActivityResult with the request code given.
 */
public class NFilter {

    public static final long TYPE_CHAR = 6868156910171058480L;
    public static final long TYPE_NUM = -2516352365369848050L;
    public static final long TYPE_SERIAL = -2515736638855147762L;

    /** The facade whose keypad is open, if any. */
    private static NFilter current;

    private final Activity activity;
    private boolean plainNormalDataEnable;
    private String enc = "";
    private String publicKey = "";
    private int maxLength;
    private String fieldName = "";
    private String desc = "";
    private boolean active;
    private boolean focusSuppressed;

    public NFilter(Activity activity) {
        this.activity = activity;
    }

    public void setPlainNormalDataEnable(boolean enable) {
        plainNormalDataEnable = enable;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey == null ? "" : publicKey;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** View.VISIBLE while this facade's keypad is open, else View.GONE. */
    public int isNFilterViewVisibility() {
        return active ? View.VISIBLE : View.GONE;
    }

    /** Closes the keypad's view (visibility GONE closes it). */
    public void nFilterClose(int visibility) {
        if (visibility != View.VISIBLE) {
            setActive(this, false);
        }
    }

    /** Opens the keypad of the given type for a result. */
    public void onNFilter(View root, long keypadType, int requestCode) {
        Class<? extends Activity> keypad = keypadType == TYPE_CHAR ? NFilterChar.class
                : keypadType == TYPE_SERIAL ? NFilterSerialNum.class : NFilterNum.class;
        // The extras under the names the keypad activities read them by.
        Intent intent = new Intent(activity, keypad)
                .putExtra(NFilterConfig.decodeString(""), publicKey.getBytes(StandardCharsets.UTF_8))
                .putExtra(NFilterTO.decodeXor(""), maxLength)
                .putExtra(NFilterConfig.decodeString(""), enc)
                .putExtra(NFilterTO.decodeXor(""), desc)
                .putExtra(NFilterConfig.decodeString(""), plainNormalDataEnable)
                .putExtra(NFilterTO.decodeXor(""), fieldName);
        setActive(this, true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void setActive(NFilter filter, boolean active) {
        filter.active = active;
        current = active ? filter : (current == filter ? null : current);
    }

    public static boolean isFocusSuppressed(NFilter filter) {
        return filter.focusSuppressed;
    }

    public static void setFocusSuppressed(NFilter filter, boolean suppressed) {
        filter.focusSuppressed = suppressed;
    }

    /** Opens the number keypad for the input at index, as its field's listeners ask. */
    public static void showKeypad(NFilter filter, View view, int index, String hint, String keyboard, String title,
                                  String desc, int maxLength, boolean show, boolean editable, int mode, int inputMode) {
        filter.setDesc(desc);
        filter.setMaxLength(maxLength);
        filter.onNFilter(view, TYPE_NUM, index);
    }

    /** Sends the input at index: opens the number keypad for the request id. */
    public static void send(NFilter filter, View view, long requestId, String title, String code, String message,
                            String tag, int mode, boolean show, boolean editable, int count, int flags) {
        filter.setDesc(message);
        filter.onNFilter(view, TYPE_NUM, (int) requestId);
    }

    /** The keypad closed: no facade's keypad is open any more. */
    public static void clear() {
        if (current != null) {
            setActive(current, false);
        }
    }

    public static void release() {
        clear();
    }
}
