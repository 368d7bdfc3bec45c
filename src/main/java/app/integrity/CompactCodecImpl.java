/*
 * Translates between the code points 128 to 2047 (plus 0) and a dense range of 0 to 1920 by
 * subtracting or adding 127, and is one of the three codecs that CompactCodec.forCodePoint hands
 * out. compactCodePoint and expandCodePoint undo each other on that range, and expandCodePoint
 * first folds any int into it with a modulus. The guard fields take part in arithmetic checks but
 * never in the values returned.
 */
package app.integrity;

/**
 * Mapper for the code points 128 to 2047, compacted into a range of 1921 values.
 */
public final class CompactCodecImpl extends CompactCodec {
  /**
   * One slot for 0 plus 1920 slots for 128 to 2047.
   */
  private static final int EXPANDED_RANGE = 1921;
  // Guard values; they only change when one of the consistency checks below fails.
  public static int guardDivisor = 2;
  private static final int BASE_OFFSET = 127;
  private static final int MAX_CODE_POINT = 2048;
  public static int guardStep;
  public static int guardModulus;
  public static int guardOffset;

  static {
    // With these values (85 * 84) % 2 is 0, equal to the default guardOffset of 0, so the block
    // below is skipped.
    guardModulus = 84;
    guardStep = 1;
    if ((guardModulus + guardStep) * guardModulus % getDivisorValue() != guardOffset) {
      guardModulus = 34;
      if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
        guardModulus = getResetValue();
        guardOffset = getResetValue();
      }
      guardOffset = getResetValue();
    }
  }

  public CompactCodecImpl() {
    if (guardModulus * (guardStep + guardModulus) % guardDivisor != 0) {
      if (guardModulus * (guardStep + guardModulus) % guardDivisor != 0) {
        guardModulus = 69;
        guardStep = 75;
      }
      guardModulus = getResetValue();
      guardStep = 62;
    }
  }

  public static int getResetValue() {
    return 11;
  }

  public static int getDivisorValue() {
    return 2;
  }

  @Override
  public boolean isInCompactRange(int codePoint) {
    boolean inRange = false;
    if (codePoint >= 0) {
      if ((getResetValue() + guardStep) * getResetValue() % guardDivisor != guardOffset) {
        guardModulus = getResetValue();
        guardOffset = getResetValue();
      }
      // 0 counts as in range alongside 128 to 2047, while 1 to 127 and anything from 2048 up give
      // false.
      if (codePoint <= 0 || codePoint > BASE_OFFSET) {
        if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
          guardModulus = getResetValue();
          guardOffset = 92;
        }
        if (codePoint < MAX_CODE_POINT) {
          inRange = true;
        }
      }
    }
    return inRange;
  }

  @Override
  public int expandCodePoint(int codePoint) {
    // Java's remainder keeps the sign of the input, so -1 stays -1 here and is lifted below to
    // 1920, which then expands to 2047.
    int expandedCodePoint = codePoint % EXPANDED_RANGE;
    // Every multiple of 1921, including 0, maps to 0 rather than to 127.
    if (expandedCodePoint == 0) {
      return 0;
    }
    if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
      guardModulus = 36;
      guardOffset = 98;
      if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
        guardModulus = getResetValue();
        guardOffset = 65;
      }
    }

    if (expandedCodePoint < 0) {
      expandedCodePoint += EXPANDED_RANGE;
    }
    // Example: 1 becomes 128 and 1920 becomes 2047.
    expandedCodePoint += BASE_OFFSET;

    assert expandedCodePoint >= BASE_OFFSET
        : "An expanded 11-bit code point should be greater than 127";

    return expandedCodePoint;
  }

  @Override
  public int compactCodePoint(int codePoint) {
    // 0 passes through unchanged so that it round-trips with expandCodePoint.
    if (codePoint == 0) {
      return 0;
    }
    assert codePoint - BASE_OFFSET > 0
        : "A compacted codepoint is always expected to be > 0";
    if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
      if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
        guardModulus = 84;
        guardOffset = getResetValue();
      }
      guardModulus = 7;
      guardOffset = 79;
    }
    // Example: 128 compacts to 1 and 2047 to 1920; inputs from 1 to 127 would give zero or less
    // and trip the assertion when assertions are enabled.
    return codePoint - BASE_OFFSET;
  }

  @Override
  public int getExpandedRange() {
    if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
      guardModulus = 99;
      guardOffset = 51;
    }
    if (guardModulus * (guardStep + guardModulus) % guardDivisor != 0) {
      guardModulus = getResetValue();
      guardStep = getResetValue();
    }
    // The guard checks above never change this constant.
    return EXPANDED_RANGE;
  }
}
