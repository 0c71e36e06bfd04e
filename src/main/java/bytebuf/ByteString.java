package bytebuf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/** An immutable sequence of bytes. */
public class ByteString {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  /** Not copied; null in SegmentedByteString, which overrides every method that reads it. */
  final byte[] data;
  /** Arrays.hashCode(data), or 0 if not computed yet. */
  transient int hash;

  ByteString(byte[] data) {
    this.data = data;
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public int size() {
    return data.length;
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  public ByteString substring(int beginIndex, int endIndex) {
    if (beginIndex < 0 || endIndex > data.length || beginIndex > endIndex) {
      throw new IllegalArgumentException(
          "begin=" + beginIndex + " end=" + endIndex + " size=" + data.length);
    }
    if (beginIndex == 0 && endIndex == data.length) return this;
    return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
  }

  public String utf8() {
    return new String(data, StandardCharsets.UTF_8);
  }

  public String base64() {
    return Base64.getEncoder().encodeToString(data);
  }

  public String hex() {
    char[] result = new char[data.length * 2];
    int c = 0;
    for (byte b : data) {
      result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
      result[c++] = HEX_DIGITS[b & 0xf];
    }
    return new String(result);
  }

  /** Returns a copy with the bytes 'A'..'Z' mapped to 'a'..'z'. */
  public ByteString toAsciiLowercase() {
    byte[] lowercase = data.clone();
    for (int i = 0; i < lowercase.length; i++) {
      byte b = lowercase[i];
      if (b >= 'A' && b <= 'Z') lowercase[i] = (byte) (b + ('a' - 'A'));
    }
    return new ByteString(lowercase);
  }

  /** Appends these bytes to buffer. */
  void writeTo(Buffer buffer) {
    buffer.write(data);
  }

  /** False, rather than throwing, if either range is out of bounds. */
  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int count) {
    return other.rangeEquals(otherOffset, data, offset, count);
  }

  /** False, rather than throwing, if either range is out of bounds. */
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int count) {
    return offset >= 0 && offset <= data.length - count
        && otherOffset >= 0 && otherOffset <= other.length - count
        && Util.arrayRangeEquals(data, offset, other, otherOffset, count);
  }

  @Override public boolean equals(Object o) {
    return o == this || o instanceof ByteString && ((ByteString) o).size() == data.length
        && ((ByteString) o).rangeEquals(0, data, 0, data.length);
  }

  @Override public int hashCode() {
    int result = hash;
    return result != 0 ? result : (hash = Arrays.hashCode(data));
  }

  @Override public String toString() {
    return "[size=" + data.length + " hex=" + hex() + "]";
  }
}
