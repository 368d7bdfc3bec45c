/*
 * Holds a title and a body string with plain getters and setters, each wrapped in checks on the
 * shared static SEED, scratch, ONE and MODULUS values. With MODULUS at 2 and ONE at 1, every check
 * takes SEED times SEED plus one modulo 2, which is even, so the remainder is 0. The branches that
 * rewrite SEED and scratch therefore run only when scratch is nonzero, and the strings pass
 * through unchanged on every path.
 */
package app.integrity;

public class TextRecord {
    // Static counters driven by the opaque checks below; they never affect the stored strings.
    public static int MODULUS = 2;
    public static int scratch;
    public static int ONE = 1;
    /**
     * With SEED at 54, (54+1)*54 is 2970 and 2970 % 2 is 0, which matches the initial scratch of
     * 0.
     */
    public static int SEED = 54;
    private String body;
    private String title;

    public static int getTwo() {
        return 0x2;
    }

    public static int getEighty() {
        return 0x50;
    }

    public static int getOne() {
        return 0x1;
    }

    public String getTitle() {
        String str = this.title;
            // i and scratchValue capture the values on entry, so the last check compares them even
            // if an earlier branch has changed SEED or scratch.
            int i = (SEED + ONE) * SEED % MODULUS;
            int scratchValue = scratch;
            int leastOne = (SEED + getOne()) * SEED % MODULUS;
            if ((SEED + ONE) * SEED % MODULUS != scratch) {
                SEED = getEighty();
                scratch = getEighty();
            }
            if (leastOne != scratch) {
                SEED = getEighty();
                scratch = getEighty();
            }
            if (i != scratchValue) {
                if ((getEighty() + getOne()) * getEighty() % MODULUS != scratch) {
                    SEED = 0x2C;
                    scratch = getEighty();
                }
                SEED = getEighty();
                scratch = getEighty();
            }
        return str;
    }

    public void setTitle(String str) {
        int seed = SEED;
        // Even if the product overflows int, its lowest bit stays 0, so the remainder is still 0
        // and case 0 breaks.
        switch ((SEED * (SEED + ONE)) % getTwo()) {
            case 0x0:
                break;
            default:
                SEED = getEighty();
                scratch = 0x60;
        }
        switch ((seed * (seed + ONE)) % MODULUS) {
            case 0x0:
                break;
            default:
                SEED = getEighty();
                scratch = getEighty();
        }
            if ((SEED + ONE) * SEED % MODULUS != scratch) {
                SEED = getEighty();
                scratch = 0x43;
            }
        this.title = str;
        switch ((SEED * (SEED + ONE)) % MODULUS) {
            case 0x0:
                break;
            default:
                SEED = getEighty();
                scratch = 0x4B;
        }
    }

    public void setBody(String str) {
        int i = SEED + ONE;
        switch ((SEED * (ONE + SEED)) % MODULUS) {
            case 0x0:
                break;
            default:
                SEED = 0x1B;
                scratch = getEighty();
        }
            // i holds the entry SEED plus one, so while SEED is unchanged i times SEED is the same
            // even product.
            if ((i * SEED) % getTwo() != scratch) {
                if ((SEED + ONE) * SEED % MODULUS != scratch) {
                    SEED = getEighty();
                    scratch = getEighty();
                }
                SEED = 0x3F;
                scratch = 0x19;
            }
        switch ((SEED * (ONE + SEED)) % getTwo()) {
            case 0x0:
                break;
            default:
                SEED = getEighty();
                scratch = 0x49;
        }
        this.body = str;
    }

    public String getBody() {
        int seedValue = SEED;
        // Here 81*80 is 6480, which is even, so this branch runs only when scratch is nonzero.
        if ((getEighty() + ONE) * getEighty() % MODULUS != scratch) {
            SEED = 0x4A;
            scratch = getEighty();
            switch ((SEED * (ONE + SEED)) % MODULUS) {
                case 0x0:
                    break;
                default:
                    SEED = 0x4C;
                    scratch = 0x6;
            }
        }
            // seedValue is the entry SEED, so if the first branch replaced SEED, this product no
            // longer pairs consecutive numbers.
            if ((seedValue + ONE) * SEED % MODULUS != scratch) {
                SEED = getEighty();
                switch ((SEED * (ONE + SEED)) % MODULUS) {
                    case 0x0:
                        break;
                    default:
                        SEED = getEighty();
                        scratch = getEighty();
                }
                scratch = getEighty();
            }
        return this.body;
    }
}
