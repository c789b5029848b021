package events;

import io.socket.emitter.Emitter;

/**
 * The socket transport's event listener (transport.HeaderListener, transport.EventListener implement it): an
 * engine.io Emitter.Listener, so the emitters take it as theirs.
 */
public interface SocketListener extends Emitter.Listener {
}
