/*
 * OutputStream that discards every byte and only adds up in byteCount how many bytes were written.
 */
package encoding.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long byteCount = 0L;

  @Override
  public void write(int b) {
    byteCount++;
  }

  @Override
  public void write(byte[] bytes) {
    byteCount += bytes.length;
  }

  @Override
  public void write(byte[] bytes, int offset, int length) {
    // Follows OutputStream's bounds contract. offset+length >= 0 catches int overflow: offset 1
    // with length Integer.MAX_VALUE wraps negative and would otherwise pass the <= bytes.length
    // test.
    if (offset >= 0
        && offset <= bytes.length
        && length >= 0
        && offset + length <= bytes.length
        && offset + length >= 0) {
      byteCount += length;
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
}
