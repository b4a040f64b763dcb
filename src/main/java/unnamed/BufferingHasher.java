/*
 * Collects the bytes given to its put methods in a growable in-memory stream and does no hashing
 * until hash(), which passes everything buffered so far to the wrapped hash function in one call.
 */
package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;

/**
 * A Hasher that buffers bytes until {@link #hash} is called.
 */
public final class BufferingHasher extends AbstractByteHasher {
  public final GrowableByteStream buffer;
  public final HashFunctionImpl hashFunction;

  public BufferingHasher(HashFunctionImpl hashFunction, int expectedInputSize) {
    this.hashFunction = hashFunction;
    this.buffer = new GrowableByteStream(expectedInputSize, 0);
  }

  @Override
  public Hasher putByte(byte b) {
    buffer.write(b);
    return this;
  }

  @Override
  public Hasher putBytes(byte[] bytes, int off, int len) {
    buffer.write(bytes, off, len);
    return this;
  }

  @Override
  public Hasher putBytes(ByteBuffer bytes) {
    buffer.appendBuffer(bytes);
    return this;
  }

  @Override
  public HashCode hash() {
    // Hashes getByteCount() bytes from offset 0 of the array returned by getBuffer(); nothing is
    // cleared, so later puts extend the same input.
    return hashFunction.hashBytes(buffer.getBuffer(), 0, buffer.getByteCount());
  }
}
