package app.network.interceptor;

import cp.a0_2;
import cp.s_2;

import network.http.codec.f_2;

import java.io.IOException;

/**
 * Pass-through interceptor: forwards the incoming request unmodified and returns its response.
 */
public final class ProceedInterceptor implements s_2 {
   @Override
    public final a0_2 intercept(s_2.a_2 chain) throws IOException {
      f_2 realChain = (f_2)chain;
      a0_2 response = realChain.b(realChain.f);
      return response;
   }
}
