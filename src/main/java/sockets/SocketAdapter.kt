package sockets

/** The app's copy of OkHttp's TLS socket adapter (app.media.ImageService) under the name CompatBridge's socket lookup returns. */
typealias SocketAdapter = app.media.ImageService
