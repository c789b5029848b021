/*
 * A flow event that wraps one ErrorState instance for delivery as-is.
 */
package app.flow;

public final class ErrorStateRef implements FlowEvent {
    public final ErrorState state;

    public ErrorStateRef(ErrorState state) {
        this.state = state;
    }
}
