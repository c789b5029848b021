package dispatch;

/**
 * Written new (declared nowhere): takes a message and hands it on (StringHelpers.dispatchWrapped
 * passes it a MessageWrapper; CameraInitializer keeps one shared instance).
 */
public interface Dispatcher {
    void dispatch(Object message);
}
