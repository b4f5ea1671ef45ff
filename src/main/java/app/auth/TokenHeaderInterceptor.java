/*
 * Adds the current token from TokenManager to each request as the token and expireTime headers;
 * when no token is available, the request goes on unchanged.
 */
package app.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;
import token.Token;
import token.TokenManager;

import java.io.IOException;

public final class TokenHeaderInterceptor implements Interceptor
{
	@Override
	public final Response intercept( Interceptor.Chain chain ) throws IOException
	{
		Request request = chain.request();
		Token token = TokenManager.getInstance().getToken();
		if( token != null )
		{
			Request.Builder builder = new Request.Builder( request );
			// addHeader appends, so a request that already carries these headers ends up with two
			// values for each.
			builder.addHeader( "expireTime", String.valueOf( token.getExpireTime() ) );
			builder.addHeader( "token", token.getValue() );
			request = builder.build();
		}
		return ( ( RealInterceptorChain ) chain ).proceed( request );
	}
}
