/*
 * Builds the OkHttpClient that WebSocketClient uses for its websocket and stores it on the client.
 * A run that finds a client already set returns at once, so repeated runs build only one. The
 * client gets a socket factory from SocketFactoryProvider, a trust manager built from the app
 * context, strict host name checks, and durations of 45, 10 and 10 seconds.
 */
package com.huawei.hms.dtm.core;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import okhttp3.OkHttpClient;

/**
 * WebSocketInitTask creates the HTTP client used for the websocket
 *
 */
class WebSocketInitTask implements Runnable {
    public final WebSocketClient client;

    /**
     * WebSocketInitTask
     *
     * @param client the WebSocketClient property
     */
    public WebSocketInitTask(WebSocketClient client) {
        this.client = client;
    }

    /**
     * creates the HTTP client unless it already exists
     */
    @Override
    public void run() {
        if (WebSocketClient.getHttpClient(client) != null) {
            return;
        }

        // Any IOException or GeneralSecurityException is passed to a_2.i with the "DTM-AutoTrace"
        // tag, and no client is set, so a later run tries again.
        try {
            X509TrustManager trustManager = new pd.g_2(ContextHolder.getContext());
            SSLSocketFactory sslSocketFactory =
                SocketFactoryProvider.getSslSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.g(sslSocketFactory, trustManager);
            // StrictHostnameVerifier does not accept a wildcard that spans more than one label of
            // the host name.
            builder.d(new StrictHostnameVerifier());
            builder.c(45L, TimeUnit.SECONDS);
            builder.h(10L, TimeUnit.SECONDS);
            builder.f(10L, TimeUnit.SECONDS);
            WebSocketClient.setHttpClient(client, new OkHttpClient(builder));
        } catch (IOException
            | GeneralSecurityException e) {
            androidx.datastore.preferences.protobuf.a_2.i(e, androidx.core.util.a_2.d("initialize#"), "DTM-AutoTrace");
        }
    }
}
