package engine

/** engine.io's Transport (app.imageload.TypeDispatcher's polling packet callback opens and closes it). */
typealias EngineTransport = io.socket.engineio.client.Transport
