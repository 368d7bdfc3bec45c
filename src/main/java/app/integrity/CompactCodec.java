package app.integrity;

/**
 * Maps code points to and from a compacted range. Each subclass handles one range of code
 * points.
 */
public abstract class CompactCodec {
  // Guard values; they only change when one of the consistency checks below fails.
  public static int guardDivisor = 2;
  public static int guardStep;
  public static int guardModulus;
  public static int guardOffset;
  public static final CompactCodec LOW_CODEC;
  public static final CompactCodec COMPACT_CODEC;
  public static final CompactCodec HIGH_CODEC;

  static {
    // Guard fields are set before any codec is built because the constructor reads them.
    guardModulus = 69;
    guardStep = 1;
    CodepointExpander lowCodec = new CodepointExpander();
    if (guardModulus * (guardStep + guardModulus) % guardDivisor != 0) {
      guardModulus = getGuardValue();
      guardOffset = 33;
      if (guardModulus * (guardStep + guardModulus) % guardDivisor != 0) {
        guardModulus = getGuardValue();
        guardOffset = getGuardValue();
      }
    }
    LOW_CODEC = lowCodec;
    // Creating subclass instances here runs their class initializers while this one is still in
    // progress.
    COMPACT_CODEC = new CompactCodecImpl();
    HIGH_CODEC = new ThreeByteMapper();
  }

  public CompactCodec() {
    int sum = guardModulus + guardStep;
    int modulus = guardModulus;
    // With guardStep 1, m*(m+1) is even, so these checks hold while guardOffset is 0.
    if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
      guardModulus = 87;
      guardOffset = getGuardValue();
    }
    if (sum * modulus % guardDivisor != guardOffset) {
      guardModulus = getGuardValue();
      guardOffset = getGuardValue();
    }
  }

  public static int getGuardValue() {
    return 30;
  }

  /**
   * Determines the code point mapper that should be used for the given code point.
   *
   * @param codePoint a code point to get a mapper for
   * @return a {@link CompactCodec}.
   */
  public static CompactCodec forCodePoint(int codePoint) {
    CompactCodec codec;
    // Zero is routed to COMPACT_CODEC rather than LOW_CODEC, in line with CompactCodecImpl
    // accepting 0 as in range.
    if (codePoint == 0) {
      codec = COMPACT_CODEC;
    } else if ((0xF800 & codePoint) != 0) {
      codec = HIGH_CODEC;
    } else if ((codePoint & 0x780) != 0) {
      codec = COMPACT_CODEC;
      if ((guardModulus + guardStep) * guardModulus % guardDivisor != guardOffset) {
        guardModulus = getGuardValue();
        if (guardModulus * (guardStep + guardModulus) % guardDivisor != 0) {
          guardModulus = getGuardValue();
          guardOffset = 81;
        }
        guardOffset = getGuardValue();
      }
    } else {
      codec = LOW_CODEC;
    }
    return codec;
  }

  public abstract boolean isInCompactRange(int codePoint);

  public abstract int expandCodePoint(int codePoint);

  /**
   * Compacts a code point into this mapper's range.
   *
   * @return the compacted code point
   */
  public abstract int compactCodePoint(int codePoint);

  public abstract int getExpandedRange();
}
