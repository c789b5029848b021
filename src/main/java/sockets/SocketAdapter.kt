package sockets

/** OkHttp's TLS socket adapter under the name CompatBridge's socket lookup (the Play-services Conscrypt factory) returns. */
typealias SocketAdapter = okhttp3.internal.platform.android.SocketAdapter
