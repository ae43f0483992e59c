/*
 * Cleans a server certificate chain by handing it to Android's X509TrustManagerExtensions, which
 * returns the chain verified for the given hostname.
 */
package platform.android

import android.net.http.X509TrustManagerExtensions

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

import tls.CertificateChainCleaner

internal class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return trustManagerExtensions.checkServerTrusted(
                certificates,
                "RSA",
                hostname
            )
        } catch (ce: CertificateException) {
            // A validation failure is rethrown as SSLPeerUnverifiedException, with the original
            // exception kept as its cause.
            return SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }.let { throw it }
        }
    }

    /**
     * Equality and hash both follow the trust manager's identity, so two cleaners over the same
     * instance compare equal.
     */
    override fun equals(other: Any?) =
        other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}
