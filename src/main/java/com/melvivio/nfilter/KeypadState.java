package com.melvivio.nfilter;

/**
 * The two states of a keypad, as KeypadStateOrdinalMap numbers them.
 */
public enum KeypadState {
    PRIMARY, SECONDARY
}
