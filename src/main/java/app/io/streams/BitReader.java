/*
 * Reads integers of up to 63 bits from a byte stream, packing whole bytes into a 64-bit buffer in
 * little-endian or big-endian bit order. readBits tops the buffer up byte by byte, then either
 * serves the request from the buffer or, if it still falls short, splits one more byte between the
 * result and the buffer. The source is wrapped in a counting stream so the bytes consumed can be
 * read from its count.
 */
package app.io.streams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitReader implements Closeable {
    public static final long[] BIT_MASKS = new long[64];
    public long bitBuffer = 0;
    public int bitCount = 0;
    public final CountingInputStream source;
    public final ByteOrder byteOrder;

    static {
        // Entry i holds the low i bits set, e.g. entry 3 is binary 111, which is 7; entry 0 stays
        // zero.
        for (int i = 1; i <= 63; i++) {
            BIT_MASKS[i] = (BIT_MASKS[i - 1] << 1) + 1;
        }
    }

    public BitReader(InputStream source, ByteOrder byteOrder) {
        this.source = new CountingInputStream(source);
        this.byteOrder = byteOrder;
    }

    public long readBits(final int count) throws IOException {
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }
        boolean eof = false;
        // Filling stops once 57 or more bits are held, so the buffer never holds more than 64
        // bits: at most 56 plus 8.
        while (bitCount < count && bitCount < 57) {
            final long nextByte = source.read();
            if (nextByte < 0) {
                eof = true;
                break;
            }
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                bitBuffer |= nextByte << bitCount;
            } else {
                bitBuffer <<= 8;
                bitBuffer |= nextByte;
            }
            bitCount += 8;
        }
        long bitsOut;
        if (eof && bitCount < count) {
            return -1;
        } else if (bitCount < count) {
            final int bitsToAddCount = count - bitCount;
            final int bitsToKeepCount = 8 - bitsToAddCount;
            final long nextByte = source.read();
            if (nextByte < 0) {
                return nextByte;
            }
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                final long bitsToAdd = nextByte & BIT_MASKS[bitsToAddCount];
                bitBuffer |= bitsToAdd << bitCount;
                final long bitsToKeep = (nextByte >>> bitsToAddCount) & BIT_MASKS[bitsToKeepCount];
                bitsOut = bitBuffer & BIT_MASKS[count];
                bitBuffer = bitsToKeep;
                bitCount = bitsToKeepCount;

            } else {
                bitBuffer <<= bitsToAddCount;
                final long bitsToAdd = (nextByte >>> bitsToKeepCount) & BIT_MASKS[bitsToAddCount];
                bitBuffer |= bitsToAdd;
                bitsOut = bitBuffer & BIT_MASKS[count];
                bitBuffer = nextByte & BIT_MASKS[bitsToKeepCount];
                bitCount = bitsToKeepCount;
            }
            return bitsOut;
        } else {
            return readBitsFromBuffer(count);
        }
    }

    /**
     * Little-endian takes the low count bits and shifts them out; big-endian takes the count bits
     * just below the bitCount mark and leaves higher bits in place, where later masks ignore them.
     */
    public long readBitsFromBuffer(final int count) {
        final long bitsOut;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            bitsOut = bitBuffer & BIT_MASKS[count];
            bitBuffer >>>= count;
        } else {
            bitsOut =
                (bitBuffer >> (bitCount - count)) & BIT_MASKS[count];
        }
        bitCount -= count;
        return bitsOut;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
