/*
 * Android Platform that picks its TLS helpers when it is constructed. The constructor builds a
 * candidate list of socket adapters and keeps, in list order, those that report themselves
 * supported. configureTlsExtensions and getSelectedProtocol each hand the socket to the first kept
 * adapter whose matchesSocket accepts it; when none matches they do nothing or return null.
 * Certificate chain cleaning prefers a cleaner built on X509TrustManagerExtensions and otherwise
 * falls back to the superclass. Cleartext checks are answered by NetworkSecurityPolicy.
 */
package app.net.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt___ArraysKt;

import adapters.Android10SocketAdapter;
import adapters.AndroidCertificateChainCleaner;
import adapters.AndroidSocketAdapter;
import adapters.BouncyCastleSocketAdapter;
import adapters.ConscryptSocketAdapter;
import adapters.DeferredSocketAdapter;
import adapters.SocketAdapter;

import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidSocketPlatform
    extends Platform {

    public static final Companion Companion;
    /**
     * Computed once in the static initializer: true only when Platform reports Android and the SDK
     * level is 29 or higher. For example, SDK 28 gives false.
     */
    public static final boolean alpnSupported;

    /**
     * Filled only by the constructor. Its order matters because the lookups below stop at the
     * first matching adapter.
     */
    public final ArrayList supportedProviders;

    static {
        boolean alpn;
        Companion = new Companion();

        if (Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29) {
            alpn = true;
        } else {
            alpn = false;
        }
        alpnSupported = alpn;
    }

    public AndroidSocketPlatform() {
        // Android10SocketAdapter is a candidate only on a VM named "Dalvik" at SDK 29 or higher.
        // Placing it first lets it take precedence over the deferred Play, Conscrypt and
        // BouncyCastle adapters.
        List<SocketAdapter> listOf = ArraysKt___ArraysKt.c0(new SocketAdapter[]{
                (Intrinsics.areEqual("Dalvik",
                        System.getProperty("java.vm.name"))
                        && Build.VERSION.SDK_INT >= 29)
                        ? new Android10SocketAdapter()
                        : null,
                new DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
                new DeferredSocketAdapter(ConscryptSocketAdapter.factory),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
        });
        // Keep only the adapters that can work on this runtime
        Iterator it = listOf.iterator();
        ArrayList<SocketAdapter> supportedProviders_ = new ArrayList<>();
        while (it.hasNext()) {
            SocketAdapter next = (SocketAdapter) it.next();
            if (next.isSupported()) {
                supportedProviders_.add(next);
            }
        }
        this.supportedProviders = supportedProviders_;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        Intrinsics.checkNotNullParameter(x509TrustManager,
                "trustManager");

        AndroidCertificateChainCleaner mProvider;
        X509TrustManagerExtensions x509TrustManagerExtensions;

        // X509TrustManagerExtensions throws IllegalArgumentException for a trust manager it cannot
        // wrap. Mapping that to null routes the call to the superclass fallback instead of
        // failing.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            mProvider = new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        } else {
            mProvider = null;
        }
        CertificateChainCleaner it = mProvider;

        // Reached only when no Android cleaner could be built.
        if (it == null) {
            it = super.buildCertificateChainCleaner(x509TrustManager);
        }
        return it;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
        Intrinsics.checkNotNullParameter(list,
                "protocols");

        // Linear search where the first match wins. obj is reset to null on exhaustion, so when no
        // adapter claims the socket, no extensions are configured.
        Iterator<SocketAdapter> it = this.supportedProviders.iterator();
        SocketAdapter obj = null;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (obj.matchesSocket(sSLSocket)) {
                    break;
                }
            }
        }
        SocketAdapter mProvider = obj;
        if (mProvider != null) {
            mProvider.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Iterator<SocketAdapter> it = this.supportedProviders.iterator();
        SocketAdapter obj = null;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (obj.matchesSocket(sSLSocket)) {
                    break;
                }
            }
        }
        // Uses the same first-match search as configureTlsExtensions, so the adapter that set up
        // the socket is the one asked for its protocol.
        SocketAdapter mProvider = obj;
        if (mProvider != null) {
            return mProvider.getSelectedProtocol(sSLSocket);
        }
        // Null means no adapter recognised the socket.
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkNotNullParameter(str,
                "hostname");
        // The lint suppression silences the API-level check for this call; the hostname is passed
        // straight to the system policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }

    public static final class Companion {

    }
}
