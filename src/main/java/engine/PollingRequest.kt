package engine

/** engine.io's PollingXHR.Request (app.imageload.TypeDispatcher is its OkHttp callback). */
typealias PollingRequest = io.socket.engineio.client.transports.PollingXHR.Request
