/*
 * Signs each outgoing request before it goes on down the chain: intercept hands the request to the
 * inherited prepareSignedRequest, which builds a SignContext and calls back into applySignature
 * here, where CredentialManager turns that context into the signature.
 */
package app.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import sign.SignContext;
import okhttp3.internal.http.RealInterceptorChain;
import credential.CredentialManager;

import java.io.IOException;

public final class AuthorizationInterceptor extends SigningInterceptor
{
	@Override
	public final Request applySignature( Request request, SignContext signContext ) throws IOException
	{
		String sign = CredentialManager.getInstance().sign( signContext );
		Request.Builder builder = new Request.Builder( request );
		// header replaces any authorization value already present instead of adding a second one.
		builder.header( "authorization", sign );
		return builder.build();
	}

	@Override
	public final Response intercept( Interceptor.Chain chain ) throws IOException
	{
		Request request = chain.request();
		return ( ( RealInterceptorChain ) chain ).proceed( prepareSignedRequest( request ) );
	}
}
