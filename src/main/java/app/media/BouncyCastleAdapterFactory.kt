package app.media

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/** The factory of [BouncyCastleSocketAdapter]: Bouncy Castle sockets, when its JSSE provider is present. */
class BouncyCastleAdapterFactory : SocketAdapterFactory {
    override fun isApplicable(sslSocket: SSLSocket): Boolean =
        BouncyCastleSocketAdapter.AVAILABLE && sslSocket is BCSSLSocket

    override fun create(sslSocket: SSLSocket): ImageService = BouncyCastleSocketAdapter()
}
