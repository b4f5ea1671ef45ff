/*
 * Exposes at most a given number of bytes of an underlying stream and reports end of stream once
 * that budget is spent. Close leaves the underlying stream open, so the caller can keep reading
 * from it afterwards.
 */
package app.io.streams;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public long remaining;

    public LimitedInputStream(InputStream stream, long sizeLimit) {
        this.stream = stream;
        remaining = sizeLimit;
    }

    @Override
    public int read() throws IOException {
        if (remaining > 0) {
            // The budget is charged before reading, so a read that hits end of stream still uses
            // up one byte of it.
            --remaining;
            return stream.read();
        }
        return -1;
    }

    @Override
    public void close() {
        // do nothing, don't close stream
    }

    @Override
    public long skip(long numberOfBytes) throws IOException {
        final long skipped = stream.skip(Math.min(remaining, numberOfBytes));
        remaining -= skipped;
        return skipped;
    }

    @Override
    public int read(byte[] bytes, int offset, int numberOfBytesToRead) throws IOException {
        if (numberOfBytesToRead == 0) {
            return 0;
        }
        if (remaining == 0) {
            return -1;
        }
        final int bytesRead = stream.read(bytes, offset,
            numberOfBytesToRead > remaining ? (int) remaining : numberOfBytesToRead);
        if (bytesRead >= 0) {
            remaining -= bytesRead;
        }
        return bytesRead;
    }
}
