/*
 * Holds the suspension state for a SuspendStepper's emit. When resumed, it stores the incoming
 * value and calls emit again with itself as the continuation.
 */
package participant.detail;

import app.compare.SuspendStepper;
import app.coroutines.support.Continuation;

public final class FirstFlowContinuation extends Continuation {
    public Object result;
    public int label;
    public final SuspendStepper collector;

    public FirstFlowContinuation(SuspendStepper suspendStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this as a resume. emit reads the flag on re-entry to
        // continue where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
