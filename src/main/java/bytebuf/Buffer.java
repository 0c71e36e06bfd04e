package bytebuf;

import java.util.Arrays;

/**
 * Bytes held in a circular list of segments. Writes always copy into new segments and never
 * into existing ones, so segments shared with a snapshot are never modified.
 */
public final class Buffer {
  Segment head;
  long size;

  public Buffer() {
  }

  /** Appends a copy of source as new segments of at most Segment.SIZE bytes each. */
  public Buffer write(byte[] source) {
    for (int offset = 0; offset < source.length; ) {
      int n = Math.min(Segment.SIZE, source.length - offset);
      Segment s = new Segment(Arrays.copyOfRange(source, offset, offset + n), 0, n);
      if (head == null) {
        head = s.next = s.prev = s;
      } else {
        head.prev.push(s);
      }
      offset += n;
      size += n;
    }
    return this;
  }

  /** Returns this buffer's bytes as one ByteString that shares, not copies, the segments. */
  public ByteString snapshot() {
    if (size == 0) return new ByteString(new byte[0]);
    return new SegmentedByteString(this, (int) size);
  }
}
