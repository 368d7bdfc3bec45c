package com.melvivio.nfilter;

/**
 * The kinds of resource the keypads look up by name (BaseKeypadView.getResourceId hands a constant's name to
 * Resources.getIdentifier as the resource type).
 */
public enum ResourceIds {
    D, DRAWABLE, ID, IMAGE, LAYOUT, TYPE, drawable
}
