package app.network.interceptor;

import cp.a0_2;
import cp.s_2;
import cp.w;

import network.http.codec.f_2;

import java.io.IOException;

import settings.AppConfig;
import settings.StorePreferences;

public final class CommonParamsInterceptor implements s_2 {
    public final StorePreferences preferences;

    public CommonParamsInterceptor(StorePreferences storePref) {
        this.preferences = storePref;
    }

    @Override
    public final a0_2 intercept(s_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2)chain;
        var request = realChain.f;
        var requestBuilder = new w.a_2(request);
        // Values come from preferences on each call, so a locale or currency change applies from
        // the next request on.
        requestBuilder.a("languageIso", this.preferences.getLanguageIso());
        requestBuilder.a("currencyIso", this.preferences.getCurrencyIso());
        requestBuilder.a("countryIso", this.preferences.getCountryIso());
        requestBuilder.a("platform", "android");
        requestBuilder.a("appVersion", "1.6.9");
        String s = AppConfig.userAgent;
        // A null userAgent is sent as an empty string rather than left out.
        if (s == null) {
            s = "";
        }

        requestBuilder.a("userAgent", s);
        w newRequest = requestBuilder.b();
        f_2 realChain2 = (f_2)chain;
        a0_2 response = realChain2.b(newRequest);
        return response;
    }
}
