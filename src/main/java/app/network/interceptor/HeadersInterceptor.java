/*
 * Sets a User-Agent describing the app build and the device on every request, and an
 * Accept-Language from the default locale as captured when the interceptor is constructed.
 */
package app.network.interceptor;

import android.os.Build;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.util.Locale;

public final class HeadersInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        var request = realChain.request();
        var requestBuilder = request.newBuilder();

        // header replaces any User-Agent already present, while Accept-Language below is appended
        // with addHeader.
        requestBuilder.header("User-Agent", userAgent);
        String language = this.language;
        if (language == null) {
            language = "tr";
        }
        requestBuilder.addHeader("Accept-Language", language);
        Request newRequest = requestBuilder.build();
        RealInterceptorChain realChain2 = (RealInterceptorChain)chain;
        return realChain2.proceed(newRequest);
    }

    public String language;
    /**
     * On Android release 14 with SDK 34 this reads "android/1.6.9(79) (Android 14(34); " followed
     * by Build.MODEL and ")".
     */
    public final String userAgent = "android/1.6.9(79) (Android" + ' ' + Build.VERSION.RELEASE + '(' + Build.VERSION.SDK_INT + "); " + Build.MODEL + ')';
    public HeadersInterceptor() {
        this.language = Locale.getDefault().getLanguage();
    }
}
