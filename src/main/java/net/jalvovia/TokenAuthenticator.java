/*
 * OkHttp authenticator that answers a 401 by obtaining a new access token and retrying the request
 * once. For password logins with a stored refresh token it tries the refresh-token grant first.
 * When no token comes back from that grant, or when the refresh grant does not apply, it requests
 * a client-credentials token. Tokens are written to AppPreferences, and the retry is the original
 * request.
 */
package net.jalvovia;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.Objects;

import app.auth2.Token;

import net.galviza.client.karacaeu.data.local.Keys;
import net.galviza.client.karacaeu.data.model.enums.LoginType;

import app.network2.OAuthApi;

import config.AppConfig;
import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;

public final class TokenAuthenticator implements Authenticator {
	public final ConverterFactoryHolder converters;
	public final OAuthApi authService;
	public final AppPreferences prefs;

	@Override // Authenticator
	public final Request authenticate(Route route, Response response) throws IOException {
		Intrinsics.checkNotNullParameter(response, "response");
		// A prior response means this request is already a retry, so returning null stops OkHttp
		// from trying again and passes the failing response to the caller.
		if (response.priorResponse() != null) {
			return null;
		}
		System.out.println((Object) ("Authenticating for response: " + response));
		System.out.println((Object) ("Challenges: " + response.challenges()));
		tokenRefresh: {
			// For any other status no token is requested, but the header-stripped retry below is
			// still returned.
			if (response.code() == 401) {
				ConverterFactoryHolder converterFactoryHolder = this.converters;
				OAuthApi oAuthApi = this.authService;
				AppPreferences appPreferences = this.prefs;
				Objects.requireNonNull(converterFactoryHolder);
				String refreshToken = appPreferences.getString("refresh_token", "");
				Intrinsics.checkNotNullExpressionValue(refreshToken, "mPrefs.getString(REFRESH_TOKEN, \"\")");
				// On a successful refresh, the labeled break skips the client-credentials request.
				if (appPreferences.getLoginType() == LoginType.PASSWORD && refreshToken.length() > 0) {
					// execute() runs synchronously on the thread OkHttp is authenticating on, and
					// body() is null for a non-2xx reply, which counts as a failed refresh.
					Token token = (Token) oAuthApi.refreshToken(AppConfig.Companion.getBaseUrl() + "authorizationserver/oauth/token", Keys.instance.clientID(), Keys.instance.clientSecret(), "refresh_token", refreshToken).execute().body();
					if (token != null) {
						appPreferences.setAccessToken(token.getAccessToken());
						appPreferences.setRefreshToken(token.getRefreshToken());
						break tokenRefresh;
					}
					// After a failed refresh the stored tokens are cleared before the
					// client-credentials request is made.
					appPreferences.clearTokens();
				}
				// Without a usable refresh token, fall back to a client-credentials token
				Token token2 = (Token) oAuthApi.requestToken(AppConfig.Companion.getBaseUrl() + "authorizationserver/oauth/token", Keys.instance.clientID(), Keys.instance.clientSecret(), "client_credentials").execute().body();
				// Only the access token is stored here, and the stored refresh token is left as it
				// is.
				if (token2 != null) {
					appPreferences.setAccessToken(token2.getAccessToken());
				}
			}
		}
		// The retry goes out without the Authorization header; the interceptors add the new token.
		Request request = response.request();
		Intrinsics.checkNotNullParameter(request, "request");
		return request.newBuilder().removeHeader("Authorization").build();
	}

	public TokenAuthenticator(ConverterFactoryHolder converterFactoryHolder, OAuthApi oAuthApi, AppPreferences appPreferences) {
		this.converters = converterFactoryHolder;
		this.authService = oAuthApi;
		this.prefs = appPreferences;
	}
}
