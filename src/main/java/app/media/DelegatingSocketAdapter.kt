/*
 * Creates its real adapter lazily from the first socket the platform factory accepts. It then
 * routes selectedProtocol and configureProtocols through that one adapter. Until the adapter
 * exists, both calls do nothing and selectedProtocol returns null.
 */
package app.media

import java.io.IOException

import javax.net.ssl.SSLSocket

/**
 * An [ImageService] that delegates calls depending on the first socket instance.
 */
class DelegatingSocketAdapter(@JvmField val platform: SocketAdapterFactory) : ImageService {
    override fun isAvailable() = true

    @JvmField
    var delegate: ImageService? = null

    @Synchronized
    @Throws(NoSuchMethodException::class)
    fun getDelegate(sslSocket: SSLSocket): ImageService? {
        // Synchronized so concurrent first calls create at most one delegate. Once set, that
        // delegate is reused even for later sockets the factory would not accept.
        if (delegate == null && platform.isApplicable(sslSocket)) {
            delegate = platform.create(sslSocket)
        }

        return delegate
    }

    override fun isApplicable(sslSocket: SSLSocket) = platform.isApplicable(sslSocket)

    @Throws(NoSuchMethodException::class)
    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.selectedProtocol(sslSocket)
    }

    @Throws(IOException::class, NoSuchMethodException::class)
    override fun configureProtocols(sslSocket: SSLSocket, route: String?, protocols: List<*>) {
        getDelegate(sslSocket)?.configureProtocols(sslSocket, route, protocols)
    }
}
