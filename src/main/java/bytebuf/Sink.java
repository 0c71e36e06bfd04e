/*
 * Destination that accepts byte counts from a Buffer and supports flush, close and a timeout.
 */
package bytebuf;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
  void write(Buffer source, long byteCount);

  @Override
  void flush();

  Timeout timeout();

  @Override
  void close();
}
