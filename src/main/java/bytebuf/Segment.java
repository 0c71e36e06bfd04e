package bytebuf;

/**
 * A run of bytes data[pos..limit) in a Buffer's circular, doubly linked list of segments.
 */
final class Segment {
  /** Largest number of bytes Buffer.write puts in one new segment. */
  static final int SIZE = 8192;

  final byte[] data;
  int pos;
  int limit;
  /** True if data is also referenced elsewhere (e.g. by a SegmentedByteString). */
  boolean shared;
  Segment next;
  Segment prev;

  Segment(byte[] data, int pos, int limit) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
  }

  /** Links segment in right after this one and returns it. */
  Segment push(Segment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }
}
