package com.melvivio.nfilter;

/**
 * The kinds of resource the character keypad looks up by name: e a layout, g a view id.
 */
public enum ResourceType {
    e, g
}
