package app.network.interceptor;

import android.text.TextUtils;

import cp.a0_2;
import cp.s_2;
import cp.w;

import network.http.codec.f_2;

import java.io.IOException;

import settings.StorePreferences;
import th.g_2;

public final class AuthTokenInterceptor implements s_2 {
    public final StorePreferences preferences;

    public AuthTokenInterceptor(StorePreferences storePref) {
        g_2.h(storePref, "storePref");
        this.preferences = storePref;
    }

    @Override
    public final a0_2 intercept(s_2.a_2 chain) throws IOException {
        // A missing token reads as "", and an empty token sends the request unchanged with no
        // Authorization header.
        String token = this.preferences.store.getString("altarex_token", "");
        if (!TextUtils.isEmpty(token)) {
            f_2 realChain = (f_2)chain;
            var request = realChain.f;
            var requestBuilder = new w.a_2(request);
            // Bearer scheme: a stored token abc goes out as "Bearer abc".
            requestBuilder.a("Authorization", "Bearer " + token);
            w originalRequest = requestBuilder.b();
            a0_2 response = realChain.b(originalRequest);
            return response;
        } else {
            f_2 realChain = (f_2)chain;
            a0_2 response = realChain.b(realChain.f);
            return response;
        }
    }
}
