/*
 * Resumes SuspendStepper.emit. invokeSuspend stores the result, sets label's sign bit and calls
 * emit again with this continuation, which holds the suspended call's progress.
 */
package app.replay;

import app.compare.SuspendStepper;

public final class ReplayLoadContinuation extends ov.c_2 {
    public Object result;
    public int label;
    public final SuspendStepper owner;

    public ReplayLoadContinuation(SuspendStepper suspendStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
