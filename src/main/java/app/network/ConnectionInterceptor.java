/*
 * Interceptor that prepares a network exchange for a call and forwards the request along the
 * chain. It first checks, while holding the call's lock, that the call can still take an exchange.
 * It then asks the call's ExchangeFinder for a healthy connection and builds a codec from it. The
 * codec is wrapped in an Exchange, which is stored on the call. The chain is copied with that
 * exchange and proceeds. The body-open flags are read and written only inside synchronized blocks
 * on the call, so the checks and the updates see one consistent state.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;
import network.http.codec.RequestCodec;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import okhttp3.internal.connection.RouteException;

/** Opens a connection for the call and hands the request on to the next interceptor. */
public final class ConnectionInterceptor implements Interceptor {
    /**
     * The interceptor has no fields, so this single instance can be shared by every chain.
     */
    public static final ConnectionInterceptor INSTANCE = new ConnectionInterceptor();

    @Override public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Call call = realChain.call;
        Objects.requireNonNull(call);
        synchronized (call) {
            // The call is refused if it was released or if a request or response body from an
            // earlier exchange is still open.
            if (!call.expectMoreExchanges) {
                throw new IllegalStateException("released");
            }
            if (call.responseBodyOpen) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.requestBodyOpen) {
                throw new IllegalStateException("Check failed.");
            }
        }
        // Only GET skips the extensive health checks; POST, PUT or any other method turns them on.
        boolean doExtensiveHealthChecks = !Intrinsics.areEqual(realChain.request.method, "GET");
        ExchangeFinder exchangeFinder = call.exchangeFinder;
        Intrinsics.checkNotNull(exchangeFinder);
        OkHttpClient client = call.client;

        RequestCodec codec;
        try {
            codec = exchangeFinder.findHealthyConnection(
                    realChain.connectTimeoutMillis,
                    realChain.readTimeoutMillis,
                    realChain.writeTimeoutMillis,
                    client.pingIntervalMillis,
                    client.retryOnConnectionFailure,
                    doExtensiveHealthChecks
            ).newCodec(client, realChain);
        } catch (RouteException e) {
            // The failure is recorded with the finder before the same exception is rethrown
            // unchanged.
            exchangeFinder.trackFailure(e.a);
            throw e;
        } catch (IOException e) {
            // Any other IOException is recorded too, then wrapped so callers see a RouteException
            // on every connection failure.
            exchangeFinder.trackFailure(e);
            throw new RouteException(e);
        }
        Exchange exchange = new Exchange(
                call,
                call.eventListener,
                exchangeFinder,
                codec
        );
        // Both fields point at the same exchange.
        call.interceptorScopedExchange = exchange;
        call.exchange = exchange;
        synchronized (call) {
            // Once both flags are set, a second pass through this interceptor on the same call
            // fails the body-open checks above.
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
        }
        // Cancellation is checked after the exchange is published on the call, so a canceled call
        // still has its exchange set when this throws.
        if (call.canceled) throw new IOException("Canceled");

        return RealInterceptorChain.copy$default(realChain, 0, exchange, null, 61).proceed(realChain.request);
    }
}
