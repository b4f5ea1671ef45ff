/*
 * Forwards each request untouched to the next interceptor and returns its response; the chain must
 * be OkHttp's RealInterceptorChain, or the cast throws.
 */
package app.network.interceptor;

import okhttp3.Response;
import okhttp3.Interceptor;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public final class ProceedInterceptor implements Interceptor {
   @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Response response = realChain.proceed(realChain.request());
      return response;
   }
}
