/*
 * Saved state for a suspended ElevationRepository.fetchRaceElevation call. When resumed, it stores
 * the result and re-enters that method with itself as the continuation.
 */
package app.elevation;

import app.coroutines.support.Continuation;

public final class TimeoutContinuation extends Continuation {
    public int label;
    public final ElevationRepository this$0;
    public Object result;
    public long timeoutMillis;

    public TimeoutContinuation(ElevationRepository elevationRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = elevationRepository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumption rather than a first call.
        this.label = Integer.MIN_VALUE | this.label;
        return this.this$0.fetchRaceElevation(0L, this);
    }
}
