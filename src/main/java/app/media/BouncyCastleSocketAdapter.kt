/*
 * Checks once, when the class first loads, whether the Bouncy Castle JSSE provider is present. It
 * reads the negotiated application protocol by casting the socket to BCSSLSocket. It writes a
 * protocol list into the socket only when isApplicable allows it.
 */
package app.media

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

import shared.SharedFunctions

/**
 * An implementation of [ImageService] that supports the Bouncy Castle JSSE provider.
 */
class BouncyCastleSocketAdapter : ImageService {

    override fun isAvailable() = AVAILABLE

    override fun isApplicable(sslSocket: SSLSocket) = false

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol

        return when {
            // Null and the empty string both become null, so callers only need a null check when
            // no protocol was agreed.
            protocol == null || protocol == "" -> null
            else -> protocol
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, route: String?, protocols: List<*>) {
        if (!isApplicable(sslSocket)) return
        sslSocket as BCSSLSocket
        val sslParameters = sslSocket.parameters
        sslParameters.setApplicationProtocols(SharedFunctions.toProtocolNames(protocols).toTypedArray())

        sslSocket.parameters = sslParameters
    }

    companion object {
        @JvmField
        val factory = BouncyCastleAdapterFactory()

        @JvmField
        val AVAILABLE = try {
            // Passing false loads the class without running its static initializers, so only its
            // presence is tested.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, CheckboxNode::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
