package app.media

import javax.net.ssl.SSLSocket

/**
 * Declared nowhere in the sources under this name: the TLS socket adapter of the app's copy of OkHttp's Android
 * platform (OkHttp's `SocketAdapter`, its members renamed): Conscrypt, Bouncy Castle and the deferred adapter
 * implement it.
 */
interface ImageService {
    fun isAvailable(): Boolean

    fun isApplicable(sslSocket: SSLSocket): Boolean

    fun selectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(sslSocket: SSLSocket, route: String?, protocols: List<*>)
}
