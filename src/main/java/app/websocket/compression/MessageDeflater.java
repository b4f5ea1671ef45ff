package app.websocket.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import qp.a0_2;
import qp.j_2;

public final class MessageDeflater implements Closeable {

    public final boolean noContextTakeover;

    public final qp.f_2 buffer = new qp.f_2();

    public final Deflater deflater;
    public final j_2 deflaterSink;

    public MessageDeflater(boolean noContextTakeover) {

        this.noContextTakeover = noContextTakeover;
        // Level -1 is the default compression. nowrap gives raw deflate output without a zlib
        // header or checksum.
        this.deflater = new Deflater(-1, /*nowrap*/ true);
        this.deflaterSink = new j_2((a0_2) buffer, deflater);
    }

    @Override public final void close() throws IOException {

        this.deflaterSink.close();
    }
}
