/*
 * Decompresses from an in-memory Okio buffer: raw-deflated bytes put into buffer are read out
 * expanded through inflaterSource.
 */
package app.websocket.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Source;
import okio.InflaterSource;
import okio.Buffer;

public final class MessageInflater implements Closeable {

    public final boolean noContextTakeover;

    public final Buffer buffer = new Buffer();

    public final Inflater inflater;
    public final InflaterSource inflaterSource;

    public MessageInflater(boolean noContextTakeover) {

        this.noContextTakeover = noContextTakeover;
        // nowrap expects raw deflate data with no zlib header or checksum, which is what the
        // deflater side writes.
        this.inflater = new Inflater(/*nowrap*/ true);
        this.inflaterSource = new InflaterSource((Source) buffer, inflater);
    }

    @Override public final void close() throws IOException {

        this.inflaterSource.close();
    }
}
