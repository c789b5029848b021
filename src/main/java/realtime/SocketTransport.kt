package realtime

/** A transport of the realtime socket (engine.io's Transport). */
typealias SocketTransport = io.socket.engineio.client.Transport
