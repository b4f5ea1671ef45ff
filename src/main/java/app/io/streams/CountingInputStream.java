/*
 * Wraps a stream and adds up, in the public count field, the bytes actually returned by each read.
 */
package app.io.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public long count;

    public CountingInputStream(InputStream in) {
        super(in);
        count = 0;
    }

    @Override
    public int read() throws IOException {
        final int result = in.read();
        if (result >= 0) {
            ++count;
        }
        return result;
    }

    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        // A zero-length request returns 0 without touching the wrapped stream, and end of stream
        // (-1) leaves the count unchanged.
        if (len == 0) {
            return 0;
        }
        final int result = in.read(b, off, len);
        if (result >= 0 && result != -1) {
            count += result;
        }
        return result;
    }
}
