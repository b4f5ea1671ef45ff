/*
 * Compresses into an in-memory Okio buffer: bytes written through deflaterSink arrive raw-deflated
 * in buffer.
 */
package app.websocket.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.Sink;
import okio.DeflaterSink;
import okio.Buffer;

public final class MessageDeflater implements Closeable {

    public final boolean noContextTakeover;

    public final Buffer buffer = new Buffer();

    public final Deflater deflater;
    public final DeflaterSink deflaterSink;

    public MessageDeflater(boolean noContextTakeover) {

        this.noContextTakeover = noContextTakeover;
        // Level -1 selects the default compression level, and nowrap drops the zlib header and
        // checksum.
        this.deflater = new Deflater(-1, /*nowrap*/ true);
        this.deflaterSink = new DeflaterSink((Sink) buffer, deflater);
    }

    @Override public final void close() throws IOException {

        this.deflaterSink.close();
    }
}
