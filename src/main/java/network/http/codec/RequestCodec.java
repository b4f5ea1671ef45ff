/*
 * Declares the steps of one HTTP exchange over OkHttp types: writing request headers, streaming a
 * body through an okio Sink, flushing and finishing the request, reading response headers and a
 * body Source, estimating a byte count, and cancelling; all but cancel and getConnection declare
 * IOException.
 */
package network.http.codec;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import okio.Sink;
import okio.Source;

public interface RequestCodec {
    void cancel();

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void writeRequest(Request headers) throws IOException;

    void flushRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    okhttp3.internal.connection.a_2 getConnection();

    void finishRequest() throws IOException;

    Source createResponseBody(Response response) throws IOException;

    long getEstimatedBytesWrite(Response response) throws IOException;
}
