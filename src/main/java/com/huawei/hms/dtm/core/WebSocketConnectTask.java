package com.huawei.hms.dtm.core;

import com.huawei.hms.dtm.core.util.Logger;

import java.net.ProtocolException;
import java.util.Random;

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
        // The request is built before the client check. Without a client the task does nothing and
        // never connects.
        cp.w request = new cp.w.a_2().h(url).b();

        if (WebSocketClient.getHttpClient(client) != null) {
            Logger.info("DTM-AutoTrace", "WebSocket#connect");
            cp.v_2 okHttpClient = WebSocketClient.getHttpClient(client);
            WebSocketClient.SocketListener listener = client.new SocketListener(null);
            pp.d mWebSocketCall = new pp.d(fp.d.h,
                request,
                listener,
                new Random(),
                okHttpClient.b0,
                okHttpClient.c0);
            // A caller-supplied Sec-WebSocket-Extensions header is rejected: the call fails with a
            // ProtocolException and no upgrade is sent.
            if (mWebSocketCall.r.b("Sec-WebSocket-Extensions") != null) {
                mWebSocketCall.g(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
            } else {
                // open the websocket through an HTTP upgrade request
                cp.v_2.a_2 clientBuilder = okHttpClient.c();
                byte[] emptyBytes = dp.c_2.a;
                // The upgrade uses a copy of the client's builder, so the shared client is not
                // modified.
                clientBuilder.e = new dp.a_2();
                clientBuilder.e(pp.d.x);
                cp.v_2 upgradeClient = new cp.v_2(clientBuilder);
                cp.w originalRequest = mWebSocketCall.r;
                cp.w.a_2 upgradeBuilder = new cp.w.a_2(originalRequest);
                // These are the handshake headers of the WebSocket protocol: Upgrade, Connection,
                // the key from the call, version 13, and permessage-deflate.
                upgradeBuilder.c("Upgrade", "websocket");
                upgradeBuilder.c("Connection", "Upgrade");
                upgradeBuilder.c("Sec-WebSocket-Key", mWebSocketCall.a);
                upgradeBuilder.c("Sec-WebSocket-Version", "13");
                upgradeBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate");
                cp.w upgradeRequest = upgradeBuilder.b();
                (mWebSocketCall.b_4 = new gp.e_2(upgradeClient, upgradeRequest, true))
                    .t0(new pp.e_2(mWebSocketCall, upgradeRequest));
            }
        }
    }
}
