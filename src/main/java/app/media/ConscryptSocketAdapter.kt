/*
 * Uses Conscrypt's static API, but only for sockets Conscrypt reports as its own. For those it
 * reads the negotiated application protocol, and when configuring it turns on session tickets and
 * sets the protocol names. Other sockets get null and no changes.
 */
package app.media

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

import shared.SharedFunctions

/**
 * An implementation of [ImageService] that supports the Conscrypt security provider.
 */
class ConscryptSocketAdapter : ImageService {

    override fun isAvailable(): Boolean = AVAILABLE

    override fun isApplicable(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        return if (isApplicable(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, route: String?, protocols: List<*>) {
        if (isApplicable(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, SharedFunctions.toProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        @JvmField
        val factory = ConscryptAdapterFactory()

        @JvmField
        val AVAILABLE = try {
            // AVAILABLE is true only if the Version class loads and both Conscrypt.isAvailable()
            // and HostActivity.isAvailable() return true. A missing class of either error kind
            // gives false instead of propagating.
            Class.forName("org.conscrypt.Conscrypt\$Version", false, HostActivity::class.java.classLoader)
            when {
                Conscrypt.isAvailable() -> {
                    if (HostActivity.isAvailable()) {
                        true
                    } else false
                }
                else -> false
            }
        } catch (e: NoClassDefFoundError) {
            false
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
