/*
 * Opens a websocket to the given url using the HTTP client that WebSocketClient already holds, and
 * does nothing if no client is set yet. It builds a call from a request for the url, a
 * SocketListener of the client and a new Random. If that request already carries a
 * Sec-WebSocket-Extensions header, the call gets a ProtocolException and stops. Otherwise a client
 * derived from the existing one sends an upgrade request carrying the WebSocket handshake headers.
 */
package com.huawei.hms.dtm.core;

import com.huawei.hms.dtm.core.util.Logger;

import java.net.ProtocolException;
import java.util.Random;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * WebSocketConnectTask initiate a connection
 *
 */
class WebSocketConnectTask implements Runnable {
    public final WebSocketClient client;
    public final String url;

    /**
     * WebSocketConnectTask
     *
     * @param client the WebSocketClient property
     * @param url the String property
     */
    public WebSocketConnectTask(WebSocketClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().h(url).b();

        if (WebSocketClient.getHttpClient(client) != null) {
            Logger.info("DTM-AutoTrace", "WebSocket#connect");
            OkHttpClient okHttpClient = WebSocketClient.getHttpClient(client);
            // The listener belongs to this client instance, so socket events reach the same
            // WebSocketClient that started the connection.
            WebSocketClient.SocketListener listener = client.new SocketListener(null);
            pp.d mWebSocketCall = new pp.d(fp.d.h,
                request,
                listener,
                new Random(),
                okHttpClient.b0,
                okHttpClient.c0);
            // The code sets this header itself below, so a caller-supplied value is refused
            // instead of being replaced.
            if (mWebSocketCall.r.b("Sec-WebSocket-Extensions") != null) {
                mWebSocketCall.g(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
            } else {
                // open the websocket through an HTTP upgrade request
                OkHttpClient.Builder clientBuilder = okHttpClient.c();
                byte[] emptyBytes = dp.c_2.a;
                clientBuilder.e = new dp.a_2();
                clientBuilder.e(pp.d.x);
                OkHttpClient upgradeClient = new OkHttpClient(clientBuilder);
                Request originalRequest = mWebSocketCall.r;
                // Copies the original request so the url and any existing headers carry over, then
                // adds the handshake headers.
                Request.Builder upgradeBuilder = new Request.Builder(originalRequest);
                upgradeBuilder.c("Upgrade", "websocket");
                upgradeBuilder.c("Connection", "Upgrade");
                // The key comes from the call object, so the same key is available when the
                // server's reply is handled.
                upgradeBuilder.c("Sec-WebSocket-Key", mWebSocketCall.a);
                upgradeBuilder.c("Sec-WebSocket-Version", "13");
                upgradeBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate");
                Request upgradeRequest = upgradeBuilder.b();
                (mWebSocketCall.b_4 = new gp.e_2(upgradeClient, upgradeRequest, true))
                    .t0(new pp.e_2(mWebSocketCall, upgradeRequest));
            }
        }
    }
}
