/*
 * Holds the suspension state for a SuspendStepper's emit. When resumed, it records the incoming
 * value and calls emit again with itself.
 */
package participant.detail;

import app.compare.SuspendStepper;
import app.coroutines.support.Continuation;

public final class SecondFlowContinuation extends Continuation {
    public Object result;
    public int label;
    public final SuspendStepper collector;

    public SecondFlowContinuation(SuspendStepper suspendStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks label as a resume so emit continues from its stored step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
