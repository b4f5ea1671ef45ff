/*
 * Signs each request and retries it when the server answers 401. intercept zeroes a per-thread
 * counter and calls proceedWithRetry, which sends the request through the chain and calls itself
 * again for each 401 it accepts to retry. On the third 401 it clears the cached credential under
 * CredentialManager.LOCK, removes the stored copy, and re-signs through the inherited
 * prepareSignedRequest, which calls back into applySignature to set the authorization header.
 */
package app.auth;

import com.huawei.location.lite.common.http.sign.tss.CertifiedCredential;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import sign.SignContext;
import okhttp3.internal.http.RealInterceptorChain;
import credential.CredentialManager;
import storage.CacheCleaner;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CredentialRetryInterceptor extends SigningInterceptor
{
	/**
	 * Counts 401 responses within one intercept call, per thread; intercept resets it to zero.
	 */
	private final ThreadLocal<int[]> callRetryCount = new ThreadLocal<int[]>()
	{
		@Override
		protected int[] initialValue()
		{
			// A one-element array lets proceedWithRetry bump the count in place without calling
			// set again.
			return new int[1];
		}
	};

	@Override
	public final Request applySignature( Request request, SignContext signContext ) throws IOException
	{
		String sign = CredentialManager.getInstance().sign( signContext );
		Intrinsics.checkNotNullParameter( request, "request" );
		new LinkedHashMap();
		HttpUrl httpUrl = request.url();
		String method = request.method();
		RequestBody requestBody = request.body();
		// Copies the request's tags so that the rebuilt Request keeps them.
		Map tags = ( LinkedHashMap )( request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap( request.getTags$okhttp() ) );

		// rebuilds the request with the authorization header
		Headers.Builder newBuilder = request.headers().newBuilder();
		Intrinsics.checkNotNullParameter( sign , "value" );
		// set replaces any existing authorization header rather than appending another value.
		newBuilder.set( "authorization", sign );
		if( httpUrl == null )
		{
			throw new IllegalStateException( "url == null".toString() );
		}
		Headers build = newBuilder.build();
		byte[] emptyByteArray = Util.EMPTY_BYTE_ARRAY;
		if( tags.isEmpty() )
		{
			tags = MapsKt.emptyMap();
		}
		else
		{
			tags = Collections.unmodifiableMap( new LinkedHashMap( tags ) );
			Intrinsics.checkNotNullExpressionValue( tags, "Collections.unmodifiableMap(LinkedHashMap(this))" );
		}
		return new Request( httpUrl, method, build, requestBody, tags );
	}

	/**
	 * Retries by recursion, so every 401 adds one nested call; the counter is shared by all of
	 * them because it lives in the thread-local.
	 */
	public final Response proceedWithRetry( Interceptor.Chain chain, Request request ) throws IOException
	{
		Response response = ( ( RealInterceptorChain ) chain ).proceed( request );
		if( response.code() == 401 )
		{
			int[] count = callRetryCount.get();
			count[0]++;
			// Trace: the first and second 401 resend the same request, the third clears the
			// credential and resends a freshly signed one, and a fourth 401 (count 4) is returned
			// to the caller as it is.
			if( count[0] <= 3 )
			{
				// Only a response that is about to be discarded and replaced by a retry is closed.
				response.close();
				if( count[0] == 3 )
				{
					// drop the cached credential and sign the request again
					CredentialManager credentialManager = CredentialManager.getInstance();
					synchronized( CredentialManager.LOCK )
					{
						CertifiedCredential credential = credentialManager.credential;
						if( credential != null )
						{
							credential.clearValues();
						}
						new CacheCleaner( "location_credential" ).remove( "location_credential" );
					}
					// The signature is built again because the credential behind the old one was
					// just cleared.
					return proceedWithRetry( chain, prepareSignedRequest( request ) );
				}
				return proceedWithRetry( chain, request );
			}
		}
		return response;
	}

	@Override
	public final Response intercept( Interceptor.Chain chain ) throws IOException
	{
		// Reset at the start of each call so that 401s from an earlier call on the same thread do
		// not use up this call's retries.
		callRetryCount.get()[0] = 0;
		return proceedWithRetry( chain, chain.request() );
	}
}
