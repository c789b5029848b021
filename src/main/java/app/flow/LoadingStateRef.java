/*
 * A flow event that wraps one LoadingState instance for delivery as-is.
 */
package app.flow;

public final class LoadingStateRef implements FlowEvent {
    public final LoadingState state;

    public LoadingStateRef(LoadingState state) {
        this.state = state;
    }
}
