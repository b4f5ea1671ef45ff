package app.websocket.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import qp.c0_2;
import qp.p_2;

public final class MessageInflater implements Closeable {

    public final boolean noContextTakeover;

    public final qp.f_2 buffer = new qp.f_2();

    public final Inflater inflater;
    public final p_2 inflaterSource;

    public MessageInflater(boolean noContextTakeover) {

        this.noContextTakeover = noContextTakeover;
        // nowrap means raw deflate input with no zlib header or checksum, the same framing
        // MessageDeflater produces.
        this.inflater = new Inflater(/*nowrap*/ true);
        this.inflaterSource = new p_2((c0_2) buffer, inflater);
    }

    @Override public final void close() throws IOException {

        this.inflaterSource.close();
    }
}
