/*
 * A flow event with no fields, whose type alone signals an error.
 */
package app.flow;

public final class ErrorState implements FlowEvent {
}
