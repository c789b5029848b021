package app.media

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** The factory of [ConscryptSocketAdapter]: Conscrypt sockets, when Conscrypt is present. */
class ConscryptAdapterFactory : SocketAdapterFactory {
    override fun isApplicable(sslSocket: SSLSocket): Boolean =
        ConscryptSocketAdapter.AVAILABLE && Conscrypt.isConscrypt(sslSocket)

    override fun create(sslSocket: SSLSocket): ImageService = ConscryptSocketAdapter()
}
