/*
 * Holds one static string, value, set once when the class is first initialized. The static block
 * runs seed and remainder comparisons and then replaces value with StringDecryptor.decodeWithKey
 * applied to the literal it started with. The getters supply fixed operands for those comparisons.
 */
package app.integrity;

public class AppConfig {

    // State for the arithmetic checks below; it never changes the decoded value.
    public static int divisor = 2;
    public static int offset, seed, remainder;
    public static String value;
    static
    {value =
    ""
    ;
        seed = 53;
        offset = 1;
        String encoded = value;
        int sum = seed + offset;
        int savedSeed = seed;
        int checkSeed = seed;
        int constant = getSeedNinetyEight();
        // With constant 98 this is 98 * 99 = 9702, which is even, so case 0 is taken and seed
        // stays 53.
        switch (constant * (offset + constant) % divisor) {
            case 0:
                break;
            default:
                seed = 47;
                remainder = getSeedNinetyEight();
                break;
        }
        // (53 + 1) * 53 = 2862, and 2862 % 2 equals getSeedZero(), so this block is skipped. The
        // next check, 54 * 53 % 2 = 0, matches the default remainder of 0.
        if ((checkSeed + offset) * seed % getSeedTwo() != getSeedZero()) {
            seed = 53;
            remainder = 61;
        }
        if (sum * savedSeed % divisor != remainder) {
            seed = 24;
            remainder = getSeedNinetyEight();
            int nextSeed = seed;
            switch (nextSeed * (offset + nextSeed) % divisor) {
                case 0:
                    break;
                default:
                    seed = 49;
                    remainder = getSeedNinetyEight();
                    break;
            }
        }
        // encoded kept the literal before any reassignment, so the decoder reads the text the
        // block started with.
        value = StringDecryptor.decodeWithKey(encoded, '\u00ee',(char) 3);
    }

    public static int getSeedTwo() {
        return 2;
    }

    public static int getSeedZero() {
        return 0;
    }

    public static int getSeedNinetyEight() {
        return 98;
    }

}
