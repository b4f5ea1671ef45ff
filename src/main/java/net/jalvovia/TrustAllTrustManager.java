/*
 * X509 trust manager that hands client and server certificate checks to the platform's default
 * X509 trust manager, which each instance looks up once when it is created. If none can be
 * obtained, every check throws CertificateException and no accepted issuers are reported.
 */
package net.jalvovia;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAllTrustManager implements X509TrustManager {
	// Platform trust manager that performs the actual certificate validation
	private final X509TrustManager platformTrustManager = findPlatformTrustManager();

	/**
	 * Initializing with a null KeyStore loads the platform's default trust store; the first
	 * X509TrustManager offered is used, and null is returned if there is none or if the factory
	 * cannot be created or initialized.
	 */
	private static X509TrustManager findPlatformTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			return null;
		}
		return null;
	}

	/**
	 * A missing platform manager becomes a CertificateException, so the chain is rejected and no
	 * NullPointerException is thrown.
	 */
	private X509TrustManager requirePlatformTrustManager() throws CertificateException {
		if (platformTrustManager == null) {
			throw new CertificateException("No platform trust manager available");
		}
		return platformTrustManager;
	}

	@Override // javax.net.ssl.X509TrustManager
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		Intrinsics.checkNotNullParameter(chain, "chain");
		Intrinsics.checkNotNullParameter(authType, "authType");
		requirePlatformTrustManager().checkClientTrusted(chain, authType);
	}

	@Override // javax.net.ssl.X509TrustManager
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		Intrinsics.checkNotNullParameter(chain, "chain");
		Intrinsics.checkNotNullParameter(authType, "authType");
		requirePlatformTrustManager().checkServerTrusted(chain, authType);
	}

	@Override // javax.net.ssl.X509TrustManager
	public final X509Certificate[] getAcceptedIssuers() {
		// Returns an empty array, not null, when no platform manager was found.
		return platformTrustManager != null ? platformTrustManager.getAcceptedIssuers() : new X509Certificate[0];
	}
}
