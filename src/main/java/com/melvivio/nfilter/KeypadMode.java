package com.melvivio.nfilter;

/**
 * The layout modes a SecureKeypad compares with the config's label.
 */
public enum KeypadMode {
    D
}
