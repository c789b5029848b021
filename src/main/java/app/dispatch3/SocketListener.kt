package app.dispatch3

/** engine.io's Emitter.Listener (call(vararg args)) under the name app.analytics.ValueMap's emitter code keeps its listeners as. */
typealias SocketListener = io.socket.emitter.Emitter.Listener
