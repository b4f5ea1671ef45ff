package app.network.interceptor;

import cp.a0_2;
import cp.q_2;
import cp.r_2;
import cp.s_2;
import cp.w;
import cp.z;

import network.http.codec.f_2;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import settings.StorePreferences;
import th.g_2;

/**
 * Points requests at the URL read from preferences. If that URL fails to parse, baseUrl stays null
 * and every request passes through unchanged.
 */
public final class BaseUrlInterceptor implements s_2 {
   public r_2 baseUrl;
   public final StorePreferences preferences;

   public BaseUrlInterceptor(StorePreferences storePref) {
      g_2.h(storePref, "storePref");
      this.preferences = storePref;
      String url = storePref.getTestBaseURL();
      g_2.g(url, "storePref.getTestBaseURL()");
      r_2 parsedUrl = null;
      try {
         r_2.a_2 urlBuilder = new r_2.a_2();
         urlBuilder.g((r_2)null, url);
         parsedUrl = urlBuilder.c();
      } catch (IllegalArgumentException e) {
         // an invalid test URL leaves baseUrl unset
      }

      this.baseUrl = parsedUrl;
   }

   @Override
   public final a0_2 intercept(s_2.a_2 chain) throws IOException {
      f_2 realChain = (f_2)chain;
      w request = realChain.f;
      String requestUrl = request.b_4.j;
      r_2 newUrl = null;

      // Search-host requests keep their own e value, where other requests may take the host from
      // baseUrl.
      if (kotlin.text.b.A0(requestUrl, "https://shop.search.example", false)) {
         if (this.baseUrl != null) {
            try {
               // keeps the catch clause below legal in Java
               if (false) {
                  throw (URISyntaxException) null;
               }
               r_2.a_2 urlBuilder = request.b_4.f();
               r_2 base = this.baseUrl;
               g_2.e(base);
               urlBuilder.i(base.b_4);
               urlBuilder.f(request.b_4.e);
               newUrl = urlBuilder.c();
            } catch (URISyntaxException e) {
               e.printStackTrace();
            }

            new LinkedHashMap<>();
            String method = request.c;
            z body = request.e;
            Map tags;
            // The rebuilt request copies method, body, headers and tags from the old one; only the
            // URL is replaced.
            if (request.f.isEmpty()) {
               tags = new LinkedHashMap<>();
            } else {
               tags = kotlin.collections.b.F0(request.f);
            }

            q_2.a_2 headersBuilder = request.d_3.g();
            g_2.e(newUrl);
            q_2 headers = headersBuilder.d();
            byte[] emptyBytes = dp.c_2.a;
            Map immutableTags;
            // An empty tag map becomes the shared empty map. Otherwise tags are copied into an
            // unmodifiable insertion-ordered map, so later edits to tags do not reach the new
            // request.
            if (tags.isEmpty()) {
               immutableTags = kotlin.collections.b.y0();
            } else {
               immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
               g_2.g(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }

            request = new w(newUrl, method, headers, body, immutableTags);
         }
      } else if (this.baseUrl != null) {
         try {
            r_2.a_2 urlBuilder = request.b_4.f();
            r_2 base = this.baseUrl;
            g_2.e(base);
            urlBuilder.i(base.b_4);
            String host;
            // Requests matching either listed host keep their own e; all others take the host
            // parsed from baseUrl.
            if (!kotlin.text.b.A0(request.b_4.j, "api.tr.primewidgets.com", false)
                  && !kotlin.text.b.A0(request.b_4.j, "wawlabs.com", false)) {
               r_2 baseForHost = this.baseUrl;
               g_2.e(baseForHost);
               // toURI can throw URISyntaxException. The catch below then leaves newUrl null when
               // it reaches the rebuild.
               host = baseForHost.j().toURI().getHost();
            } else {
               host = request.b_4.e;
            }

            g_2.g(host, "if (request.url.toString\u2026st!!.toUrl().toURI().host");
            urlBuilder.f(host);
            newUrl = urlBuilder.c();
         } catch (URISyntaxException e) {
            e.printStackTrace();
         }

         new LinkedHashMap<>();
         String method = request.c;
         z body = request.e;
         Map tags;
         if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
         } else {
            tags = kotlin.collections.b.F0(request.f);
         }

         q_2.a_2 headersBuilder = request.d_3.g();
         g_2.e(newUrl);
         q_2 headers = headersBuilder.d();
         byte[] emptyBytes = dp.c_2.a;
         Map immutableTags;
         if (tags.isEmpty()) {
            immutableTags = kotlin.collections.b.y0();
         } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            g_2.g(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
         }

         request = new w(newUrl, method, headers, body, immutableTags);
      }

      // Forwards the rewritten request, or the original one when baseUrl is null.
      return realChain.b(request);
   }
}
