/*
 * Turns a drawn pattern into a lowercase hex digest: each cell becomes one digit from 0 to 8, the
 * digits are joined in drawing order, and the text is hashed as UTF-8 with SHA-1 or SHA-256. Order
 * matters, so the same dots drawn in another order give a different hash.
 */
package com.ixdedor.android.patternlock;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The stored form of a pattern: the hash of its cells' numbers (row * 3 + column, in drawing order).
 */
public final class PatternUtils {

    private PatternUtils() {
    }

    private static String patternToString(List<PatternView.Cell> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternView.Cell cell : pattern) {
            // Rows and columns are 0..2, so each cell is exactly one digit; (0,0), (1,1), (2,2)
            // gives "048".
            text.append(cell.getRow() * 3 + cell.getColumn());
        }
        return text.toString();
    }

    public static String patternToSha1String(List<PatternView.Cell> pattern) {
        return hash("SHA-1", pattern);
    }

    public static String patternToSHA256String(List<PatternView.Cell> pattern) {
        return hash("SHA-256", pattern);
    }

    private static String hash(String algorithm, List<PatternView.Cell> pattern) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm)
                    .digest(patternToString(pattern).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and formatting as %02x gives two digits per byte: -1 becomes
                // ff and 10 becomes 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1 and SHA-256, so this is reached only if the
            // platform lacks them.
            throw new IllegalStateException(e);
        }
    }
}
