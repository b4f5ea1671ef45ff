/*
 * Adds an Authorization: Bearer header, built from the stored "altarex_token" preference, to each
 * outgoing request when that token is non-empty, and otherwise forwards the request unchanged.
 */
package app.network.interceptor;

import android.text.TextUtils;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

import prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenInterceptor implements Interceptor {
    public final AppPreferences preferences;

    public AuthTokenInterceptor(AppPreferences storePref) {
        Intrinsics.checkNotNullParameter(storePref, "storePref");
        this.preferences = storePref;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String token = this.preferences.getString("altarex_token", "");
        // TextUtils.isEmpty is true for both null and "", so a missing token, with "" passed as
        // the default, leaves the request without the header.
        if (!TextUtils.isEmpty(token)) {
            RealInterceptorChain realChain = (RealInterceptorChain)chain;
            var request = realChain.request();
            var requestBuilder = request.newBuilder();
            // addHeader appends rather than replaces, so any Authorization header already on the
            // request is kept next to this one.
            requestBuilder.addHeader("Authorization", "Bearer " + token);
            Request originalRequest = requestBuilder.build();
            Response response = realChain.proceed(originalRequest);
            return response;
        } else {
            RealInterceptorChain realChain = (RealInterceptorChain)chain;
            Response response = realChain.proceed(realChain.request());
            return response;
        }
    }
}
