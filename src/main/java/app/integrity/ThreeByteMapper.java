/*
 * Converts between code points 0x800..0xFFFF and offsets 0..63487 counted from 0x800.
 */
package app.integrity;

/**
 * The CompactCodec of the three-byte range: code points 2048 to 65535, compacted to 0 to 63487.
 */
public final class ThreeByteMapper extends CompactCodec {
  private static final int BASE = 0x800;
  private static final int EXPANDED_RANGE = 0x10000 - BASE;

  @Override
  public boolean isInCompactRange(int codePoint) {
    return codePoint >= BASE && codePoint < 0x10000;
  }

  @Override
  public int expandCodePoint(int codePoint) {
    // Any int lands in the range: -1 % 63488 is -1, made 63487, plus 0x800 gives 0xFFFF.
    int expanded = codePoint % EXPANDED_RANGE;
    if (expanded < 0) {
      expanded += EXPANDED_RANGE;
    }
    return expanded + BASE;
  }

  @Override
  public int compactCodePoint(int codePoint) {
    return codePoint - BASE;
  }

  @Override
  public int getExpandedRange() {
    return EXPANDED_RANGE;
  }
}
