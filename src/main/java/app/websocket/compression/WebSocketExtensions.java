/*
 * Holds one immutable set of per-message deflate extension settings: an on flag, optional client
 * and server window bits, client and server no-context-takeover flags, and an unknownValues flag.
 * The no-arg constructor sets every flag false and both window sizes null. Lombok writes toString,
 * while equals and hashCode are written by hand over all six fields, so any added field must join
 * both.
 */
package app.websocket.compression;

import lombok.ToString;

import kotlin.jvm.internal.Intrinsics;

@ToString
public final class WebSocketExtensions {

    public final boolean perMessageDeflate;
    /**
     * Integer is used rather than int so that null can stand for a size that was not given.
     */
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions() {

        this(false, null, false, null, false, false);
    }

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
                               Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {

        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebSocketExtensions)) return false;
        WebSocketExtensions that = (WebSocketExtensions) o;
        return perMessageDeflate == that.perMessageDeflate &&
                Intrinsics.areEqual(clientMaxWindowBits, that.clientMaxWindowBits) &&
                clientNoContextTakeover == that.clientNoContextTakeover &&
                Intrinsics.areEqual(serverMaxWindowBits, that.serverMaxWindowBits) &&
                serverNoContextTakeover == that.serverNoContextTakeover &&
                unknownValues == that.unknownValues;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0. For example, with perMessageDeflate true and the rest false or
        // null, the hash is 31 to the fifth power, 28629151.
        int hash = (perMessageDeflate ? 1 : 0) * 31;
        hash = (hash + (clientMaxWindowBits != null ? clientMaxWindowBits.hashCode() : 0)) * 31;
        hash = (hash + (clientNoContextTakeover ? 1 : 0)) * 31;
        hash = (hash + (serverMaxWindowBits != null ? serverMaxWindowBits.hashCode() : 0)) * 31;
        hash = (hash + (serverNoContextTakeover ? 1 : 0)) * 31;
        return hash + (unknownValues ? 1 : 0);
    }
}
