/*
 * Passes through bytes from another stream while feeding every byte read into a CRC32, and throws
 * an IOException once the given number of bytes has been read if the running CRC differs from the
 * expected value. Single-byte and bulk reads both update the checksum and the remaining count.
 */
package app.io.streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public final class ChecksumInputStream extends InputStream {
    public final InputStream stream;
    public final Checksum checksum;
    public final long expectedChecksum;
    public long remaining;

    public ChecksumInputStream(InputStream stream, long sizeLimit, long expectedChecksum) {
        this.checksum = new CRC32();
        this.stream = stream;
        this.expectedChecksum = expectedChecksum;
        this.remaining = sizeLimit;
    }

    @Override
    public int read() throws IOException {
        final int data;
        if (remaining <= 0) {
            data = -1;
        } else {
            data = stream.read();
            if (data >= 0) {
                checksum.update(data);
                --remaining;
            }
            // The check fires on the read that brings remaining to zero, e.g. with a limit of 4 it
            // runs on the fourth byte.
            if (remaining == 0 && expectedChecksum != checksum.getValue()) {
                throw new IOException("Checksum verification failed");
            }
        }
        return data;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public long skip(long numberOfBytes) throws IOException {
        // Skips at most a single byte so that it still goes through the checksum
        return read() < 0 ? 0 : 1;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public int read(byte[] bytes, int offset, int numberOfBytesToRead) throws IOException {
        final int bytesRead;
        if (numberOfBytesToRead == 0) {
            bytesRead = 0;
        } else {
            bytesRead = stream.read(bytes, offset, numberOfBytesToRead);
            if (bytesRead >= 0) {
                checksum.update(bytes, offset, bytesRead);
                remaining -= bytesRead;
            }
            // Bulk reads are not capped to remaining, so remaining can drop below zero here; hence
            // the <= test.
            if (remaining <= 0 && expectedChecksum != checksum.getValue()) {
                throw new IOException("Checksum verification failed");
            }
        }
        return bytesRead;
    }
}
