/*
 * An empty public class with no fields or methods; it holds no state and defines no behavior.
 */
package com.melvivio.nfilter;

public class NoOpHolder {
}
