package net.melvivio.droidx3.filter;

/**
 * Implementations may hand back the input array itself rather than a copy.
 */
public interface ByteFilter {
    byte[] strip(byte[] input);
}
