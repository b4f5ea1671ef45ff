/*
 * Hostname verifier that rejects a null hostname or session and otherwise returns the verdict of
 * HttpsURLConnection's default verifier, which is looked up on each call; INSTANCE is a shared
 * instance.
 */
package net.jalvovia;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
	public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

	@Override // javax.net.ssl.HostnameVerifier
	public final boolean verify(String hostname, SSLSession session) {
		if (hostname == null || session == null) {
			return false;
		}
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
