/*
 * Keeps the field settings given at construction and, when its view gains focus, opens the keypad
 * for that view through NFilter.showKeypad unless the filter's suppression flag is set. The flag
 * is cleared after each focus change, so one suppression skips exactly one callback.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * Focus listener that opens the NFilter keypad for the view when it gains focus.
 */
public class NFilterFocusListener implements View.OnFocusChangeListener {

    public final NFilter filter;

    public final int inputIndex;

    public final String inputName;

    public final int inputCode;

    public final String inputValue;

    public final String inputType;

    public final int inputLength;

    public final int inputFlags;

    public NFilterFocusListener(NFilter nFilter, int inputIndex, String inputName, int inputCode,
                         String inputValue, String inputType, int inputLength, int inputFlags) {
        this.filter = nFilter;

        this.inputIndex = inputIndex;
        this.inputName = inputName;
        this.inputCode = inputCode;
        this.inputValue = inputValue;
        this.inputType = inputType;
        this.inputLength = inputLength;
        this.inputFlags = inputFlags;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && !NFilter.isFocusSuppressed(filter)) {
            // The integer code is passed on as text by string concatenation, so 5 becomes "5".
            NFilter.showKeypad(filter, view, inputIndex, inputName,
                    inputCode + "", inputValue, inputType, inputLength, true, false, 1, inputFlags);
        }

        // Runs on focus loss as well as gain.
        NFilter.setFocusSuppressed(filter, false);
    }
}
