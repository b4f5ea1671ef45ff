/*
 * Gathers what a signature needs from a request and hands it to the subclass's applySignature.
 * prepareSignedRequest reads the body as UTF-8 text, takes the host and method from the request
 * and a transaction id from the X-Request-ID header, and stores all of them in a new SignContext.
 */
package app.auth;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import sign.SignContext;
import log.Logger;
import okio.Buffer;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public abstract class SigningInterceptor implements Interceptor
{
	public final Request prepareSignedRequest( Request request ) throws IOException
	{
		RequestBody requestBody = request.body();
		String requestBodyString = "";
		if( requestBody != null )
		{
			Buffer buffer = new Buffer();
			requestBody.writeTo( buffer );
			// A request without a body is signed with an empty string as its body.
			requestBodyString = buffer.readUtf8();
		}

		List<String> list = request.headers().values( "X-Request-ID" );
		String transId = null;
		// The header value is used only when there is exactly one; when there are none or several,
		// a random UUID is generated below.
		if( list.size() == 1 )
		{
			transId = list.get( 0 );
		}
		String httpMethod = request.method();
		String hostname = request.url().host();

		SignContext signContext = new SignContext();
		if( TextUtils.isEmpty( transId ) )
		{
			Logger.info( "SignRequest", "create transId" );
			transId = UUID.randomUUID().toString();
		}
		signContext.host = hostname;
		signContext.transId = transId;
		signContext.method = httpMethod;
		signContext.body = requestBodyString;
		return applySignature( request, signContext );
	}

	public abstract Request applySignature( Request request, SignContext signContext ) throws IOException;
}
