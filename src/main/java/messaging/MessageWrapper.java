package messaging;

/**
 * Written new (declared nowhere): the wrapper StringHelpers.dispatchWrapped hands to the
 * dispatcher instead of the message itself.
 */
public final class MessageWrapper {
    public final Message message;

    public MessageWrapper(Message message) {
        this.message = message;
    }
}
