/*
 * Adapts Android's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner. clean passes
 * the peer chain and hostname to the platform check and returns the chain that check produces. A
 * rejection is turned into an SSLPeerUnverifiedException.
 */
package app.media

import android.net.http.X509TrustManagerExtensions
import androidx.annotation.RequiresApi
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

@RequiresApi(17)
class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    override fun clean(
        chain: List<Certificate>, hostname: String
    ): List<Certificate> {

        val certs = (chain as Collection<X509Certificate>).toTypedArray()

        try {
            // The platform call both validates the chain for this host and returns the chain it
            // built, so no separate trust-anchor search happens here.
            return trustManagerExtensions.checkServerTrusted(
                certs, "RSA", hostname
            )

        } catch (e: CertificateException) {
            // The exception is rewrapped so callers see a peer-verification failure, and the
            // original exception is kept as its cause.
            val sslPeerUnverifiedException = SSLPeerUnverifiedException(e.message)
            sslPeerUnverifiedException.initCause(e)
            throw sslPeerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use the identity of the trust manager, not the extensions
        // object, so two cleaners over the same trust manager are equal.
        return other is AndroidCertificateCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
