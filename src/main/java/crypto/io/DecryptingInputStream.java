/*
 * Decrypts a wrapped byte stream as it is read. fillBuffer feeds up to 512 bytes at a time through
 * cipher.update, and read, skip and available serve only that decrypted buffer. At end of input,
 * finishCipher calls doFinal once and sets finished, after which reads return -1. close shuts the
 * source and finalizes the cipher if that has not happened yet.
 */
package crypto.io;

import cryptoerrors.DecryptionException;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class DecryptingInputStream extends FilterInputStream {
  public final byte[] inputBuf = new byte[512];
  public final Cipher cipher;

  public byte[] buffer;
  public int bufferLimit;
  public int bufferPos;
  public boolean finished = false;

  public DecryptingInputStream(ByteArrayInputStream in, Cipher cipher) {
    super(in);
    this.cipher = cipher;
  }

  /** Finalizes cipher and returns any final data. */
  public final byte[] finishCipher() throws DecryptionException {
    try {
      return finished ? null : cipher.doFinal();
    } catch (GeneralSecurityException e) {
      throw new DecryptionException(e);
    } finally {
      finished = true;
    }
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int available() {
    return bufferLimit - bufferPos;
  }

  @Override
  public void mark(int readlimit) {
    /* do nothing */
  }

  @Override
  public void reset() {
    /* do nothing */
  }

  @Override
  public long skip(long count) {
    if (count <= 0) {
      return 0;
    }
    // Skips only bytes already decrypted and never refills, so an empty buffer gives 0.
    int n2 = (int) Math.min(count, available());
    bufferPos += n2;
    return n2;
  }

  @Override
  public int read() throws IOException {
    if (bufferPos >= bufferLimit) {
      if (fillBuffer() < 0) {
        return -1;
      }
    }
    // Masks the signed byte to 0..255 so that -1 stays reserved for end of stream.
    return buffer[bufferPos++] & 0xff;
  }

  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    if (bufferPos >= bufferLimit) {
      if (fillBuffer() < 0) {
        return -1;
      }
    }
    // May return fewer than len bytes, at most what the current buffer holds.
    len = Math.min(len, available());
    System.arraycopy(buffer, bufferPos, buf, off, len);
    bufferPos += len;
    return len;
  }

  @Override
  public void close() throws IOException {
    try {
      in.close();
    } finally {
      // always make sure we finalize the Cipher
      if (!finished) {
        finishCipher();
      }
    }
    bufferPos = bufferLimit = 0;
  }

  /** Fills the buffer with more decrypted data. */
  public final int fillBuffer() throws IOException {
    if (finished) {
      return -1;
    }
    bufferPos = bufferLimit = 0;
    // Loops because update returns null or an empty array until input completes a cipher block, so
    // reading continues until output appears or input ends.
    while (bufferLimit == 0) {
      int bytesRead = in.read(inputBuf);
      if (bytesRead == -1) {
        // decrypt the last block of input
        buffer = finishCipher();
        if (buffer == null || buffer.length == 0) {
          return -1;
        }
        bufferLimit = buffer.length;
      } else {
        byte[] decrypted = cipher.update(inputBuf, 0, bytesRead);
        buffer = decrypted;
        if (buffer != null) {
          bufferLimit = buffer.length;
        }
      }
    }
    return bufferLimit;
  }
}
