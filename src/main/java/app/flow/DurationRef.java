/*
 * A timed flow event wrapping a Duration2, told apart from DurationHolder by type.
 */
package app.flow;

public final class DurationRef implements TimedFlowEvent {
    public final Duration2 duration;

    public DurationRef(Duration2 duration) {
        this.duration = duration;
    }
}
