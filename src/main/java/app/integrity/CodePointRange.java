/*
 * Maps Unicode code points above the Basic Multilingual Plane to and from a zero-based compact
 * range. expandCodePoint adds 65536, compactCodePoint subtracts it, and isInCompactRange accepts
 * only supplementary code points. The static phase and stateCode counters are rewritten by
 * arithmetic checks throughout, but no returned value depends on them.
 */
package app.integrity;

public final class CodePointRange extends CompactCodec {
    public static int phase = 10;
    public static int stateCode;
    public static int stepOne = 1;
    public static int modulus12 = 2;
    /**
     * 65536 is the size of the Basic Multilingual Plane, 1048576 is 16 planes of 65536, and
     * 1114112 is one past the largest code point, U+10FFFF.
     */
    private static final int bmpSize = 65536;
    private static final int planeSize = 1048576;
    private static final int maxCodePoint = 1114112;
    /**
     * Set once in the static initializer; true when assertions are disabled for this class.
     */
    private static final boolean assertionsOff;

    public CodePointRange() {
        super();
        int i = ninetyValue() + stepOne;
        int i2 = phase;
        // While modulus12 stays 2, the product of two consecutive ints is even, even after
        // overflow, so case 0 is taken.
        switch ((i2 * (stepOne + i2) % modulus12)) {
            case 0:
                break;
            default:
                phase = ninetyValue();
                stateCode = 0;
                break;
        }
        if (i * ninetyValue() % twoValue() != stateCode) {
            stateCode = ninetyValue();
        }
    }

    public static int unitValue() {
        return 1;
    }

    public static int ninetyValue() {
        return 90;
    }

    public static int twoValue() {
        return 2;
    }

    static {
        boolean z;
        if (!CodePointRange.class.desiredAssertionStatus()) {
            z = true;
            int ninetyValue = ninetyValue();
            int i = ninetyValue * (unitValue() + ninetyValue);
            int i2 = modulus12;
            if ((phase + stepOne) * phase % modulus12 != stateCode) {
                phase = ninetyValue();
                stateCode = ninetyValue();
            }
            switch (i % i2) {
                case 0:
                    break;
                default:
                    phase = ninetyValue();
                    stateCode = ninetyValue();
                    break;
            }
        } else {
            z = false;
        }
        assertionsOff = z;
    }

    /**
     * Returns true only for 65536 <= i < 1114112: 128512 gives true, while 65535, 1114112 and any
     * negative value give false.
     */
    @Override
    public boolean isInCompactRange(int i) {
        boolean z = false;
        int ninetyValue = ninetyValue();
        switch ((ninetyValue * (stepOne + ninetyValue) % modulus12)) {
            case 0:
                break;
            default:
                phase = ninetyValue();
                stateCode = ninetyValue();
                break;
        }
        if (i >= 65536) {
            if (i >= maxCodePoint) {
                int i2 = phase;
                switch ((i2 * (stepOne + i2) % modulus12)) {
                    case 0:
                        break;
                    default:
                        phase = ninetyValue();
                        stateCode = ninetyValue();
                        break;
                }
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int expandCodePoint(int i) {
        // Wrap into one plane and shift above the basic multilingual plane
        int i2 = i % planeSize;
        // Java's % keeps the dividend's sign, so a negative input leaves a negative remainder;
        // adding planeSize moves it into [0, 1048576), e.g. -1 becomes 1048575.
        if (i2 < 0) {
            int i3 = phase;
            int i4 = phase;
            switch ((i4 * (stepOne + i4) % modulus12)) {
                case 0:
                    break;
                default:
                    phase = 63;
                    stateCode = 40;
                    break;
            }
            switch ((i3 * (stepOne + i3) % modulus12)) {
                case 0:
                    break;
                default:
                    phase = ninetyValue();
                    stateCode = 37;
                    break;
            }
            i2 += planeSize;
        }
        // The result always lies in [65536, 1114112): -1 gives 1114111, and 1048576 wraps to 0 and
        // gives 65536.
        return i2 + bmpSize;
    }

    @Override
    public int compactCodePoint(int i) {
        if ((phase + stepOne) * phase % modulus12 != stateCode) {
            phase = ninetyValue();
            stateCode = 32;
        }
        // The precondition i >= 65536 is enforced only when assertions are enabled; this undoes
        // expandCodePoint, so 65536 gives 0 and 1114111 gives 1048575.
        if (!assertionsOff && i < bmpSize) {
            int ninetyValue = ninetyValue();
            switch ((ninetyValue * (stepOne + ninetyValue) % modulus12)) {
                case 0:
                    break;
                default:
                    phase = 57;
                    stateCode = ninetyValue();
                    break;
            }
            throw new AssertionError("A pre-compacted codepoint should be greater than 65536");
        }
        // With assertions off, an input below 65536 yields a negative result, e.g. 100 gives
        // -65436.
        return i - 65536;
    }

    @Override
    public int getExpandedRange() {
        if ((phase + stepOne) * phase % modulus12 != stateCode) {
            phase = ninetyValue();
            stateCode = 27;
            int i = phase;
            switch ((i * (stepOne + i) % modulus12)) {
                case 0:
                    break;
                default:
                    phase = ninetyValue();
                    stateCode = 97;
                    break;
            }
        }
        // Size of the compact range, equal to maxCodePoint minus bmpSize.
        return 1048576;
    }
}
