/*
 * Stamps every outgoing request with locale headers (language, currency and country, read from
 * preferences each time a request passes), plus fixed platform and appVersion values and a
 * userAgent taken from AppConfig, then forwards it.
 */
package app.network.interceptor;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

import config.AppConfig;
import prefs.AppPreferences;

public final class CommonParamsInterceptor implements Interceptor {
    public final AppPreferences preferences;

    public CommonParamsInterceptor(AppPreferences storePref) {
        this.preferences = storePref;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        var request = realChain.request();
        var requestBuilder = request.newBuilder();
        requestBuilder.addHeader("languageIso", this.preferences.getLanguage());
        requestBuilder.addHeader("currencyIso", this.preferences.getCurrency());
        requestBuilder.addHeader("countryIso", this.preferences.getCountry());
        requestBuilder.addHeader("platform", "android");
        // The same 1.6.9 version is hard-coded in HeadersInterceptor's User-Agent, so both must be
        // changed together.
        requestBuilder.addHeader("appVersion", "1.6.9");
        // OkHttp rejects a null header value, so a null AppConfig.userAgent is sent as an empty
        // string instead.
        String s = AppConfig.userAgent;
        if (s == null) {
            s = "";
        }

        requestBuilder.addHeader("userAgent", s);
        Request newRequest = requestBuilder.build();
        RealInterceptorChain realChain2 = (RealInterceptorChain)chain;
        Response response = realChain2.proceed(newRequest);
        return response;
    }
}
