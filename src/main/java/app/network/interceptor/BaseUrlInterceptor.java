package app.network.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.URISyntaxException;

import prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Points requests at the URL read from preferences. If that URL fails to parse, host stays null
 * and every request passes through unchanged. SplashViewModel.selectApiBaseUrl sets host to the
 * API host of the chosen environment. This is the interceptor the DI names HostSelectionInterceptor.
 */
public final class BaseUrlInterceptor implements Interceptor {
   public HttpUrl host;
   public final AppPreferences altarexPref;

   public BaseUrlInterceptor(AppPreferences storePref) {
      Intrinsics.checkNotNullParameter(storePref, "storePref");
      this.altarexPref = storePref;
      String url = storePref.getTestBaseURL();
      Intrinsics.checkNotNullExpressionValue(url, "storePref.getTestBaseURL()");
      HttpUrl parsedUrl = null;
      try {
         parsedUrl = HttpUrl.get(url);
      } catch (IllegalArgumentException e) {
         // an invalid test URL leaves host unset
      }

      this.host = parsedUrl;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      String requestUrl = request.url().toString();
      HttpUrl newUrl = null;

      if ("CUSTOM".equals(this.altarexPref.getEnvironment()) && this.host != null) {
         // The CUSTOM environment (a base URL typed in SplashDialog) takes every host the app
         // calls, its port too, so that one server on this machine answers them all.
         newUrl = request.url().newBuilder().scheme(this.host.scheme()).host(this.host.host())
               .port(this.host.port()).build();
         request = request.newBuilder().url(newUrl).build();
      } else
      // Search-host requests keep their own host, where other requests may take the host from
      // host.
      if (requestUrl.contains("https://shop.search.example")) {
         if (this.host != null) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            HttpUrl base = this.host;
            Intrinsics.checkNotNull(base);
            urlBuilder.scheme(base.scheme());
            urlBuilder.host(request.url().host());
            newUrl = urlBuilder.build();

            // The rebuilt request copies method, body, headers and tags from the old one; only the
            // URL is replaced.
            Intrinsics.checkNotNull(newUrl);
            request = request.newBuilder().url(newUrl).build();
         }
      } else if (this.host != null) {
         try {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            HttpUrl base = this.host;
            Intrinsics.checkNotNull(base);
            urlBuilder.scheme(base.scheme());
            String host;
            // Requests matching either listed host keep their own host; all others take the host
            // parsed from host.
            if (!request.url().toString().contains("api.tr.primewidgets.com")
                  && !request.url().toString().contains("wawlabs.com")) {
               HttpUrl baseForHost = this.host;
               Intrinsics.checkNotNull(baseForHost);
               // toURI can throw URISyntaxException. The catch below then leaves newUrl null when
               // it reaches the rebuild.
               host = baseForHost.url().toURI().getHost();
            } else {
               host = request.url().host();
            }

            Intrinsics.checkNotNullExpressionValue(host, "if (request.url.toString\u2026st!!.toUrl().toURI().host");
            urlBuilder.host(host);
            newUrl = urlBuilder.build();
         } catch (URISyntaxException e) {
            e.printStackTrace();
         }

         Intrinsics.checkNotNull(newUrl);
         request = request.newBuilder().url(newUrl).build();
      }

      // Forwards the rewritten request, or the original one when host is null.
      return chain.proceed(request);
   }
}
