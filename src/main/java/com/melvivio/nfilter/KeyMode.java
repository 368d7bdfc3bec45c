package com.melvivio.nfilter;

/**
 * The element names of the key document that XmlValueHandler reads.
 */
public enum KeyMode {
    b
}
