/*
 * Gives a CompactCodec its one-byte bounds: a range test, a wrap of any int into that range, the
 * step back to a zero-based value, and the range size.
 */
package app.integrity;

/**
 * The CompactCodec of the one-byte range: code points 1 to 127, compacted to 0 to 126.
 */
public final class CodepointExpander extends CompactCodec {
  private static final int EXPANDED_RANGE = 127;

  @Override
  public boolean isInCompactRange(int codePoint) {
    return codePoint > 0 && codePoint <= EXPANDED_RANGE;
  }

  @Override
  public int expandCodePoint(int codePoint) {
    // Wraps any int into 1 to 127. For example, -1 % 127 is -1, which becomes 126 and then 127;
    // 127 % 127 is 0, which becomes 1.
    int expanded = codePoint % EXPANDED_RANGE;
    if (expanded < 0) {
      expanded += EXPANDED_RANGE;
    }
    return expanded + 1;
  }

  @Override
  public int compactCodePoint(int codePoint) {
    return codePoint - 1;
  }

  @Override
  public int getExpandedRange() {
    return EXPANDED_RANGE;
  }
}
