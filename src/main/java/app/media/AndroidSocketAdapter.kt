/*
 * Configures TLS on Android 10+ platform sockets for OkHttp through the SSLSockets API. It enables
 * session tickets and sets the ALPN protocol list before the handshake, then reads back the
 * negotiated protocol afterwards.
 */
package app.media

import android.net.ssl.SSLSockets
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@RequiresApi(29)
class AndroidSocketAdapter : SocketAdapter {
    /**
     * This runtime check matches the API 29 requirement declared on the class.
     */
    override fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 29

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    override fun configureTlsExtensions(
        sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>
    ) {

        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.getSSLParameters()
            // Platform.alpnProtocolNames turns the Protocol list into ALPN name strings, which are
            // written back through a copy of the socket's parameters.
            sslParameters.setApplicationProtocols(
                (Platform.alpnProtocolNames(protocols)
                    .toTypedArray())
            )
            sslSocket.setSSLParameters(sslParameters)

        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the platform is rethrown as IOException, the type
            // that OkHttp's connection code handles.
            throw IOException(
                "Android internal error", iae
            )
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val protocol = sslSocket.applicationProtocol
            // An empty string means no protocol was negotiated, so it maps to null just like a
            // missing value; sockets that can't answer the query also give null.
            if (protocol.isNullOrEmpty()) {
                null
            } else {
                protocol
            }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
