package app.network.interceptor;

import android.os.Build;

import cp.a0_2;
import cp.s_2;
import cp.w;

import network.http.codec.f_2;

import java.io.IOException;
import java.util.Locale;

public final class HeadersInterceptor implements s_2 {
    @Override
    public final a0_2 intercept(s_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2)chain;
        var request = realChain.f;
        var requestBuilder = new w.a_2(request);

        requestBuilder.c("User-Agent", userAgent);
        // A null locale language falls back to "tr".
        String language = this.language;
        if (language == null) {
            language = "tr";
        }
        requestBuilder.a("Accept-Language", language);
        w newRequest = requestBuilder.b();
        f_2 realChain2 = (f_2)chain;
        return realChain2.b(newRequest);
    }

    public String language;
    /**
     * Built once per instance; the text after the app part reads like "(Android 14(34); " plus the
     * device model and ")".
     */
    public final String userAgent = "android/1.6.9(79) (Android" + ' ' + Build.VERSION.RELEASE + '(' + Build.VERSION.SDK_INT + "); " + Build.MODEL + ')';
    public HeadersInterceptor() {
        // Locale is read only here, so a later locale change does not reach an existing instance.
        this.language = Locale.getDefault().getLanguage();
    }
}
