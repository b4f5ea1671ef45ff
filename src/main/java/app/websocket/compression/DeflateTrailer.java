/*
 * Holds one fixed ByteString constant, built once when the class loads.
 */
package app.websocket.compression;

import okio.ByteString;

public final class DeflateTrailer {

    public static final ByteString TRAILER_BYTES = ByteString.e.b("000000ffff");
}
