package messaging;

/**
 * Written new (declared nowhere): a message that StringHelpers.dispatchWrapped wraps in a
 * MessageWrapper before dispatching it; the sources call no member of it.
 */
public interface Message {
}
