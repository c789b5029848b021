/*
 * A flow event wrapping one IdleState, kept apart from IdleStateRef by type.
 */
package app.flow;

public final class IdleStateHolder implements FlowEvent {
    public final IdleState state;

    public IdleStateHolder(IdleState state) {
        this.state = state;
    }
}
