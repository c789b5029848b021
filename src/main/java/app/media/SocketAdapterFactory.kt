package app.media

import javax.net.ssl.SSLSocket

/** OkHttp's `DeferredSocketAdapter.Factory` in the app's copy: says whether a socket is its kind and makes its adapter. */
interface SocketAdapterFactory {
    fun isApplicable(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): ImageService
}
