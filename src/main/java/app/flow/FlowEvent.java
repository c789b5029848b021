package app.flow;

/**
 * Marker type of the events that EventBus carries.
 */
public interface FlowEvent {
}
