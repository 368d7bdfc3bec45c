package app.integrity;

/**
 * The defaults of the pattern-lock preferences: the pattern is shown while drawn (stealth mode off), and no
 * pattern (nor its hash) is stored.
 */
public final class ConstantTable {

    public static final boolean enabled = true;
    public static final String placeholder = null;
    public static final String fallback = null;

    private ConstantTable() {
    }
}
