/*
 * A timed flow event holding one length of time in milliseconds.
 */
package app.flow;

public final class Duration2 implements TimedFlowEvent {
    public final long millis;

    public Duration2(long millis) {
        this.millis = millis;
    }
}
