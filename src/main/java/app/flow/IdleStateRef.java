/*
 * A flow event wrapping one IdleState, kept apart from IdleStateHolder by type.
 */
package app.flow;

public final class IdleStateRef implements FlowEvent {
    public final IdleState state;

    public IdleStateRef(IdleState state) {
        this.state = state;
    }
}
