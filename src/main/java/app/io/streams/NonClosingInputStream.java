/*
 * Forwards all reads to the wrapped stream but makes close do nothing, so the wrapped stream stays
 * open for its owner.
 */
package app.io.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NonClosingInputStream extends FilterInputStream {
    public NonClosingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public void close() throws IOException {
        // do not close here
    }
}
