/*
 * A timed flow event that wraps one Duration2 without changing it.
 */
package app.flow;

public final class DurationHolder implements TimedFlowEvent {
    public final Duration2 duration;

    public DurationHolder(Duration2 duration) {
        this.duration = duration;
    }
}
