/*
 * A marker subtype of FlowEvent that declares no methods, implemented by the duration events.
 */
package app.flow;

public interface TimedFlowEvent extends FlowEvent {
}
