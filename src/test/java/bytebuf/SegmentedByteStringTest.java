/*
 * Checks that a snapshot of a multi-segment Buffer behaves byte for byte like a flat ByteString
 * over the same UTF-8 text, across segment edges, in every reading method, equality, hashing,
 * substrings and range compares.
 */
package bytebuf;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import org.junit.Test;

public class SegmentedByteStringTest {
  private static final String TEXT;

  static {
    StringBuilder big = new StringBuilder();
    // 9000 letters, more than Segment.SIZE, so one write splits them into 8192 and 808 bytes.
    for (int i = 0; i < 9000; i++) big.append((char) ('A' + i % 26));
    TEXT = "ab\u00e9" + big + "WXYZ!?.";
  }

  /** Segments of 3, 1, 8192, 808, 4 (at pos 2) and 3 bytes; the 'é' spans the first edge. */
  private static Buffer multiSegment() {
    byte[] bytes = TEXT.getBytes(UTF_8);
    Buffer buffer = new Buffer().write(new byte[] {'a', 'b', bytes[2]}).write(new byte[] {bytes[3]})
        .write(TEXT.substring(3, 9003).getBytes(UTF_8));
    // Pushed by hand to get a segment whose pos is not 0; push does not touch size, so it is
    // bumped next.
    buffer.head.prev.push(new Segment("--WXYZ--".getBytes(UTF_8), 2, 6));
    buffer.size += 4;
    return buffer.write("!?.".getBytes(UTF_8));
  }

  @Test public void sameAsFlat() {
    ByteString seg = multiSegment().snapshot();
    ByteString flat = new ByteString(TEXT.getBytes(UTF_8));
    assertTrue(seg instanceof SegmentedByteString);
    assertArrayEquals(flat.toByteArray(), seg.toByteArray());
    // 2 + 2 + 9000 + 4 + 3 = 9011 bytes.
    assertEquals(9011, seg.size());
    for (int i = 0; i < flat.size(); i++) assertEquals(flat.getByte(i), seg.getByte(i));
    assertEquals(flat.hashCode(), seg.hashCode());
    assertEquals(flat, seg);
    assertEquals(seg, flat);
    byte[] other = flat.toByteArray();
    // Index 9005 is 'X', inside the pushed segment.
    other[9005]++;
    assertNotEquals(seg, new ByteString(other));
    assertEquals(flat.hex(), seg.hex());
    assertEquals(flat.base64(), seg.base64());
    assertEquals(TEXT, seg.utf8());
    // Begins inside the two-byte 'é' and ends inside the pushed segment.
    assertEquals(flat.substring(2, 9006), seg.substring(2, 9006));
    assertEquals(flat.toAsciiLowercase(), seg.toAsciiLowercase());

    Buffer out = new Buffer().write(new byte[] {'>'});
    seg.writeTo(out);
    assertEquals(9012, out.size);
    assertEquals(">" + TEXT, out.snapshot().utf8());
  }

  @Test public void rangeEqualsAcrossEdges() {
    ByteString seg = multiSegment().snapshot();
    ByteString flat = new ByteString(TEXT.getBytes(UTF_8));
    byte[] tail = "XYZ!?".getBytes(UTF_8);
    assertTrue(seg.rangeEquals(9005, tail, 0, 5));
    assertTrue(seg.rangeEquals(1, flat, 1, 9009));
    assertTrue(flat.rangeEquals(2, seg, 2, 9000));
    // Bytes 8190..8209 cross the edge at 8196 between the 8192- and 808-byte segments.
    assertTrue(seg.rangeEquals(8190, flat.substring(8000, 8400), 190, 20));
    assertFalse(seg.rangeEquals(9004, tail, 0, 5));
    assertFalse(seg.rangeEquals(8190, flat, 8191, 20));
    assertFalse(seg.rangeEquals(-1, flat, 0, 1));
    // 9009 + 3 passes the end at 9011, so this must return false rather than throw.
    assertFalse(seg.rangeEquals(9009, tail, 0, 3));
    assertFalse(seg.rangeEquals(9005, tail, 1, 5));
    assertFalse(seg.rangeEquals(0, flat, 9011, 1));
  }
}
