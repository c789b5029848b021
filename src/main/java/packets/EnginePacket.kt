package packets

/** engine.io's Packet (type is its "open"/"close"/... kind). */
typealias EnginePacket = io.socket.engineio.parser.Packet<*>
