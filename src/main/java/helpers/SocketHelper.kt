package helpers

import javax.net.ssl.SSLSocket

/**
 * Finds the TLS socket adapter for a socket (the role of okhttp's DeferredSocketAdapter.Factory): whether a
 * socket is a Conscrypt one, and the adapter that drives it.
 */
interface SocketHelper {
    fun isConscryptSocket(socket: SSLSocket): Boolean
    fun getOpenSslSocket(socket: SSLSocket): Any
}
