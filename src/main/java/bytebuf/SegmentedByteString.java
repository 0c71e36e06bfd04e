/*
 * Presents the first byteCount bytes of a Buffer as an immutable ByteString without copying them,
 * by holding the buffer's segment arrays plus a boundaries directory. The constructor walks the
 * segment list twice: first to count the segments that cover byteCount, then to record each array,
 * its cumulative end offset and its start position, marking each source segment shared. Reads find
 * their segment with a binary search over the cumulative offsets and then index into that array.
 * Operations that need contiguous bytes, such as substring, utf8, base64, hex and toString, first
 * copy everything into a flat ByteString through toByteArray.
 */
package bytebuf;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {
  /**
   * Byte arrays taken from the buffer's segments in list order; the constructor stores s.data
   * itself rather than a copy.
   */
  final transient byte[][] segments;
  /**
   * First half holds cumulative end offsets, capped at byteCount; second half holds each segment's
   * start index within its array. For a 3-byte segment at pos 2 followed by a 5-byte one at pos 0,
   * with byteCount 6, this is [3, 6, 2, 0].
   */
  final transient int[] boundaries;

  SegmentedByteString(Buffer buffer, int byteCount) {
    // The parent gets no flat array; the methods below answer from segments and boundaries
    // instead.
    super(null);

    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    Segment s = buffer.head;
    int segmentCount = 0;
    // Counts segments until their sizes reach byteCount, so the last one counted may hold more
    // bytes than are needed.
    for (int byteCountSoFar = 0; byteCountSoFar < byteCount; segmentCount++) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment. Should be impossible!
      }
      byteCountSoFar += s.limit - s.pos;
      s = s.next;
    }

    // Walk through the buffer again to assign segments and build the directory.
    segments = new byte[segmentCount][];
    // We need 2 * segmentCounts entries: one for each share- and segment- byte offsets.
    boundaries = new int[segmentCount * 2];
    s = buffer.head;
    int i = 0;
    for (int byteCountSoFar = 0; byteCountSoFar < byteCount; i++) {
      segments[i] = s.data;

      byteCountSoFar += s.limit - s.pos;
      // Despite sharing more bytes, only report having up to byteCount.
      if (byteCountSoFar > byteCount) byteCountSoFar = byteCount;
      boundaries[i] = byteCountSoFar;
      // No need to truncate here because we know we'll only look at data within limit.
      boundaries[segments.length + i] = s.pos;

      // Flags each referenced source segment as shared, since its array is now also held by this
      // string.
      s.shared = true;
      s = s.next;
    }
  }

  private int segmentIndex(int pos) {
    // Boundaries hold cumulative byte counts; find the first segment that ends past pos.
    int index = Arrays.binarySearch(boundaries, 0, segments.length, pos + 1);
    // A miss returns minus the insertion point minus one, so ~index recovers the insertion point.
    // With ends [3, 6], pos 2 searches 3 and hits index 0, while pos 3 searches 4, misses, and
    // ~index gives 1.
    return index < 0 ? ~index : index;
  }

  private ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override public byte getByte(int pos) {
    // Rejects any pos outside 0 to size minus 1, using the last cumulative offset as the size.
    Util.checkOffsetAndCount(boundaries[segments.length - 1], pos, 1);

    int i = segmentIndex(pos);
    int segmentOffset = i == 0 ? 0 : boundaries[i - 1];
    int segmentPos = boundaries[segments.length + i];
    // Example with boundaries [3, 6, 2, 0]: pos 4 falls in segment 1, segmentOffset is 3, so this
    // reads segments[1][4 - 3 + 0].
    return segments[i][pos - segmentOffset + segmentPos];
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override void writeTo(Buffer buffer) {
    int segment = 0;
    int controlBoundary = 0;
    int segmentBoundary;
    for (int s = 0, segmentsCount = segments.length; s < segmentsCount; s++) {
      segmentBoundary = boundaries[segmentsCount + s];
      controlBoundary = boundaries[s];

      // Each new Segment reuses the same array, with pos at the recorded start and limit at that
      // start plus this segment's length, which is the difference between consecutive cumulative
      // offsets.
      Segment clone = new Segment(segments[s],
          segmentBoundary,
          segmentBoundary + controlBoundary - segment);

      if (buffer.head == null) {
        // An empty target becomes a one-element circular list whose next and prev both point to
        // the clone; otherwise the clone is pushed after the current tail.
        buffer.head = clone.next = clone.prev = clone;
      } else {
        buffer.head.prev.push(clone);
      }

      segment = controlBoundary;
    }

    // After the loop, controlBoundary holds the last cumulative offset, which is the total number
    // of bytes appended.
    buffer.size += controlBoundary;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int count) {
    // Only this string's range is bounds-checked here; the other string's range is left to
    // other.rangeEquals.
    if (offset < 0 || offset > size() - count) return false;

    // Go segment by segment, seeing if they all match against other.
    for (int i = segmentIndex(offset); count > 0; i++) {
      int segmentOffset = i == 0 ? 0 : boundaries[i - 1];
      int segmentSize = boundaries[i] - segmentOffset;
      int segmentPos = boundaries[segments.length + i];
      // Compares at most what remains of the current segment past offset, then advances both
      // cursors and moves on to the next segment.
      int segmentRangeLength = Math.min(count, segmentSize - (offset - segmentOffset));
      if (!other.rangeEquals(otherOffset, segments[i], segmentPos + (offset - segmentOffset),
          segmentRangeLength)) {
        return false;
      }
      offset += segmentRangeLength;
      otherOffset += segmentRangeLength;
      count -= segmentRangeLength;
    }

    return true;
  }

  @Override
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int count) {
    // Both ranges are checked up front, so the loop can index the array directly.
    if (offset < 0 || offset > size() - count
        || otherOffset < 0 || otherOffset > other.length - count) {
      return false;
    }

    // Go segment by segment, seeing if they all match against other.
    for (int i = segmentIndex(offset); count > 0; i++) {
      int segmentOffset = i == 0 ? 0 : boundaries[i - 1];
      int segmentSize = boundaries[i] - segmentOffset;
      int segmentPos = boundaries[segments.length + i];
      int segmentRangeLength = Math.min(count, segmentSize - (offset - segmentOffset));
      if (!Util.arrayRangeEquals(
          segments[i], segmentPos + (offset - segmentOffset), other, otherOffset,
          segmentRangeLength)) {
        return false;
      }
      offset += segmentRangeLength;
      otherOffset += segmentRangeLength;
      count -= segmentRangeLength;
    }

    return true;
  }

  @Override public boolean equals(Object o) {
    return o == this || o instanceof ByteString && ((ByteString) o).size() == size()
        && rangeEquals(0, (ByteString) o, 0, size());
  }

  @Override public int hashCode() {
    int result = hash;
    // Zero means not yet computed, so content whose hash really is zero gets recomputed on every
    // call.
    if (result != 0) return result;

    result = 1;
    for (int s = 0, segmentsCount = segments.length, b = 0; s < segmentsCount; s++) {
      byte[] segment = segments[s];
      int segmentBoundary = boundaries[segmentsCount + s];
      int segmentLimit = segmentBoundary + boundaries[s] - b;
      for (int i = segmentBoundary; i < segmentLimit; i++) {
        // Rolls 31 times the running value plus each byte, in content order, so the result depends
        // only on the bytes and not on how they are split into segments.
        result = 31 * result + segment[i];
      }
      b = boundaries[s];
    }
    hash = result;

    return result;
  }

  @Override public String utf8() {
    return toByteString().utf8();
  }

  @Override public String base64() {
    return toByteString().base64();
  }

  @Override public int size() {
    return boundaries[segments.length - 1];
  }

  @Override public ByteString toAsciiLowercase() {
    return toByteString().toAsciiLowercase();
  }

  @Override public String toString() {
    return toByteString().toString();
  }

  @Override public byte[] toByteArray() {
    byte[] result = new byte[boundaries[segments.length - 1]];

    for (int s = 0, segmentsCount = segments.length, b = 0; s < segmentsCount; s++) {
      int segmentBoundary = boundaries[segmentsCount + s];
      // Copies each segment's slice from its start index into result at the running offset b; the
      // length is the gap between consecutive cumulative offsets.
      System.arraycopy(segments[s], segmentBoundary, result, b, boundaries[s] - b);
      b = boundaries[s];
    }

    return result;
  }

  @Override public String hex() {
    return toByteString().hex();
  }
}
