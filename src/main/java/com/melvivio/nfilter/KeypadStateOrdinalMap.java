/*
 * Maps each `KeypadState` ordinal to a 1-based case number for switch statements: PRIMARY maps to
 * 1 and SECONDARY to 2. Other entries stay 0, and a missing constant is skipped through the caught
 * `NoSuchFieldError`.
 */
package com.melvivio.nfilter;

public class KeypadStateOrdinalMap {
    public static final int[] $SwitchMap$com$nshc$nfilter$KeypadState = new int[KeypadState.values().length];

    static {
        try {
            $SwitchMap$com$nshc$nfilter$KeypadState[KeypadState.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nshc$nfilter$KeypadState[KeypadState.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
