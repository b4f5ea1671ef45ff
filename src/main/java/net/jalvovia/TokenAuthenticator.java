package net.jalvovia;

import cp.a0_2;
import cp.c0_2;
import cp.q_2;
import cp.r_2;
import cp.w;
import cp.z;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.auth2.Token;

import net.galviza.client.karacaeu.data.local.Keys;
import net.galviza.client.karacaeu.data.model.enums.LoginType;

import app.network2.OAuthApi;

import sk.AppConfig;
import sk.AppPreferences;

import th.g_2;

public final class TokenAuthenticator implements cp.c_2 {
	public final ConverterFactoryHolder converters;
	public final OAuthApi authService;
	public final AppPreferences prefs;

	@Override // cp.c_2
	public final w a(c0_2 route, a0_2 response) throws IOException {
		g_2.h(response, "response");
		// Returning null here means no retry request is produced for this response.
		if (response.b.b("Authorization") != null) {
			return null;
		}
		System.out.println((Object) ("Authenticating for response: " + response));
		System.out.println((Object) ("Challenges: " + response.b()));
		tokenRefresh: {
			// Only a 401 touches the stored tokens. Any other code goes straight to rebuilding the
			// request.
			if (response.e == 401) {
				ConverterFactoryHolder converterFactoryHolder = this.converters;
				OAuthApi oAuthApi = this.authService;
				AppPreferences appPreferences = this.prefs;
				Objects.requireNonNull(converterFactoryHolder);
				String refreshToken = appPreferences.prefs.getString("refresh_token", "");
				g_2.g(refreshToken, "mPrefs.getString(REFRESH_TOKEN, \"\")");
				// Refresh is tried only for password logins with a stored refresh token. A null
				// result clears the tokens and falls through to the client-credentials request.
				if (appPreferences.getLoginType() == LoginType.PASSWORD && refreshToken.length() > 0) {
					Token token = (Token) oAuthApi.refreshAccessToken(AppConfig.Companion.getBaseUrl() + "authorizationserver/oauth/token", Keys.instance.clientID(), Keys.instance.clientSecret(), "refresh_token", refreshToken).execute().b;
					if (token != null) {
						appPreferences.setAccessToken(token.getAccessToken());
						// The refresh token is stored from the response too, replacing the old
						// one.
						appPreferences.setRefreshToken(token.getRefreshToken());
						break tokenRefresh;
					}
					appPreferences.clearTokens();
				}
				// Without a usable refresh token, fall back to a client-credentials token
				Token token2 = (Token) oAuthApi.requestClientToken(AppConfig.Companion.getBaseUrl() + "authorizationserver/oauth/token", Keys.instance.clientID(), Keys.instance.clientSecret(), "client_credentials").execute().b;
				// A null client token leaves the stored access token unchanged.
				if (token2 != null) {
					appPreferences.setAccessToken(token2.getAccessToken());
				}
			}
		}
		w request = response.b;
		g_2.h(request, "request");
		new LinkedHashMap();
		if (request.f.isEmpty()) {
			new LinkedHashMap();
		} else {
			kotlin.collections.b.F0(request.f);
		}
		request.d_3.g().f("Authorization");
		w original = response.b;
		g_2.h(original, "request");
		new LinkedHashMap();
		r_2 url = original.b_4;
		String method = original.c;
		z body = original.e;
		// Tags are copied into a new map, so the returned request shares no mutable map with the
		// original.
		Map tags = original.f.isEmpty() ? new LinkedHashMap() : kotlin.collections.b.F0(original.f);
		q_2.a_2 headersBuilder = original.d_3.g();
		// A null url throws IllegalStateException instead of building a request.
		if (url != null) {
			q_2 headers = headersBuilder.d();
			byte[] emptyBytes = dp.c_2.a;
			return new w(url, method, headers, body, tags.isEmpty() ? kotlin.collections.b.y0() : Collections.unmodifiableMap(new LinkedHashMap(tags)));
		}
		throw new IllegalStateException("url == null".toString());
	}

	public TokenAuthenticator(ConverterFactoryHolder converterFactoryHolder, OAuthApi oAuthApi, AppPreferences appPreferences) {
		this.converters = converterFactoryHolder;
		this.authService = oAuthApi;
		this.prefs = appPreferences;
	}
}
